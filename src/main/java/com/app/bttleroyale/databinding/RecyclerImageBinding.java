/*
 * Exposes the three ImageViews of the image list item as public final fields, assigned once in the
 * constructor. Every inflate overload leads to ViewDataBinding.inflateInternal with
 * R.layout.recycler_image, and every bind overload leads to ViewDataBinding.bind with that id.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is filled in.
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
 * Data-binding base for recycler_image, a list item whose views its adapter sets by hand
 * (ImageAdapter). RecyclerImageBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  /**
   * The Impl passes slot 3 (iv_add_image), then slot 1 (iv_del), then slot 2 (iv_image), because
   * parameter order follows field names, not layout order. All three are ImageViews, so a swapped
   * argument compiles and silently points a field at the wrong view.
   */
  protected RecyclerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddImage, ImageView ivDel, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddImage = ivAddImage;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
  }

  @NonNull
  public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // A non-null parent lets the inflater build the root's layout params, and attachToParent true
    // also adds the root to that parent.
    return ViewDataBinding.<RecyclerImageBinding>inflateInternal(inflater, R.layout.recycler_image, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<RecyclerImageBinding>inflateInternal(inflater, R.layout.recycler_image, null, false, component);
  }

  @NonNull
  public static RecyclerImageBinding bind(@NonNull View view) {
    // Builds the binding over a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_image.
    return (RecyclerImageBinding)bind(component, view, R.layout.recycler_image);
  }
}
