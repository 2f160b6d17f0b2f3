/*
 * Declares the data-binding base type for dialog_game_tf_success with eight public view fields.
 * Every inflate and bind call goes through ViewDataBinding's shared machinery, which builds the
 * concrete subclass for that layout. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * component. The protected constructor sets the fields once, and the subclass calls it with views
 * taken from its mapped bindings array.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bttleroyale.R;

/**
 * Data-binding base for dialog_game_tf_success. DialogGameTfSuccessBindingImpl maps the views.
 */
public abstract class DialogGameTfSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RecyclerView recyclerviewReward;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetJIngYan;

  @NonNull
  public final TextView tvGetJiangLi;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvXiaoMieNum;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the set of observable
   * fields the binding listens to.
   */
  protected DialogGameTfSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, RecyclerView recyclerviewReward, TextView tvConfirm, TextView tvGetJIngYan,
      TextView tvGetJiangLi, TextView tvJoinTime, TextView tvLevel, TextView tvXiaoMieNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.recyclerviewReward = recyclerviewReward;
    this.tvConfirm = tvConfirm;
    this.tvGetJIngYan = tvGetJIngYan;
    this.tvGetJiangLi = tvGetJiangLi;
    this.tvJoinTime = tvJoinTime;
    this.tvLevel = tvLevel;
    this.tvXiaoMieNum = tvXiaoMieNum;
  }

  @NonNull
  public static DialogGameTfSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameTfSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and creation of the binding to ViewDataBinding, keyed by
    // R.layout.dialog_game_tf_success.
    return ViewDataBinding.<DialogGameTfSuccessBinding>inflateInternal(inflater, R.layout.dialog_game_tf_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameTfSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameTfSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated without parent LayoutParams.
    return ViewDataBinding.<DialogGameTfSuccessBinding>inflateInternal(inflater, R.layout.dialog_game_tf_success, null, false, component);
  }

  @NonNull
  public static DialogGameTfSuccessBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bindings made either way share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameTfSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_game_tf_success.
    return (DialogGameTfSuccessBinding)bind(component, view, R.layout.dialog_game_tf_success);
  }
}
