/*
 * Gives an adapter typed, final handles to the two text views of one row, tvRoomName and tvNum.
 * Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.recycler_game_record_kill, and bind overloads end in the base bind.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is passed.
 * RecyclerGameRecordKillBindingImpl maps tvRoomName to slot 1 and tvNum to slot 2, but passes them
 * in reverse order, tvNum first, to match this constructor.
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
 * Data-binding base for recycler_game_record_kill, a list item whose views its adapter sets by hand
 * (GameRecordKillFragment). RecyclerGameRecordKillBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerGameRecordKillBinding extends ViewDataBinding {
  /**
   * Comes from slot 2. Both fields are TextView, so swapping the two casts in the Impl would
   * compile and show each value in the other view.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRoomName;

  /**
   * The Impl passes 0 for _localFieldCount and a 3-slot array: the root plus two views.
   */
  protected RecyclerGameRecordKillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvRoomName = tvRoomName;
  }

  /**
   * Produces an unattached row with no parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static RecyclerGameRecordKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameRecordKillBinding>inflateInternal(inflater, R.layout.recycler_game_record_kill, parent, attachToParent, component);
  }

  /**
   * Passing true adds the row to parent immediately. A RecyclerView adapter passes false, since
   * rows are attached by the RecyclerView.
   */
  @NonNull
  public static RecyclerGameRecordKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameRecordKillBinding>inflateInternal(inflater, R.layout.recycler_game_record_kill, null, false, component);
  }

  /**
   * Wraps a row view inflated elsewhere, via the deprecated overload and the default component.
   */
  @NonNull
  public static RecyclerGameRecordKillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordKillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_game_record_kill.
    return (RecyclerGameRecordKillBinding)bind(component, view, R.layout.recycler_game_record_kill);
  }
}
