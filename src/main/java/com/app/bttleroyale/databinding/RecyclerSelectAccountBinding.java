/*
 * Wraps the recycler_select_account layout in a binding object that keeps direct references to
 * three of its views. Callers get an instance from an inflate overload, which inflates the layout
 * and builds the binding in one step, or from bind, which attaches to a view already inflated from
 * that layout. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated ones that take it explicitly. The view references are
 * fixed in the constructor and never change afterwards.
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
 * Data-binding base for recycler_select_account, a list item whose views its adapter sets by hand
 * (SelectAccountDialog). RecyclerSelectAccountBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerSelectAccountBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of RecyclerSelectAccountBindingImpl's mapped views, the one keyed by
   * R.id.iv_del, even though it is the first view parameter of the constructor.
   */
  @NonNull
  public final ImageView ivDel;

  /**
   * Filled from slot 1, keyed by R.id.tv_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Filled from slot 2, keyed by R.id.vLine; it is typed as a plain View, so widget-specific
   * methods need a cast.
   */
  @NonNull
  public final View vLine;

  protected RecyclerSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, TextView tvName, View vLine) {
    // RecyclerSelectAccountBindingImpl passes a local field count of 0. The views are stored only
    // after the superclass is set up and before the Impl constructor calls invalidateAll.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @NonNull
  public static RecyclerSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This leads to the parent-less overload below, so the inflater ignores the root's layout_
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerSelectAccountBinding>inflateInternal(inflater, R.layout.recycler_select_account, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false resolves the root's layout parameters against
    // that parent without adding the row to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerSelectAccountBinding>inflateInternal(inflater, R.layout.recycler_select_account, null, false, component);
  }

  @NonNull
  public static RecyclerSelectAccountBinding bind(@NonNull View view) {
    // Same as the deprecated overload, called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_select_account.
    return (RecyclerSelectAccountBinding)bind(component, view, R.layout.recycler_select_account);
  }
}
