/*
 * Exposes the four text views of the recycler_bank layout, and static inflate and bind methods
 * that pass the layout id to ViewDataBinding. RecyclerBankBindingImpl finds the views by id and
 * hands them to the protected constructor, which stores them in final fields. The layout binds no
 * expressions, so the caller fills every text view.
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
 * Data-binding base for recycler_bank, a list item whose views its adapter sets by hand
 * (BankActivity). RecyclerBankBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  /**
   * tvBankCard comes first here but is slot 3 in the Impl, and tvName is slot 1. tvName is found
   * by the id tv_name, so renaming that id means updating the Impl's table.
   */
  protected RecyclerBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBankCard, TextView tvBankName, TextView tvName, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankCard = tvBankCard;
    this.tvBankName = tvBankName;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are dropped. Use the parent overload
   * for list rows.
   */
  @NonNull
  public static RecyclerBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBankBinding>inflateInternal(inflater, R.layout.recycler_bank, parent, attachToParent, component);
  }

  /**
   * With attachToParent false, the parent only resolves layout params, and the RecyclerView adds
   * the row itself.
   */
  @NonNull
  public static RecyclerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBankBinding>inflateInternal(inflater, R.layout.recycler_bank, null, false, component);
  }

  @NonNull
  public static RecyclerBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_bank.
    return (RecyclerBankBinding)bind(component, view, R.layout.recycler_bank);
  }
}
