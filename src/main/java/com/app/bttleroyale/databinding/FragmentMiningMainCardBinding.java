/*
 * Declares the data-binding type for fragment_mining_main_card, exposing its ImageView ivCard.
 * Every static inflate and bind overload funnels into the ViewDataBinding helpers with this
 * layout's resource ID. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

public abstract class FragmentMiningMainCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  /**
   * Protected, so instances come from a subclass that passes in the ivCard view it has already
   * found, along with the root and field count for ViewDataBinding.
   */
  protected FragmentMiningMainCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
  }

  @NonNull
  public static FragmentMiningMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; attachToRoot true adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiningMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mining_main_card into root when attachToRoot is
    // set, then returns the binding for that layout.
    return ViewDataBinding.<FragmentMiningMainCardBinding>inflateInternal(inflater, R.layout.fragment_mining_main_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiningMainCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiningMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMiningMainCardBinding>inflateInternal(inflater, R.layout.fragment_mining_main_card, null, false, component);
  }

  @NonNull
  public static FragmentMiningMainCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiningMainCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the object produced for this layout ID is a FragmentMiningMainCardBinding.
    return (FragmentMiningMainCardBinding)bind(component, view, R.layout.fragment_mining_main_card);
  }
}
