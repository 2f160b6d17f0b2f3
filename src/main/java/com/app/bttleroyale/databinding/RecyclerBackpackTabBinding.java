/*
 * Exposes the tab label and the marker view of the recycler_backpack_tab layout, and static
 * inflate and bind methods. Each method passes the layout id to ViewDataBinding.
 * RecyclerBackpackTabBindingImpl then looks up both views by id and gives them to the protected
 * constructor to keep in final fields. No variables are bound, so the caller sets the text and the
 * marker's state.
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
 * Data-binding base for recycler_backpack_tab, a list item whose views its adapter sets by hand
 * (BackpackTabAdapter). RecyclerBackpackTabBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerBackpackTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * Typed as plain View to match the Impl's cast of bindings[2], so any kind of view under this id
   * fits.
   */
  @NonNull
  public final View vTab;

  /**
   * Here layout order and name order agree: tvTab is slot 1 and vTab is slot 2.
   */
  protected RecyclerBackpackTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab, View vTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
    this.vTab = vTab;
  }

  @NonNull
  public static RecyclerBackpackTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBackpackTabBinding>inflateInternal(inflater, R.layout.recycler_backpack_tab, parent, attachToParent, component);
  }

  /**
   * Pass the RecyclerView's parent with attachToParent false. The root keeps its layout params,
   * and the RecyclerView attaches the view itself.
   */
  @NonNull
  public static RecyclerBackpackTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBackpackTabBinding>inflateInternal(inflater, R.layout.recycler_backpack_tab, null, false, component);
  }

  @NonNull
  public static RecyclerBackpackTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_backpack_tab.
    return (RecyclerBackpackTabBinding)bind(component, view, R.layout.recycler_backpack_tab);
  }
}
