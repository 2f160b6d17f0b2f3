/*
 * Exposes the image, title and content views of the recycler_backpack_fun item, plus static
 * factories that inflate or bind it. Each inflate path ends in ViewDataBinding.inflateInternal
 * with this layout id, which builds RecyclerBackpackFunBindingImpl. Its constructor casts the
 * mapped slots and passes them to the protected constructor here. The Impl binds no expressions,
 * so the code holding the binding fills every view.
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
 * Data-binding base for recycler_backpack_fun, a list item whose views its adapter sets by hand
 * (BackpackFunAdapter, BindAddressFunDialog). RecyclerBackpackFunBindingImpl maps these fields from
 * the inflated layout.
 */
public abstract class RecyclerBackpackFunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFun;

  @NonNull
  public final TextView tvContent;

  /**
   * Filled from the view with id tv_title, slot 2 in the Impl, not from an id named tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Slot order differs from parameter order: the Impl passes slot 1 as ivFun, slot 3 as tvContent
   * and slot 2 as tvTitle. Both TextViews must stay matched to their ids when the layout changes.
   */
  protected RecyclerBackpackFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFun, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFun = ivFun;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecyclerBackpackFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBackpackFunBinding>inflateInternal(inflater, R.layout.recycler_backpack_fun, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerBackpackFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static RecyclerBackpackFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBackpackFunBinding>inflateInternal(inflater, R.layout.recycler_backpack_fun, null, false, component);
  }

  @NonNull
  public static RecyclerBackpackFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_backpack_fun.
    return (RecyclerBackpackFunBinding)bind(component, view, R.layout.recycler_backpack_fun);
  }
}
