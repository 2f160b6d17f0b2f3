/*
 * Gives typed access to the image view and video view of the fragment_home_banner_1 layout through
 * Android data binding. Each overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). The twins hand the layout id to ViewDataBinding, which
 * inflates or wraps the views and builds the concrete binding whose constructor fills the final
 * fields.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for fragment_home_banner_1. FragmentHomeBanner1BindingImpl maps the views.
 */
public abstract class FragmentHomeBanner1Binding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; the concrete binding supplies the view it
   * mapped to slot 1.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Supplied by the concrete binding from slot 2.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the concrete binding passes
   * 0.
   */
  protected FragmentHomeBanner1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentHomeBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBanner1Binding>inflateInternal(inflater, R.layout.fragment_home_banner_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBanner1Binding>inflateInternal(inflater, R.layout.fragment_home_banner_1, null, false, component);
  }

  @NonNull
  public static FragmentHomeBanner1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBanner1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_home_banner_1.
    return (FragmentHomeBanner1Binding)bind(component, view, R.layout.fragment_home_banner_1);
  }
}
