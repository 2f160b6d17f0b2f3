/*
 * Wraps one recycler_open_blind_box_equipment_record row as typed view fields: a card image, five
 * star images and three text views. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload funnels into
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil's default component is used.
 * RecyclerOpenBlindBoxEquipmentRecordBindingImpl casts the views out of its mapped array by slot
 * and passes them to the protected constructor, which only keeps the references.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_open_blind_box_equipment_record, a list item whose views its
 * adapter sets by hand (OpenBlindBoxEquipmentRecordChildFragment).
 * RecyclerOpenBlindBoxEquipmentRecordBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerOpenBlindBoxEquipmentRecordBinding extends ViewDataBinding {
  /**
   * Slot 1 in the subclass's id map, which is the first view with an id in the layout.
   */
  @NonNull
  public final ImageView ivCard;

  /**
   * ivStar1 to ivStar5 fill slots 2 to 6 in the same order as their names.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvTime1Value;

  @NonNull
  public final TextView tvValue2;

  /**
   * Parameters are alphabetical, not in slot order. The subclass passes bindings[9] as
   * tvTime1Value and bindings[8] as tvValue2, so swapping those two casts would put the time text
   * into the value field with no error, since both are TextViews.
   */
  protected RecyclerOpenBlindBoxEquipmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4,
      ImageView ivStar5, TextView tvLabel2, TextView tvTime1Value, TextView tvValue2) {
    // The subclass passes 0, so no observable fields are tracked for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvLabel2 = tvLabel2;
    this.tvTime1Value = tvTime1Value;
    this.tvValue2 = tvValue2;
  }

  /**
   * Uses the two-argument overload: no parent and no attachment, so LayoutInflater drops the
   * root's layout_ attributes.
   */
  @NonNull
  public static RecyclerOpenBlindBoxEquipmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxEquipmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOpenBlindBoxEquipmentRecordBinding>inflateInternal(inflater, R.layout.recycler_open_blind_box_equipment_record, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerOpenBlindBoxEquipmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Under a RecyclerView, attachToParent has to
    // be false, because the RecyclerView adds item views itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxEquipmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOpenBlindBoxEquipmentRecordBinding>inflateInternal(inflater, R.layout.recycler_open_blind_box_equipment_record, null, false, component);
  }

  @NonNull
  public static RecyclerOpenBlindBoxEquipmentRecordBinding bind(@NonNull View view) {
    // The Impl tags the root with itself, so binding the same view twice can hand back the
    // existing binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxEquipmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_open_blind_box_equipment_record.
    return (RecyclerOpenBlindBoxEquipmentRecordBinding)bind(component, view, R.layout.recycler_open_blind_box_equipment_record);
  }
}
