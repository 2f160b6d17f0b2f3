/*
 * Exposes the avatar image and three text views of a recycler_wallet row as final fields. Each
 * static inflate and bind entry point reaches ViewDataBinding with R.layout.recycler_wallet, using
 * the default component when none is given.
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
 * Data-binding base for recycler_wallet, a list item whose views its adapter sets by hand
 * (WalletActivity). RecyclerWalletBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvConverted;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Arguments are alphabetical. The subclass supplies slot 1 for ivAvatar, 4 for tvConverted, 2
   * for tvName (the view whose id is tv_name) and 3 for tvNum, so any change in order must be made
   * in both places.
   */
  protected RecyclerWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvConverted, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvConverted = tvConverted;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static RecyclerWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerWalletBinding>inflateInternal(inflater, R.layout.recycler_wallet, parent, attachToParent, component);
  }

  /**
   * attachToParent must be false for a RecyclerView item, since RecyclerView adds its item views
   * itself.
   */
  @NonNull
  public static RecyclerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerWalletBinding>inflateInternal(inflater, R.layout.recycler_wallet, null, false, component);
  }

  /**
   * Expects a view inflated from recycler_wallet and fills in the default component.
   */
  @NonNull
  public static RecyclerWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_wallet.
    return (RecyclerWalletBinding)bind(component, view, R.layout.recycler_wallet);
  }
}
