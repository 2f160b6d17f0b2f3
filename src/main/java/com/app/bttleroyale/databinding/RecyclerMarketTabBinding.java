/*
 * Keeps final references to the tab label and the plain View of the recycler_market_tab item,
 * filled in once by the protected constructor. The static inflate and bind overloads differ only
 * in parent, attach flag and component. The overloads without a component fetch DataBindingUtil's
 * default and forward it, so each path reaches inflateInternal or the protected bind with
 * R.layout.recycler_market_tab.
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
 * Data-binding base for recycler_market_tab, a list item whose views its adapter sets by hand
 * (MiningMarketFragment). RecyclerMarketTabBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerMarketTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * Typed only as View, so callers get just the base View API on it unless they cast.
   */
  @NonNull
  public final View vTab;

  /**
   * RecyclerMarketTabBindingImpl supplies bindings[1] as tvTab and bindings[2] as vTab, and passes
   * 0 local fields.
   */
  protected RecyclerMarketTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab, View vTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
    this.vTab = vTab;
  }

  @NonNull
  public static RecyclerMarketTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMarketTabBinding>inflateInternal(inflater, R.layout.recycler_market_tab, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerMarketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMarketTabBinding>inflateInternal(inflater, R.layout.recycler_market_tab, null, false, component);
  }

  @NonNull
  public static RecyclerMarketTabBinding bind(@NonNull View view) {
    // Binding an existing view goes through the protected ViewDataBinding.bind with the layout id,
    // after taking the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_market_tab.
    return (RecyclerMarketTabBinding)bind(component, view, R.layout.recycler_market_tab);
  }
}
