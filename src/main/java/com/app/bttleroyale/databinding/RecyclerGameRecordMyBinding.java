/*
 * Gives typed access to the seven text views of the recycler_game_record_my layout through public
 * final fields, set once in the constructor. Each static factory funnels into one of two
 * ViewDataBinding calls: inflateInternal, which creates the views from the layout, or bind, which
 * wraps views that already exist. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). RecyclerGameRecordMyBindingImpl creates the instance and
 * hands each view over from its slot in the mapped array.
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
 * Data-binding base for recycler_game_record_my, a list item whose views its adapter sets by hand
 * (GameRecordMyFragment). RecyclerGameRecordMyBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerGameRecordMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGetSS;

  @NonNull
  public final TextView tvKillRoomName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPutinSS;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run in alphabetical field order, not layout order, so the Impl reorders its slots
   * to match: tvGetSS gets slot 5, tvNum slot 1 and tvStatus slot 7.
   */
  protected RecyclerGameRecordMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGetSS, TextView tvKillRoomName, TextView tvNum, TextView tvPutinSS,
      TextView tvRoomName, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetSS = tvGetSS;
    this.tvKillRoomName = tvKillRoomName;
    this.tvNum = tvNum;
    this.tvPutinSS = tvPutinSS;
    this.tvRoomName = tvRoomName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RecyclerGameRecordMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload at the end of this group, which inflates with no parent and
    // leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameRecordMyBinding>inflateInternal(inflater, R.layout.recycler_game_record_my, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerGameRecordMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false lets the root take layout params from that
    // parent without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerGameRecordMyBinding>inflateInternal(inflater, R.layout.recycler_game_record_my, null, false, component);
  }

  @NonNull
  public static RecyclerGameRecordMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerGameRecordMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_game_record_my.
    return (RecyclerGameRecordMyBinding)bind(component, view, R.layout.recycler_game_record_my);
  }
}
