/*
 * Keeps the six TextViews of the honor record list item as public final fields, assigned once in
 * the constructor. All inflate overloads end in ViewDataBinding.inflateInternal and all bind
 * overloads in ViewDataBinding.bind, each with R.layout.recycler_honor_record. The overloads that
 * lack a component use DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for recycler_honor_record, a list item whose views its adapter sets by hand
 * (HonorRecordChildFragment). RecyclerHonorRecordBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerHonorRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIncomeRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPutIn;

  @NonNull
  public final TextView tvPutInTitle;

  @NonNull
  public final TextView tvQiXian;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order is alphabetical by field and differs from the Impl's slot order: tvIncomeRate
   * comes from slot 2, tvName from 1, tvPutIn from 3, tvPutInTitle from 6, tvQiXian from 4 and
   * tvTime from 5. Because every argument is a TextView, a mismatch is not caught by any cast.
   */
  protected RecyclerHonorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIncomeRate, TextView tvName, TextView tvPutIn, TextView tvPutInTitle,
      TextView tvQiXian, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIncomeRate = tvIncomeRate;
    this.tvName = tvName;
    this.tvPutIn = tvPutIn;
    this.tvPutInTitle = tvPutInTitle;
    this.tvQiXian = tvQiXian;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RecyclerHonorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHonorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params for the root, and the caller
    // must add the view itself.
    return ViewDataBinding.<RecyclerHonorRecordBinding>inflateInternal(inflater, R.layout.recycler_honor_record, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerHonorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHonorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached.
    return ViewDataBinding.<RecyclerHonorRecordBinding>inflateInternal(inflater, R.layout.recycler_honor_record, null, false, component);
  }

  @NonNull
  public static RecyclerHonorRecordBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, builds the binding with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHonorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_honor_record.
    return (RecyclerHonorRecordBinding)bind(component, view, R.layout.recycler_honor_record);
  }
}
