/*
 * Exposes the single image view of the recycler_home_banner_2 layout as a public final field, set
 * once in the constructor. Every static inflate method ends in ViewDataBinding.inflateInternal
 * with this layout's id, and every bind method ends in ViewDataBinding.bind. Calls that give no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_home_banner_2, a list item whose views its adapter sets by hand
 * (HomeFragment). RecyclerHomeBanner2BindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerHomeBanner2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  /**
   * A subclass passes the inflated view as ivCard, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected RecyclerHomeBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
  }

  @NonNull
  public static RecyclerHomeBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated component overload, so the view is inflated without a parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHomeBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerHomeBanner2Binding>inflateInternal(inflater, R.layout.recycler_home_banner_2, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerHomeBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the container the item will live in, with attachToParent false, so the root gets that
    // container's layout params without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHomeBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerHomeBanner2Binding>inflateInternal(inflater, R.layout.recycler_home_banner_2, null, false, component);
  }

  @NonNull
  public static RecyclerHomeBanner2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHomeBanner2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_home_banner_2.
    return (RecyclerHomeBanner2Binding)bind(component, view, R.layout.recycler_home_banner_2);
  }
}
