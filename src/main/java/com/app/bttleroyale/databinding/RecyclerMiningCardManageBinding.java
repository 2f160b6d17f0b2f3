/*
 * Gives typed access to the nine views of the recycler_mining_card_manage item: an image, a
 * ProgressBar, a RelativeLayout, five text views and one plain View. The protected constructor
 * fills the final fields once. The static inflate and bind overloads all forward to
 * inflateInternal or the protected bind for R.layout.recycler_mining_card_manage, and they use
 * DataBindingUtil's default component where none is passed.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_mining_card_manage, a list item whose views its adapter sets by
 * hand (MiningCardAdapter). RecyclerMiningCardManageBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerMiningCardManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  /**
   * A ProgressBar, so callers drive it through its progress and max rather than through text.
   */
  @NonNull
  public final ProgressBar pBLifeValue;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLifeValue;

  @NonNull
  public final TextView tvSpaceShard;

  @NonNull
  public final TextView tvUninstall;

  @NonNull
  public final View vMaskingLayer;

  /**
   * RecyclerMiningCardManageBindingImpl passes 0 local fields and maps slots to parameters out of
   * order: ivCard comes from bindings[9], pBLifeValue from bindings[4] and rlInfo from
   * bindings[1]. Swapping two of the five TextView parameters here would still compile but would
   * put each text in the wrong view.
   */
  protected RecyclerMiningCardManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ProgressBar pBLifeValue, RelativeLayout rlInfo, TextView tvActivation,
      TextView tvAdd, TextView tvLifeValue, TextView tvSpaceShard, TextView tvUninstall,
      View vMaskingLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.pBLifeValue = pBLifeValue;
    this.rlInfo = rlInfo;
    this.tvActivation = tvActivation;
    this.tvAdd = tvAdd;
    this.tvLifeValue = tvLifeValue;
    this.tvSpaceShard = tvSpaceShard;
    this.tvUninstall = tvUninstall;
    this.vMaskingLayer = vMaskingLayer;
  }

  @NonNull
  public static RecyclerMiningCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMiningCardManageBinding>inflateInternal(inflater, R.layout.recycler_mining_card_manage, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerMiningCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is created detached.
    return ViewDataBinding.<RecyclerMiningCardManageBinding>inflateInternal(inflater, R.layout.recycler_mining_card_manage, null, false, component);
  }

  @NonNull
  public static RecyclerMiningCardManageBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningCardManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_mining_card_manage.
    return (RecyclerMiningCardManageBinding)bind(component, view, R.layout.recycler_mining_card_manage);
  }
}
