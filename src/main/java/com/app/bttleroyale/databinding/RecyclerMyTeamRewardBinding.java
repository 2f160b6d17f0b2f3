/*
 * Wraps one recycler_my_team_reward row as typed view fields: an avatar image and six text views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and every
 * bind overload ends in ViewDataBinding.bind. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). RecyclerMyTeamRewardBindingImpl casts each view out of
 * its mapped array and passes it to the protected constructor, which only stores the references.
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
 * Data-binding base for recycler_my_team_reward, a list item whose views its adapter sets by hand
 * (MyTeamActivity). RecyclerMyTeamRewardBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerMyTeamRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /**
   * Parameters run in alphabetical order, not layout order. The subclass passes bindings[7] as
   * tvTime, the fourth argument, and bindings[2] as tvUsername, the fifth. Adding a view therefore
   * means changing the slot map and this argument list together.
   */
  protected RecyclerMyTeamRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvLabel1, TextView tvLabel2, TextView tvTime,
      TextView tvUsername, TextView tvValue1, TextView tvValue2) {
    // The subclass passes 0 here because the row observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  /**
   * Goes through the two-argument overload, so the root is inflated with no parent and left
   * unattached, and LayoutInflater ignores the root's layout_ attributes.
   */
  @NonNull
  public static RecyclerMyTeamRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMyTeamRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMyTeamRewardBinding>inflateInternal(inflater, R.layout.recycler_my_team_reward, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerMyTeamRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params resolve against it. Inside a RecyclerView
    // adapter attachToParent must be false, because RecyclerView adds item views itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMyTeamRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMyTeamRewardBinding>inflateInternal(inflater, R.layout.recycler_my_team_reward, null, false, component);
  }

  @NonNull
  public static RecyclerMyTeamRewardBinding bind(@NonNull View view) {
    // The Impl stores itself as the root's tag, so binding the same view again can return that
    // existing binding rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMyTeamRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_my_team_reward.
    return (RecyclerMyTeamRewardBinding)bind(component, view, R.layout.recycler_my_team_reward);
  }
}
