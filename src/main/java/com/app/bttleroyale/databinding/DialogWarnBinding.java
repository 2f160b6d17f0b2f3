/*
 * Declares the data-binding base for dialog_warn: seven final view fields, filled through a
 * protected constructor that a subclass calls, plus static inflate and bind entry points. The
 * non-deprecated overloads fetch DataBindingUtil's default component and pass it to the deprecated
 * ones. Those delegate to ViewDataBinding, which inflates or binds the layout and builds the
 * concrete binding.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for dialog_warn. DialogWarnBindingImpl maps the views.
 */
public abstract class DialogWarnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentWarn;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed up to ViewDataBinding. DialogWarnBindingImpl passes 0 because it
   * observes no fields.
   */
  protected DialogWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llContentContainer, TextView tvCancel, TextView tvConfirm,
      TextView tvContent, TextView tvContentWarn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llContentContainer = llContentContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContentWarn = tvContentWarn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_warn and returns the binding created for that layout. The
    // attach flag and root are forwarded unchanged.
    return ViewDataBinding.<DialogWarnBinding>inflateInternal(inflater, R.layout.dialog_warn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag create the view tree detached from any parent.
    return ViewDataBinding.<DialogWarnBinding>inflateInternal(inflater, R.layout.dialog_warn, null, false, component);
  }

  @NonNull
  public static DialogWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_warn.
    return (DialogWarnBinding)bind(component, view, R.layout.dialog_warn);
  }
}
