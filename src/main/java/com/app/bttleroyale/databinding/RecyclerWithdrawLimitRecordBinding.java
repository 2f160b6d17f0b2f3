/*
 * Keeps the six views of a recycler_withdraw_limit_record row, one image and five texts, as final
 * fields set once in the constructor. Every static inflate and bind overload reaches
 * ViewDataBinding with R.layout.recycler_withdraw_limit_record. Those without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for recycler_withdraw_limit_record, a list item whose views its adapter sets by
 * hand (WithdrawLimitRecordActivity). RecyclerWithdrawLimitRecordBindingImpl maps these fields from
 * the inflated layout.
 */
public abstract class RecyclerWithdrawLimitRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue1;

  /**
   * The order is alphabetical, which differs from the layout's slot order: the subclass passes
   * slots 1, 4, 3, 6, 2 and 5 for ivType, tvLabel1, tvMoney, tvTime, tvType and tvValue1. Swapping
   * two TextView arguments here would still compile but would show the wrong text.
   */
  protected RecyclerWithdrawLimitRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, TextView tvLabel1, TextView tvMoney, TextView tvTime, TextView tvType,
      TextView tvValue1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvLabel1 = tvLabel1;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvValue1 = tvValue1;
  }

  /**
   * No parent is given, so the root has no layout params from a container until it is attached.
   */
  @NonNull
  public static RecyclerWithdrawLimitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerWithdrawLimitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerWithdrawLimitRecordBinding>inflateInternal(inflater, R.layout.recycler_withdraw_limit_record, parent, attachToParent, component);
  }

  /**
   * Passing true attaches the root to parent immediately; RecyclerView item views need false.
   */
  @NonNull
  public static RecyclerWithdrawLimitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerWithdrawLimitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerWithdrawLimitRecordBinding>inflateInternal(inflater, R.layout.recycler_withdraw_limit_record, null, false, component);
  }

  /**
   * The view must come from recycler_withdraw_limit_record; the default component is filled in.
   */
  @NonNull
  public static RecyclerWithdrawLimitRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerWithdrawLimitRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_withdraw_limit_record.
    return (RecyclerWithdrawLimitRecordBinding)bind(component, view, R.layout.recycler_withdraw_limit_record);
  }
}
