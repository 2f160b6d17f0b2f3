/*
 * Holds twelve views of recycler_currency_record_top_up in final fields, set once by the protected
 * constructor. Every static factory inflates or binds with that layout id through ViewDataBinding.
 * RecyclerCurrencyRecordTopUpBindingImpl fills the fields from mapBindings slots 1 to 12, slot 0
 * being the LinearLayout root, and passes 0 local fields. Its executeBindings only clears the
 * dirty flags, so every value shown comes from code writing to these fields.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_currency_record_top_up, a list item whose views its adapter sets
 * by hand (CurrencyTopUpRecordFragment). RecyclerCurrencyRecordTopUpBindingImpl maps these fields
 * from the inflated layout.
 */
public abstract class RecyclerCurrencyRecordTopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  /**
   * This is the one container among the fields. In layout order it sits at slot 6, right before
   * tvLabel3 and tvValue3 at slots 7 and 8, while tvLabel2 and tvValue2 come later at 9 and 10.
   */
  @NonNull
  public final LinearLayout llLabel3;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Arguments follow field-name order, so the Impl passes slots out of sequence: ivType 1,
   * llLabel3 6, tvLabel1 4, tvLabel2 9, tvLabel3 7, tvRemark 12, and so on, ending with tvValue3
   * at slot 8. Swapping two TextView arguments would still compile and cast, and would show data
   * in the wrong view.
   */
  protected RecyclerCurrencyRecordTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, LinearLayout llLabel3, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvRemark, TextView tvStatus, TextView tvTime, TextView tvType,
      TextView tvValue1, TextView tvValue2, TextView tvValue3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.llLabel3 = llLabel3;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @NonNull
  public static RecyclerCurrencyRecordTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCurrencyRecordTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The component arrives as an Object and is handed to inflateInternal unchanged; the
    // non-deprecated overloads pass DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<RecyclerCurrencyRecordTopUpBinding>inflateInternal(inflater, R.layout.recycler_currency_record_top_up, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerCurrencyRecordTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCurrencyRecordTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerCurrencyRecordTopUpBinding>inflateInternal(inflater, R.layout.recycler_currency_record_top_up, null, false, component);
  }

  @NonNull
  public static RecyclerCurrencyRecordTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCurrencyRecordTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_currency_record_top_up.
    return (RecyclerCurrencyRecordTopUpBinding)bind(component, view, R.layout.recycler_currency_record_top_up);
  }
}
