/*
 * Binds the recycler_top_up_money layout to an object whose single view field is a TextView.
 * Callers obtain it by inflating the layout through an inflate overload or by wrapping an inflated
 * view with bind. In both cases the layout id and a component go to ViewDataBinding, with
 * DataBindingUtil's default component used when none is given.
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
 * Data-binding base for recycler_top_up_money, a list item whose views its adapter sets by hand
 * (TopUpMoneyAdapter). RecyclerTopUpMoneyBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerTopUpMoneyBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding. It is set once in the constructor and is final
   * afterwards.
   */
  @NonNull
  public final TextView tvMoney;

  protected RecyclerTopUpMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney) {
    // The local field count is stored by the superclass first; the view reference is assigned
    // after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static RecyclerTopUpMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with no parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTopUpMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerTopUpMoneyBinding>inflateInternal(inflater, R.layout.recycler_top_up_money, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerTopUpMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given with attachToParent false resolves the root's layout parameters without
    // attaching the row.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTopUpMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerTopUpMoneyBinding>inflateInternal(inflater, R.layout.recycler_top_up_money, null, false, component);
  }

  @NonNull
  public static RecyclerTopUpMoneyBinding bind(@NonNull View view) {
    // Same as the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTopUpMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_top_up_money.
    return (RecyclerTopUpMoneyBinding)bind(component, view, R.layout.recycler_top_up_money);
  }
}
