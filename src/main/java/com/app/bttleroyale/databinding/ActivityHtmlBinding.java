/*
 * Declares the data-binding class for activity_html, which exposes a horizontal ProgressBar, an
 * included title bar binding and a WebView. Every inflate and bind factory routes to
 * ViewDataBinding.inflateInternal or to the base bind with the activity_html layout id. The
 * overloads without a component argument use DataBindingUtil's default component. A concrete
 * subclass fills the fields through the protected constructor.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

public abstract class ActivityHtmlBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final WebView web;

  protected ActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressHorizontal, LayoutTitleBarBinding toolbar, WebView web) {
    // _localFieldCount tells the base class how many observable local fields to track;
    // ActivityHtmlBindingImpl passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressHorizontal = progressHorizontal;
    this.toolbar = toolbar;
    this.web = web;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the others supply the default
    // component and end up here.
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, null, false, component);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base lookup keyed by the layout id and casts the result back to this type.
    return (ActivityHtmlBinding)bind(component, view, R.layout.activity_html);
  }
}
