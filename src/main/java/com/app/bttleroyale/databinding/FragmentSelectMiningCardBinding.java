/*
 * Gives typed access to the card image of the fragment_select_mining_card layout through data
 * binding. Overloads without a component forward with DataBindingUtil.getDefaultComponent(). The
 * others pass the layout id to ViewDataBinding, which inflates the layout or wraps an existing
 * view and returns the concrete binding, whose constructor fills ivCard.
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

/**
 * Data-binding base for fragment_select_mining_card. FragmentSelectMiningCardBindingImpl maps the
 * views.
 */
public abstract class FragmentSelectMiningCardBinding extends ViewDataBinding {
  /**
   * Never reassigned after construction; holds the view the concrete binding mapped to slot 1 by
   * R.id.ivCard.
   */
  @NonNull
  public final ImageView ivCard;

  /**
   * _localFieldCount counts observed fields; the concrete binding passes 0, so it never listens
   * for field changes.
   */
  protected FragmentSelectMiningCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
  }

  @NonNull
  public static FragmentSelectMiningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false lets root only supply layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMiningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMiningCardBinding>inflateInternal(inflater, R.layout.fragment_select_mining_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectMiningCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMiningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMiningCardBinding>inflateInternal(inflater, R.layout.fragment_select_mining_card, null, false, component);
  }

  @NonNull
  public static FragmentSelectMiningCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMiningCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_select_mining_card.
    return (FragmentSelectMiningCardBinding)bind(component, view, R.layout.fragment_select_mining_card);
  }
}
