/*
 * Holds the three views of an inflated recycler_role_select row as final fields and offers static
 * factories for the holder. Inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, and bind overloads end in ViewDataBinding.bind. Those that take no component use
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the protected constructor,
 * from the views a subclass maps.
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
 * Data-binding base for recycler_role_select, a list item whose views its adapter sets by hand
 * (RoleSelectActivity). RecyclerRoleSelectBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerRoleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount sizes the base class's table of observed fields; a layout with no observed
   * fields passes 0.
   */
  protected RecyclerRoleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRole, TextView tvConfirm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRole = ivRole;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams and its layout_width and
   * layout_height are dropped. List rows are better served by the three-argument overload.
   */
  @NonNull
  public static RecyclerRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerRoleSelectBinding>inflateInternal(inflater, R.layout.recycler_role_select, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerRoleSelectBinding>inflateInternal(inflater, R.layout.recycler_role_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static RecyclerRoleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerRoleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_role_select.
    return (RecyclerRoleSelectBinding)bind(component, view, R.layout.recycler_role_select);
  }
}
