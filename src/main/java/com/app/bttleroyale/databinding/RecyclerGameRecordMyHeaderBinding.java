/*
 * Exposes the two text views of recycler_game_record_my_header as public final fields and offers
 * static factories to create or wrap that layout. Inflation runs through
 * ViewDataBinding.inflateInternal with the layout id, and wrapping an existing view runs through
 * ViewDataBinding.bind. Calls made without a component pass the default one from DataBindingUtil.
 * RecyclerGameRecordMyHeaderBindingImpl builds the object from a three-slot array holding the root
 * plus these two views.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_game_record_my_header, a list item whose views its adapter sets by
 * hand (GameRecordMyFragment). RecyclerGameRecordMyHeaderBindingImpl maps these fields from the
 * inflated layout.
 */
public abstract class RecyclerGameRecordMyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTotalGet;

  @NonNull
  public final TextView tvTotalPutin;

  /**
   * The Impl maps tvTotalPutin to slot 1 and tvTotalGet to slot 2, so it passes bindings[2] first
   * to match this alphabetical parameter order.
   */
  protected RecyclerGameRecordMyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTotalGet, TextView tvTotalPutin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotalGet = tvTotalGet;
    this.tvTotalPutin = tvTotalPutin;
  }

  @NonNull
  public static RecyclerGameRecordMyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The two deprecated component overloads are the only inflate methods here that inflate
    // anything; the other inflate methods forward to them.
    return ViewDataBinding.<RecyclerGameRecordMyHeaderBinding>inflateInternal(inflater, R.layout.recycler_game_record_my_header, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerGameRecordMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameRecordMyHeaderBinding>inflateInternal(inflater, R.layout.recycler_game_record_my_header, null, false, component);
  }

  @NonNull
  public static RecyclerGameRecordMyHeaderBinding bind(@NonNull View view) {
    // Skips inflation and wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordMyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_game_record_my_header.
    return (RecyclerGameRecordMyHeaderBinding)bind(component, view, R.layout.recycler_game_record_my_header);
  }
}
