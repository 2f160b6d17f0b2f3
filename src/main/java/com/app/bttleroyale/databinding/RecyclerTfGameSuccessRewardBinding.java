/*
 * Provides a binding for recycler_tf_game_success_reward that exposes no individual views, only
 * what ViewDataBinding itself offers, such as getRoot. The inflate overloads create the row and
 * its binding, and bind wraps a row already inflated from this layout. Overloads without a
 * component pass DataBindingUtil's default one on to the deprecated overloads.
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
 * Data-binding base for recycler_tf_game_success_reward, a list item whose adapter
 * (GameTfSuccessDialog) sets none of its views, so it has no view fields.
 */
public abstract class RecyclerTfGameSuccessRewardBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 and maps a single slot, the root LinearLayout, because its sViewsWithIds is
   * null. Code that needs a child view must find it from getRoot(), since this class has no fields
   * for children.
   */
  protected RecyclerTfGameSuccessRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerTfGameSuccessRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTfGameSuccessRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerTfGameSuccessRewardBinding>inflateInternal(inflater, R.layout.recycler_tf_game_success_reward, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerTfGameSuccessRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout parameters; the row is
    // not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTfGameSuccessRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerTfGameSuccessRewardBinding>inflateInternal(inflater, R.layout.recycler_tf_game_success_reward, null, false, component);
  }

  @NonNull
  public static RecyclerTfGameSuccessRewardBinding bind(@NonNull View view) {
    // Delegates to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTfGameSuccessRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_tf_game_success_reward.
    return (RecyclerTfGameSuccessRewardBinding)bind(component, view, R.layout.recycler_tf_game_success_reward);
  }
}
