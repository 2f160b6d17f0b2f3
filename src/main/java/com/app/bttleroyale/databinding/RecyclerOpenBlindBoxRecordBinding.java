/*
 * Keeps one final reference per view of an inflated recycler_open_blind_box_record row, plus
 * static factories for that holder. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind. The shorter overloads
 * only add DataBindingUtil.getDefaultComponent(). The protected constructor just stores the views
 * that the Impl casts from its slots.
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
 * Data-binding base for recycler_open_blind_box_record, a list item whose views its adapter sets by
 * hand (OpenBlindBoxRecordActivity). RecyclerOpenBlindBoxRecordBindingImpl maps these fields from
 * the inflated layout.
 */
public abstract class RecyclerOpenBlindBoxRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView tvBlindBox;

  @NonNull
  public final TextView tvTime;

  /**
   * Filled from the view with id tv_title, which is slot 3 in the Impl's table. The parameters
   * here run in a different order from the slots, so the Impl's casts, not this list, decide which
   * view lands where.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
   */
  protected RecyclerOpenBlindBoxRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ImageView ivTitleBg, TextView tvBlindBox, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivTitleBg = ivTitleBg;
    this.tvBlindBox = tvBlindBox;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecyclerOpenBlindBoxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the inflater gives the row root no
    // LayoutParams and its layout_width and layout_height are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOpenBlindBoxRecordBinding>inflateInternal(inflater, R.layout.recycler_open_blind_box_record, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerOpenBlindBoxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOpenBlindBoxRecordBinding>inflateInternal(inflater, R.layout.recycler_open_blind_box_record, null, false, component);
  }

  @NonNull
  public static RecyclerOpenBlindBoxRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_open_blind_box_record.
    return (RecyclerOpenBlindBoxRecordBinding)bind(component, view, R.layout.recycler_open_blind_box_record);
  }
}
