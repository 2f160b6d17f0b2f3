/*
 * Holds the seven TextViews of the honor list item as public final fields, set once in the
 * constructor and never reassigned. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.recycler_honor, and both bind overloads end in ViewDataBinding.bind with that same
 * layout id. Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_honor, a list item whose views its adapter sets by hand
 * (HonorActivity). RecyclerHonorBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerHonorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIncomeRate;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPutIn;

  @NonNull
  public final TextView tvPutInTitle;

  @NonNull
  public final TextView tvQiXian;

  /**
   * Parameters run in field-name order, not layout order, so the Impl must pass each view in this
   * sequence: tvConfirm is first but comes from slot 7 of its array, and tvName is fourth but
   * comes from slot 1. All are TextViews, so reordering either list still compiles and runs but
   * points fields at the wrong views.
   */
  protected RecyclerHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvIncomeRate, TextView tvLimit, TextView tvName,
      TextView tvPutIn, TextView tvPutInTitle, TextView tvQiXian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvIncomeRate = tvIncomeRate;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvPutIn = tvPutIn;
    this.tvPutInTitle = tvPutInTitle;
    this.tvQiXian = tvQiXian;
  }

  @NonNull
  public static RecyclerHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // A null parent gives a detached root; with a parent the inflater can build the root's layout
    // params from it, and attachToParent decides whether the root is also added to it.
    return ViewDataBinding.<RecyclerHonorBinding>inflateInternal(inflater, R.layout.recycler_honor, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<RecyclerHonorBinding>inflateInternal(inflater, R.layout.recycler_honor, null, false, component);
  }

  @NonNull
  public static RecyclerHonorBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHonorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_honor.
    return (RecyclerHonorBinding)bind(component, view, R.layout.recycler_honor);
  }
}
