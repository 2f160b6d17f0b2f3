/*
 * Holds the three views of a recycler_select_network row: two ImageViews and a TextView. The
 * binding is built either by inflating the layout through an inflate overload or by wrapping an
 * inflated view with bind. Both paths pass a component to ViewDataBinding, and the non-deprecated
 * overloads use DataBindingUtil's default one. The view fields are final and are set once by the
 * constructor.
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
 * Data-binding base for recycler_select_network, a list item whose views its adapter sets by hand
 * (NetworkSelectDialog). RecyclerSelectNetworkBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerSelectNetworkBinding extends ViewDataBinding {
  /**
   * From bindings[2], keyed by R.id.ivChecked.
   */
  @NonNull
  public final ImageView ivChecked;

  /**
   * From bindings[3], keyed by R.id.ivType.
   */
  @NonNull
  public final ImageView ivType;

  /**
   * From bindings[1], keyed by R.id.tv_name. The constructor order (ivChecked, ivType, tvName)
   * therefore maps to slots 2, 3 and 1.
   */
  @NonNull
  public final TextView tvName;

  protected RecyclerSelectNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, ImageView ivType, TextView tvName) {
    // RecyclerSelectNetworkBindingImpl gives 0 local fields. It maps 4 slots in total, one for the
    // root and three for these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivType = ivType;
    this.tvName = tvName;
  }

  @NonNull
  public static RecyclerSelectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent, so the root's layout_ attributes take no effect.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSelectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerSelectNetworkBinding>inflateInternal(inflater, R.layout.recycler_select_network, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerSelectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false keeps the root's layout parameters but leaves
    // attaching to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSelectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerSelectNetworkBinding>inflateInternal(inflater, R.layout.recycler_select_network, null, false, component);
  }

  @NonNull
  public static RecyclerSelectNetworkBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSelectNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_select_network.
    return (RecyclerSelectNetworkBinding)bind(component, view, R.layout.recycler_select_network);
  }
}
