/*
 * Declares the fourteen typed view fields of the acquirer selection list item and the static
 * factories for them. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.recycler_acquirer_select. They use DataBindingUtil's default component when none is
 * passed. The concrete subclass resolves the views by id and hands them over in the protected
 * constructor's parameter order.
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
 * Data-binding base for recycler_acquirer_select, a list item whose views its adapter sets by hand
 * (AcquirerSelectActivity, MiningC2CChildFragment). RecyclerAcquirerSelectBindingImpl maps these
 * fields from the inflated layout.
 */
public abstract class RecyclerAcquirerSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOfficialCertification;

  /**
   * tvBSC20, tvERC20 and tvTRC20 each pair with the View of the same suffix; the subclass maps
   * each pair to adjacent slots with the View first: 7/8, 9/10 and 11/12.
   */
  @NonNull
  public final TextView tvBSC20;

  /**
   * The subclass finds this view under R.id.tv_confirm, an id spelled differently from the field
   * name, so renaming one does not rename the other.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvERC20;

  @NonNull
  public final TextView tvLimitValue;

  @NonNull
  public final TextView tvOverOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final TextView tvTRC20;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vBSC20;

  @NonNull
  public final View vERC20;

  @NonNull
  public final View vTRC20;

  /**
   * Parameters run alphabetically, not in layout order, so the subclass cross-maps slots: the
   * third argument, tvBSC20, is bindings[12], and the fourth, tvConfirm, is bindings[14].
   * Reordering this parameter list would cross-wire views of the same class without any error.
   */
  protected RecyclerAcquirerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivOfficialCertification, TextView tvBSC20, TextView tvConfirm,
      TextView tvERC20, TextView tvLimitValue, TextView tvOverOrder, TextView tvPrice,
      TextView tvQuantityValue, TextView tvTRC20, TextView tvUsername, View vBSC20, View vERC20,
      View vTRC20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOfficialCertification = ivOfficialCertification;
    this.tvBSC20 = tvBSC20;
    this.tvConfirm = tvConfirm;
    this.tvERC20 = tvERC20;
    this.tvLimitValue = tvLimitValue;
    this.tvOverOrder = tvOverOrder;
    this.tvPrice = tvPrice;
    this.tvQuantityValue = tvQuantityValue;
    this.tvTRC20 = tvTRC20;
    this.tvUsername = tvUsername;
    this.vBSC20 = vBSC20;
    this.vERC20 = vERC20;
    this.vTRC20 = vTRC20;
  }

  @NonNull
  public static RecyclerAcquirerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is not attached and gets no LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAcquirerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerAcquirerSelectBinding>inflateInternal(inflater, R.layout.recycler_acquirer_select, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerAcquirerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component; passing a parent lets the inflater build LayoutParams for
    // it, and attachToParent decides whether the item is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAcquirerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerAcquirerSelectBinding>inflateInternal(inflater, R.layout.recycler_acquirer_select, null, false, component);
  }

  @NonNull
  public static RecyclerAcquirerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAcquirerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_acquirer_select.
    return (RecyclerAcquirerSelectBinding)bind(component, view, R.layout.recycler_acquirer_select);
  }
}
