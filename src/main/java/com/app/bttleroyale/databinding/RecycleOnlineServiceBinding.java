/*
 * Declares the typed fields of the online-service list item and the static factories that create
 * them. Every inflate and bind overload ends in a ViewDataBinding call carrying
 * R.layout.recycle_online_service. Where the caller gives no component, DataBindingUtil's default
 * component is filled in. The concrete subclass then receives the found views through the
 * protected constructor.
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
 * Data-binding base for recycle_online_service, a list item whose views its adapter sets by hand
 * (OnlineServiceActivity). RecycleOnlineServiceBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecycleOnlineServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * The concrete subclass passes 0 for _localFieldCount and the five views it cast from its mapped
   * slots, so the parameter order here must match its super call.
   */
  protected RecycleOnlineServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, ImageView ivExpand, ImageView ivIcon, TextView tvName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ivExpand = ivExpand;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @NonNull
  public static RecycleOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent and no attach, so the
    // item gets no LayoutParams from a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleOnlineServiceBinding>inflateInternal(inflater, R.layout.recycle_online_service, parent, attachToParent, component);
  }

  @NonNull
  public static RecycleOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and defers to the four-argument form, the only overload that
    // passes the parent through.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleOnlineServiceBinding>inflateInternal(inflater, R.layout.recycle_online_service, null, false, component);
  }

  @NonNull
  public static RecycleOnlineServiceBinding bind(@NonNull View view) {
    // Applies the same default-component substitution as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleOnlineServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycle_online_service.
    return (RecycleOnlineServiceBinding)bind(component, view, R.layout.recycle_online_service);
  }
}
