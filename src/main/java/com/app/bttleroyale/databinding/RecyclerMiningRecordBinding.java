/*
 * Wraps the recycler_mining_record item in a binding that exposes twelve of its views: two images,
 * eight text views and two plain Views. All inflate overloads lead to
 * ViewDataBinding.inflateInternal with this layout id, and all bind overloads lead to
 * ViewDataBinding.bind, taking DataBindingUtil's default component when none is passed.
 * RecyclerMiningRecordBindingImpl fills the final fields through the protected constructor.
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
 * Data-binding base for recycler_mining_record, a list item whose views its adapter sets by hand
 * (MiningRecordChildFragment). RecyclerMiningRecordBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerMiningRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLifeValue;

  @NonNull
  public final TextView tvSpaceShard;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime1Value;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime2Value;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * The twelve arguments come in field-name order, while the subclass maps them from thirteen
   * slots in layout order with the root at 0. For example, tvConfirm, third here, is taken from
   * slot 12, and tvTitle, tenth, from slot 3. The layout ids behind tvTitle and tvConfirm are
   * spelled tv_title and tv_confirm.
   */
  protected RecyclerMiningRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ImageView ivTitleBg, TextView tvConfirm, TextView tvLifeValue,
      TextView tvSpaceShard, TextView tvTime1, TextView tvTime1Value, TextView tvTime2,
      TextView tvTime2Value, TextView tvTitle, View vLine3, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivTitleBg = ivTitleBg;
    this.tvConfirm = tvConfirm;
    this.tvLifeValue = tvLifeValue;
    this.tvSpaceShard = tvSpaceShard;
    this.tvTime1 = tvTime1;
    this.tvTime1Value = tvTime1Value;
    this.tvTime2 = tvTime2;
    this.tvTime2Value = tvTime2Value;
    this.tvTitle = tvTitle;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied until some parent
   * supplies params.
   */
  @NonNull
  public static RecyclerMiningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMiningRecordBinding>inflateInternal(inflater, R.layout.recycler_mining_record, parent, attachToParent, component);
  }

  /**
   * A list adapter can pass the RecyclerView as parent with attachToParent false. The root's
   * layout attributes then resolve against it while the RecyclerView does the attaching.
   */
  @NonNull
  public static RecyclerMiningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMiningRecordBinding>inflateInternal(inflater, R.layout.recycler_mining_record, null, false, component);
  }

  @NonNull
  public static RecyclerMiningRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_mining_record.
    return (RecyclerMiningRecordBinding)bind(component, view, R.layout.recycler_mining_record);
  }
}
