/*
 * Gives typed access to the two views of the recycler_c2c_filter layout. Every inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id, and the
 * constructor keeps the looked-up views in final fields. RecyclerC2cFilterBindingImpl supplies
 * those views from slots 1 and 2 of mapBindings and passes 0 local fields. Its executeBindings
 * only clears the dirty flags, so the views show only what callers set on them.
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
 * Data-binding base for recycler_c2c_filter, a list item whose views its adapter sets by hand
 * (C2CFilterDialog). RecyclerC2cFilterBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerC2cFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in field-name order, not layout order. Here the two orders agree: ivChecked
   * sits in slot 1 and tvTitle, backed by the id tv_title, in slot 2.
   */
  protected RecyclerC2cFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecyclerC2cFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerC2cFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerC2cFilterBinding>inflateInternal(inflater, R.layout.recycler_c2c_filter, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerC2cFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerC2cFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerC2cFilterBinding>inflateInternal(inflater, R.layout.recycler_c2c_filter, null, false, component);
  }

  @NonNull
  public static RecyclerC2cFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerC2cFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_c2c_filter.
    return (RecyclerC2cFilterBinding)bind(component, view, R.layout.recycler_c2c_filter);
  }
}
