/*
 * Holds the one TextView of an inflated recycler_put_in_ss row and gives static factories for the
 * holder. Inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads wrap an existing view through ViewDataBinding.bind. Overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for recycler_put_in_ss, a row of the game's list of put-in amounts; tvSS shows
 * the amount, as in the list that BattleRoyaleFragment built on main_app_item_put_in_ss.
 * RecyclerPutInSsBindingImpl maps the field from the inflated layout.
 */
public abstract class RecyclerPutInSsBinding extends ViewDataBinding {
  /**
   * This is the only view the Impl maps: the root sits in slot 0 and tvSS in slot 1, so the Impl's
   * table has two slots.
   */
  @NonNull
  public final TextView tvSS;

  /**
   * The Impl passes 0 as _localFieldCount, since the layout observes no fields.
   */
  protected RecyclerPutInSsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSS = tvSS;
  }

  /**
   * Uses the component-only overload below, so it also inflates with no parent.
   */
  @NonNull
  public static RecyclerPutInSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPutInSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerPutInSsBinding>inflateInternal(inflater, R.layout.recycler_put_in_ss, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerPutInSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPutInSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater neither attaches the view nor gives its root LayoutParams. The
    // caller adds the view and sets its size.
    return ViewDataBinding.<RecyclerPutInSsBinding>inflateInternal(inflater, R.layout.recycler_put_in_ss, null, false, component);
  }

  @NonNull
  public static RecyclerPutInSsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPutInSsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_put_in_ss.
    return (RecyclerPutInSsBinding)bind(component, view, R.layout.recycler_put_in_ss);
  }
}
