/*
 * Binds the recycler_bind_address layout without exposing any of its child views; the only view
 * reachable through it is the root from getRoot(). The inflate overloads build the view tree and
 * the binding together, and bind wraps a tree already inflated from this layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), which is null unless the app
 * sets one. All of them hand the layout id to ViewDataBinding.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_bind_address, a list item that no adapter uses yet, so it has no
 * view fields.
 */
public abstract class RecyclerBindAddressBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The sibling Impl classes in
   * this package pass 0, because their layouts bind no expressions.
   */
  protected RecyclerBindAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerBindAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBindAddressBinding>inflateInternal(inflater, R.layout.recycler_bind_address, parent, attachToParent, component);
  }

  /**
   * A RecyclerView item should pass its parent with attachToParent false. The root keeps its
   * layout params, and the RecyclerView adds the view itself.
   */
  @NonNull
  public static RecyclerBindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBindAddressBinding>inflateInternal(inflater, R.layout.recycler_bind_address, null, false, component);
  }

  @NonNull
  public static RecyclerBindAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBindAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_bind_address.
    return (RecyclerBindAddressBinding)bind(component, view, R.layout.recycler_bind_address);
  }
}
