/*
 * Holds the price and converted-price TextViews of the blind-box list item as public final fields,
 * set once in the constructor and not changed after. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.recycler_market_blind_box, and both bind overloads
 * end in ViewDataBinding.bind with the same id. Forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for recycler_market_blind_box, a list item whose views its adapter sets by hand
 * (MarketBlindBoxFragment). RecyclerMarketBlindBoxBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerMarketBlindBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConvertedPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Both view parameters are TextViews, so a subclass passing them in swapped order compiles and
   * runs but shows each value in the other view. _localFieldCount tells the base class how many
   * observable fields the binding tracks.
   */
  protected RecyclerMarketBlindBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConvertedPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConvertedPrice = tvConvertedPrice;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static RecyclerMarketBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With a parent, the inflater can build the root's layout params from it, and attachToParent
    // chooses whether the root is added to it as well.
    return ViewDataBinding.<RecyclerMarketBlindBoxBinding>inflateInternal(inflater, R.layout.recycler_market_blind_box, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerMarketBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller gets a detached root.
    return ViewDataBinding.<RecyclerMarketBlindBoxBinding>inflateInternal(inflater, R.layout.recycler_market_blind_box, null, false, component);
  }

  @NonNull
  public static RecyclerMarketBlindBoxBinding bind(@NonNull View view) {
    // Builds a binding over an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketBlindBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_market_blind_box.
    return (RecyclerMarketBlindBoxBinding)bind(component, view, R.layout.recycler_market_blind_box);
  }
}
