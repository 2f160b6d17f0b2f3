/*
 * Holds typed references to the two text views of the recycler_market_ss item, and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * ends in inflateInternal or the protected bind with the layout id. The layout's binding subclass
 * then resolves the views and hands them to the protected constructor, which stores them once in
 * final fields.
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
 * Data-binding base for recycler_market_ss, a list item whose views its adapter sets by hand
 * (MarketSSFragment). RecyclerMarketSsBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerMarketSsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters arrive in field order, not slot order: RecyclerMarketSsBindingImpl passes
   * bindings[2] as tvNum and bindings[1] as tvPrice. It passes 0 as the local field count because
   * the layout observes nothing.
   */
  protected RecyclerMarketSsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static RecyclerMarketSsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes DataBindingUtil's default component, then inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMarketSsBinding>inflateInternal(inflater, R.layout.recycler_market_ss, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerMarketSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMarketSsBinding>inflateInternal(inflater, R.layout.recycler_market_ss, null, false, component);
  }

  @NonNull
  public static RecyclerMarketSsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketSsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_market_ss.
    return (RecyclerMarketSsBinding)bind(component, view, R.layout.recycler_market_ss);
  }
}
