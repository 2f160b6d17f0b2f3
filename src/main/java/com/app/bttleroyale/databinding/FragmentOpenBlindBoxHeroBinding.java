/*
 * Creates data bindings for the fragment_open_blind_box_hero layout, which exposes no view fields,
 * only its root through ViewDataBinding. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The others give the layout id to ViewDataBinding, which
 * inflates the layout or wraps an existing view and returns the concrete binding.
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
 * Data-binding base for fragment_open_blind_box_hero. FragmentOpenBlindBoxHeroBindingImpl maps the
 * views.
 */
public abstract class FragmentOpenBlindBoxHeroBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout maps none besides its root.
   */
  protected FragmentOpenBlindBoxHeroBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOpenBlindBoxHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false lets root only supply layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBlindBoxHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBlindBoxHeroBinding>inflateInternal(inflater, R.layout.fragment_open_blind_box_hero, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenBlindBoxHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBlindBoxHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBlindBoxHeroBinding>inflateInternal(inflater, R.layout.fragment_open_blind_box_hero, null, false, component);
  }

  @NonNull
  public static FragmentOpenBlindBoxHeroBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBlindBoxHeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_open_blind_box_hero.
    return (FragmentOpenBlindBoxHeroBinding)bind(component, view, R.layout.fragment_open_blind_box_hero);
  }
}
