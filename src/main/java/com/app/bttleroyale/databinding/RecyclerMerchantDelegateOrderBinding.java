/*
 * Exposes the sixteen views of the recycler_merchant_delegate_order item as public final fields: a
 * type label, a LinearLayout with a status dot and status text, change and edit icons with a View
 * between them, price, quantity and limit values, and three text views named BSC20, ERC20 and
 * TRC20, each paired with a View. The protected constructor assigns them once. The static
 * factories either inflate the layout through inflateInternal or bind an existing view, and they
 * use DataBindingUtil's default component when none is given.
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
 * Data-binding base for recycler_merchant_delegate_order, a list item whose views its adapter sets
 * by hand (MerchantDelegateOrderChildFragment). RecyclerMerchantDelegateOrderBindingImpl maps these
 * fields from the inflated layout.
 */
public abstract class RecyclerMerchantDelegateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The only container exposed. It is typed LinearLayout, unlike the root, which the Impl keeps
   * private.
   */
  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvBSC20;

  @NonNull
  public final TextView tvERC20;

  @NonNull
  public final TextView tvLimitValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTRC20;

  @NonNull
  public final TextView tvType;

  /**
   * vBSC20, vERC20 and vTRC20 are plain Views paired by name with the matching text views.
   */
  @NonNull
  public final View vBSC20;

  @NonNull
  public final View vERC20;

  @NonNull
  public final View vEditLine;

  @NonNull
  public final View vStatusPoint;

  @NonNull
  public final View vTRC20;

  /**
   * Arguments are sorted by name, while slots follow layout order, so the Impl maps them by hand.
   * For example, ivChange comes from bindings[5], tvType from bindings[1] and vTRC20 from
   * bindings[11]. Adding or removing a view means changing this signature, the field list and the
   * Impl's cast list together. Swapping two TextView parameters would still compile but would fill
   * the wrong views.
   */
  protected RecyclerMerchantDelegateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChange, ImageView ivEdit, LinearLayout llStatus, TextView tvBSC20,
      TextView tvERC20, TextView tvLimitValue, TextView tvPrice, TextView tvQuantityValue,
      TextView tvStatus, TextView tvTRC20, TextView tvType, View vBSC20, View vERC20,
      View vEditLine, View vStatusPoint, View vTRC20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.ivEdit = ivEdit;
    this.llStatus = llStatus;
    this.tvBSC20 = tvBSC20;
    this.tvERC20 = tvERC20;
    this.tvLimitValue = tvLimitValue;
    this.tvPrice = tvPrice;
    this.tvQuantityValue = tvQuantityValue;
    this.tvStatus = tvStatus;
    this.tvTRC20 = tvTRC20;
    this.tvType = tvType;
    this.vBSC20 = vBSC20;
    this.vERC20 = vERC20;
    this.vEditLine = vEditLine;
    this.vStatusPoint = vStatusPoint;
    this.vTRC20 = vTRC20;
  }

  @NonNull
  public static RecyclerMerchantDelegateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMerchantDelegateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMerchantDelegateOrderBinding>inflateInternal(inflater, R.layout.recycler_merchant_delegate_order, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerMerchantDelegateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMerchantDelegateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created unattached.
    return ViewDataBinding.<RecyclerMerchantDelegateOrderBinding>inflateInternal(inflater, R.layout.recycler_merchant_delegate_order, null, false, component);
  }

  @NonNull
  public static RecyclerMerchantDelegateOrderBinding bind(@NonNull View view) {
    // Shortcut for the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMerchantDelegateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_merchant_delegate_order.
    return (RecyclerMerchantDelegateOrderBinding)bind(component, view, R.layout.recycler_merchant_delegate_order);
  }
}
