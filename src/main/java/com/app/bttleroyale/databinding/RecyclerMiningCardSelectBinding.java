/*
 * Wraps the recycler_mining_card_select item in a binding that exposes its card image, life-value
 * progress bar and two text views as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil's default component is filled in when none is given, and
 * RecyclerMiningCardSelectBindingImpl sets the fields through the protected constructor.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_mining_card_select, a list item whose views its adapter sets by
 * hand (MiningCardSelectActivity). RecyclerMiningCardSelectBindingImpl maps these fields from the
 * inflated layout.
 */
public abstract class RecyclerMiningCardSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ProgressBar pBLifeValue;

  @NonNull
  public final TextView tvLifeValue;

  @NonNull
  public final TextView tvSpaceShard;

  /**
   * Arguments arrive in field-name order, not layout order. The subclass passes slot 1 to ivCard,
   * 4 to pBLifeValue, 3 to tvLifeValue and 2 to tvSpaceShard, so changing one side alone would
   * swap the two TextViews or fail a cast.
   */
  protected RecyclerMiningCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ProgressBar pBLifeValue, TextView tvLifeValue, TextView tvSpaceShard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.pBLifeValue = pBLifeValue;
    this.tvLifeValue = tvLifeValue;
    this.tvSpaceShard = tvSpaceShard;
  }

  @NonNull
  public static RecyclerMiningCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMiningCardSelectBinding>inflateInternal(inflater, R.layout.recycler_mining_card_select, parent, attachToParent, component);
  }

  /**
   * With the RecyclerView as parent and attachToParent false, the root's layout attributes resolve
   * against the parent while the RecyclerView does the attaching.
   */
  @NonNull
  public static RecyclerMiningCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMiningCardSelectBinding>inflateInternal(inflater, R.layout.recycler_mining_card_select, null, false, component);
  }

  @NonNull
  public static RecyclerMiningCardSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningCardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_mining_card_select.
    return (RecyclerMiningCardSelectBinding)bind(component, view, R.layout.recycler_mining_card_select);
  }
}
