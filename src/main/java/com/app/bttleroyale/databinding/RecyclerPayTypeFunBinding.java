/*
 * Holds the three views of an inflated recycler_pay_type_fun row as final fields and supplies
 * static factories for the holder. Inflation runs through ViewDataBinding.inflateInternal with
 * this layout id, and wrapping an existing view runs through ViewDataBinding.bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The fields are set once, in the
 * constructor, from the views the Impl maps.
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
 * Data-binding base for recycler_pay_type_fun, a list item whose views its adapter sets by hand
 * (PayTypeFunDialog). RecyclerPayTypeFunBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerPayTypeFunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFun;

  @NonNull
  public final TextView tvContent;

  /**
   * Bound to id tv_title, which the Impl puts in slot 2 and casts after tvContent in slot 3.
   */
  @NonNull
  public final TextView tvTitle;

  protected RecyclerPayTypeFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFun, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFun = ivFun;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecyclerPayTypeFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPayTypeFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerPayTypeFunBinding>inflateInternal(inflater, R.layout.recycler_pay_type_fun, parent, attachToParent, component);
  }

  /**
   * This is the usual path for a RecyclerView row: pass the parent with attachToParent false. The
   * RecyclerView adds the row itself, and a second add of a view that already has a parent fails.
   */
  @NonNull
  public static RecyclerPayTypeFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPayTypeFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerPayTypeFunBinding>inflateInternal(inflater, R.layout.recycler_pay_type_fun, null, false, component);
  }

  /**
   * getDefaultComponent() is null unless one was set with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static RecyclerPayTypeFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPayTypeFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_pay_type_fun.
    return (RecyclerPayTypeFunBinding)bind(component, view, R.layout.recycler_pay_type_fun);
  }
}
