/*
 * Gives an adapter typed, final handles to a row's nine id-bearing views: the LinearLayout
 * llPrompt, tvReward, tvTime and three label and value pairs. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.recycler_game_record_join, and every bind path
 * ends in the base bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). RecyclerGameRecordJoinBindingImpl creates the instance
 * and hands in the views taken from its slot array.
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
 * Data-binding base for recycler_game_record_join, a list item whose views its adapter sets by hand
 * (GameRecordActivity). RecyclerGameRecordJoinBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerGameRecordJoinBinding extends ViewDataBinding {
  /**
   * The last mapped view, in slot 9, yet the first constructor parameter, so the Impl casts
   * bindings[9] first. It is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout llPrompt;

  /**
   * The labels take slots 2 to 4 and the values slots 5 to 7, so all three labels come before the
   * three values in layout order.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  /**
   * Slot 1, the first view after the root.
   */
  @NonNull
  public final TextView tvReward;

  /**
   * Slot 8, after all label and value views.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Arguments arrive in alphabetical field order, which in the Impl reads bindings[9], [2], [3],
   * [4], [1], [8], [5], [6], [7]. Swapping two TextView arguments there would compile and show
   * text in the wrong view.
   */
  protected RecyclerGameRecordJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrompt, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
      TextView tvReward, TextView tvTime, TextView tvValue1, TextView tvValue2, TextView tvValue3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrompt = llPrompt;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static RecyclerGameRecordJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameRecordJoinBinding>inflateInternal(inflater, R.layout.recycler_game_record_join, parent, attachToParent, component);
  }

  /**
   * Pass false when parent is a RecyclerView, because it attaches rows itself.
   */
  @NonNull
  public static RecyclerGameRecordJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameRecordJoinBinding>inflateInternal(inflater, R.layout.recycler_game_record_join, null, false, component);
  }

  @NonNull
  public static RecyclerGameRecordJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_game_record_join.
    return (RecyclerGameRecordJoinBinding)bind(component, view, R.layout.recycler_game_record_join);
  }
}
