/*
 * Holds the seven image views of the recycler_game_zeng_equipment layout: one equipment image, its
 * background and five separate star images, each in its own public final field. Static inflate
 * methods create the layout through ViewDataBinding.inflateInternal, and bind methods wrap an
 * already inflated view. When no component is given, DataBindingUtil's default one is used.
 * RecyclerGameZengEquipmentBindingImpl fills the fields from its mapped array in its constructor.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_game_zeng_equipment, a list item whose views its adapter sets by
 * hand (AddZengEquipmentActivity). RecyclerGameZengEquipmentBindingImpl maps these fields from the
 * inflated layout.
 */
public abstract class RecyclerGameZengEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEquipment;

  @NonNull
  public final ImageView ivEquipmentBg;

  /**
   * The five stars are separate fields, not an array; the Impl fills them from slots 2 to 6 in
   * order, ivStar1 from slot 2.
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

  /**
   * Alphabetical order puts ivEquipmentBg second, though the Impl maps it to slot 7, after the
   * stars; the Impl therefore passes bindings[1], then bindings[7], then slots 2 to 6.
   */
  protected RecyclerGameZengEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEquipment, ImageView ivEquipmentBg, ImageView ivStar1, ImageView ivStar2,
      ImageView ivStar3, ImageView ivStar4, ImageView ivStar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEquipment = ivEquipment;
    this.ivEquipmentBg = ivEquipmentBg;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
  }

  @NonNull
  public static RecyclerGameZengEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameZengEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameZengEquipmentBinding>inflateInternal(inflater, R.layout.recycler_game_zeng_equipment, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerGameZengEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root takes its layout params from the parent but
    // is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameZengEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameZengEquipmentBinding>inflateInternal(inflater, R.layout.recycler_game_zeng_equipment, null, false, component);
  }

  @NonNull
  public static RecyclerGameZengEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameZengEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_game_zeng_equipment.
    return (RecyclerGameZengEquipmentBinding)bind(component, view, R.layout.recycler_game_zeng_equipment);
  }
}
