/*
 * Wraps the recycler_mining_card_record item with final references to one image and four text
 * views, set once by the protected constructor. Each static factory first resolves a component,
 * using DataBindingUtil's default when the caller gives none. It then reaches either
 * inflateInternal to create the layout or the protected bind to attach to an existing view.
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
 * Data-binding base for recycler_mining_card_record, a list item whose views its adapter sets by
 * hand (MiningPuzzleRecordChildFragment). RecyclerMiningCardRecordBindingImpl maps these fields
 * from the inflated layout.
 */
public abstract class RecyclerMiningCardRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvExchangeQuantity;

  @NonNull
  public final TextView tvExchangeQuantityTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The Impl looks this view up by R.id.tv_title, not tvTitle, so the field name differs from the
   * view id.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come from RecyclerMiningCardRecordBindingImpl in name order: ivType is bindings[1],
   * tvExchangeQuantity bindings[4], tvExchangeQuantityTitle bindings[3], tvTime bindings[5] and
   * tvTitle bindings[2]. The Impl passes 0 local fields.
   */
  protected RecyclerMiningCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, TextView tvExchangeQuantity, TextView tvExchangeQuantityTitle,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvExchangeQuantity = tvExchangeQuantity;
    this.tvExchangeQuantityTitle = tvExchangeQuantityTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecyclerMiningCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMiningCardRecordBinding>inflateInternal(inflater, R.layout.recycler_mining_card_record, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerMiningCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the item with no parent and unattached.
    return ViewDataBinding.<RecyclerMiningCardRecordBinding>inflateInternal(inflater, R.layout.recycler_mining_card_record, null, false, component);
  }

  @NonNull
  public static RecyclerMiningCardRecordBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningCardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_mining_card_record.
    return (RecyclerMiningCardRecordBinding)bind(component, view, R.layout.recycler_mining_card_record);
  }
}
