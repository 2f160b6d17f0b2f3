/*
 * Declares the data-binding type for fragment_open_blind_box, exposing its ImageView ivImage. The
 * static inflate and bind overloads all delegate to ViewDataBinding helpers with this layout's
 * resource ID. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentOpenBlindBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Protected, so instances come from a subclass that supplies the root, field count and the
   * already found ivImage.
   */
  protected FragmentOpenBlindBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static FragmentOpenBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_open_blind_box, attaching it to root only when
    // attachToRoot is set, and returns its binding.
    return ViewDataBinding.<FragmentOpenBlindBoxBinding>inflateInternal(inflater, R.layout.fragment_open_blind_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBlindBoxBinding>inflateInternal(inflater, R.layout.fragment_open_blind_box, null, false, component);
  }

  @NonNull
  public static FragmentOpenBlindBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBlindBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout ID is a FragmentOpenBlindBoxBinding.
    return (FragmentOpenBlindBoxBinding)bind(component, view, R.layout.fragment_open_blind_box);
  }
}
