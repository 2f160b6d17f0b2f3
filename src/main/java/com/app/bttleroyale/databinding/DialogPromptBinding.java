/*
 * Declares the typed view fields for the data-binding form of dialog_prompt, along with the static
 * factories that create it. Every inflate and bind path goes through the data binding library,
 * using either an explicit component or DataBindingUtil's default one. DialogPromptBindingImpl
 * passes views from slots 1 to 3 of its mapped bindings into this constructor.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for dialog_prompt. DialogPromptBindingImpl maps the views.
 */
public abstract class DialogPromptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields; the Impl
   * passes 0 because it observes nothing.
   */
  protected DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContentContainer, TextView tvConfirm, TextView tvContent) {
    // The superclass must be set up before the view fields are assigned, since the Java
    // constructor rules require super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentContainer = llContentContainer;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_prompt and binds the result; attachToRoot is passed
    // straight through instead of being handled by hand.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, the same as calling the three-argument form with null and
    // false.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, null, false, component);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_prompt.
    return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
  }
}
