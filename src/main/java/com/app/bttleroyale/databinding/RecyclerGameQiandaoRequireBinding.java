/*
 * Gives an adapter typed, final handles to the two views of one row, the ImageView ivYaoQiu and
 * the TextView tvYaoQiu. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.recycler_game_qiandao_require, and the bind overloads reach the base bind with the same
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * RecyclerGameQiandaoRequireBindingImpl supplies the views from slots 1 and 2 of its mapped array,
 * with the root in slot 0.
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

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_game_qiandao_require, a list item whose views its adapter sets by
 * hand (GameQianDaoAdapter). RecyclerGameQiandaoRequireBindingImpl maps these fields from the
 * inflated layout.
 */
public abstract class RecyclerGameQiandaoRequireBinding extends ViewDataBinding {
  /**
   * Slot 1. The Impl casts it to ImageView, which throws ClassCastException at construction if the
   * layout's ivYaoQiu is another kind of view.
   */
  @NonNull
  public final ImageView ivYaoQiu;

  @NonNull
  public final TextView tvYaoQiu;

  /**
   * The Impl passes 0 for _localFieldCount. With two id-bearing views, its mapped array has 3
   * slots once the root is counted.
   */
  protected RecyclerGameQiandaoRequireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivYaoQiu, TextView tvYaoQiu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYaoQiu = ivYaoQiu;
    this.tvYaoQiu = tvYaoQiu;
  }

  /**
   * Parent is null and attachToParent is false on this path, so the row is returned unattached.
   */
  @NonNull
  public static RecyclerGameQiandaoRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameQiandaoRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameQiandaoRequireBinding>inflateInternal(inflater, R.layout.recycler_game_qiandao_require, parent, attachToParent, component);
  }

  /**
   * Passing true adds the row to parent at once. A RecyclerView adapter passes false.
   */
  @NonNull
  public static RecyclerGameQiandaoRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameQiandaoRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameQiandaoRequireBinding>inflateInternal(inflater, R.layout.recycler_game_qiandao_require, null, false, component);
  }

  /**
   * Builds a binding for an already inflated row through the base bind and this layout id.
   */
  @NonNull
  public static RecyclerGameQiandaoRequireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameQiandaoRequireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_game_qiandao_require.
    return (RecyclerGameQiandaoRequireBinding)bind(component, view, R.layout.recycler_game_qiandao_require);
  }
}
