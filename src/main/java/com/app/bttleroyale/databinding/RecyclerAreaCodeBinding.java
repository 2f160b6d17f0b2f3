/*
 * Gives typed access to the three TextViews of the recycler_area_code item, plus static factories
 * that create the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, which builds RecyclerAreaCodeBindingImpl. Its constructor pulls the views out of the
 * mapped slot array and hands them to the protected constructor here, so callers only read the
 * public fields.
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
 * Data-binding base for recycler_area_code, a list item whose views its adapter sets by hand
 * (AreaCodeSelectActivity). RecyclerAreaCodeBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerAreaCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views in name order, not layout order: the Impl passes slots 3, 1 and 2 for code,
   * icon and name. Swapping two TextView arguments would still compile but put text in the wrong
   * view.
   */
  protected RecyclerAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below, using
   * the process-wide default component.
   */
  @NonNull
  public static RecyclerAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerAreaCodeBinding>inflateInternal(inflater, R.layout.recycler_area_code, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerAreaCodeBinding>inflateInternal(inflater, R.layout.recycler_area_code, null, false, component);
  }

  @NonNull
  public static RecyclerAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAreaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_area_code.
    return (RecyclerAreaCodeBinding)bind(component, view, R.layout.recycler_area_code);
  }
}
