/*
 * Declares the update dialog's ten view fields and its onClick listener field, along with the
 * static inflate and bind entry points. Each entry point ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_app_update, and these build the concrete subclass. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass supplies setOnClick,
 * which has to store into mOnClick for getOnClick to return the value.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for dialog_app_update. DialogAppUpdateBindingImpl maps the views and binds the
 * onClick variable.
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ConstraintLayout clDownloadProgress;

  @NonNull
  public final ConstraintLayout clUpdateInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCancelConfirmContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final WebView web;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount counts observed fields; DialogAppUpdateBindingImpl passes 0. The ten views
   * come from the subclass's mapped array and are assigned once.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInstall, ConstraintLayout clDownloadProgress, ConstraintLayout clUpdateInfo,
      ImageView ivClose, LinearLayout llCancelConfirmContainer, TextView tvConfirm, TextView tvSize,
      TextView tvUpdateContent, ProgressBar updateProgress, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstall = btnInstall;
    this.clDownloadProgress = clDownloadProgress;
    this.clUpdateInfo = clUpdateInfo;
    this.ivClose = ivClose;
    this.llCancelConfirmContainer = llCancelConfirmContainer;
    this.tvConfirm = tvConfirm;
    this.tvSize = tvSize;
    this.tvUpdateContent = tvUpdateContent;
    this.updateProgress = updateProgress;
    this.web = web;
  }

  /**
   * Implementations store the listener and decide when it reaches the views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns null until setOnClick has been called, because the field starts at its default.
    return mOnClick;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given, so the inflater attaches the view when
    // asked.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no LayoutParams from a container.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_app_update.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
