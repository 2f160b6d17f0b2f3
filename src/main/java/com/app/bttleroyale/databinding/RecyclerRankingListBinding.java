/*
 * Holds the four views of an inflated recycler_ranking_list row as final fields and offers static
 * factories for the holder. Inflation ends in ViewDataBinding.inflateInternal with this layout id,
 * and wrapping ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The Impl builds a five-slot table with the root in slot 0
 * and hands the views to the protected constructor.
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
 * Data-binding base for recycler_ranking_list, a list item whose views its adapter sets by hand
 * (RankingListActivity). RecyclerRankingListBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerRankingListBinding extends ViewDataBinding {
  /**
   * Slot 2 of the Impl's table, after tvNo in slot 1, although it comes first among the
   * constructor's view parameters.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvUsername;

  /**
   * Slot 4, the last view in the Impl's table.
   */
  @NonNull
  public final TextView tvWinCount;

  /**
   * Every view parameter is stored as is. The order here is the contract the Impl's casts must
   * follow, so adding a view means changing both.
   */
  protected RecyclerRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvNo, TextView tvUsername, TextView tvWinCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNo = tvNo;
    this.tvUsername = tvUsername;
    this.tvWinCount = tvWinCount;
  }

  @NonNull
  public static RecyclerRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerRankingListBinding>inflateInternal(inflater, R.layout.recycler_ranking_list, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerRankingListBinding>inflateInternal(inflater, R.layout.recycler_ranking_list, null, false, component);
  }

  /**
   * Goes through the deprecated overload with the default component.
   */
  @NonNull
  public static RecyclerRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_ranking_list.
    return (RecyclerRankingListBinding)bind(component, view, R.layout.recycler_ranking_list);
  }
}
