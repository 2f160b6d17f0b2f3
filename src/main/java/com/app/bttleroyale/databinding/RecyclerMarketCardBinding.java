/*
 * Gives typed access to the three views of recycler_market_card, either by inflating that layout
 * through the static inflate overloads or by wrapping an inflated view through bind. All inflate
 * paths end in ViewDataBinding.inflateInternal with this layout id. The fields are set once by the
 * protected constructor from the views the Impl subclass maps.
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
 * Data-binding base for recycler_market_card, a list item whose views its adapter sets by hand
 * (MarketCardAdapter). RecyclerMarketCardBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerMarketCardBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the first view with an id.
   */
  @NonNull
  public final ImageView ivCard;

  /**
   * Filled from slot 3 although declared before tvPrice (slot 2), because fields follow name order
   * rather than layout order.
   */
  @NonNull
  public final TextView tvConvertedPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * The Impl passes 0 local fields and casts slots 1, 3 and 2 into these three arguments.
   */
  protected RecyclerMarketCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, TextView tvConvertedPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvConvertedPrice = tvConvertedPrice;
    this.tvPrice = tvPrice;
  }

  /**
   * The default component is typed as an Object here, so this picks the deprecated two-argument
   * overload, which inflates with a null parent and no attachment.
   */
  @NonNull
  public static RecyclerMarketCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMarketCardBinding>inflateInternal(inflater, R.layout.recycler_market_card, parent, attachToParent, component);
  }

  /**
   * Keeps the caller's parent and attachToParent and adds the default component.
   */
  @NonNull
  public static RecyclerMarketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMarketCardBinding>inflateInternal(inflater, R.layout.recycler_market_card, null, false, component);
  }

  /**
   * Wraps a view inflated earlier, using the default component.
   */
  @NonNull
  public static RecyclerMarketCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_market_card.
    return (RecyclerMarketCardBinding)bind(component, view, R.layout.recycler_market_card);
  }
}
