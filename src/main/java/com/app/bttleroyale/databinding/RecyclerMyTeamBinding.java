/*
 * Wraps the recycler_my_team item in a binding that exposes a username and a UID text view, the
 * llTeamPeople container, a more image and nine label text views. Inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads reach
 * ViewDataBinding.bind, with DataBindingUtil's default component used unless one is given.
 * RecyclerMyTeamBindingImpl passes the views in through the protected constructor.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_my_team, a list item whose views its adapter sets by hand
 * (MyTeamActivity, TeamChildAdapter). RecyclerMyTeamBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  /**
   * Exposed as a LinearLayout, the same type as the root, but it is a separate view taken from
   * slot 3, not the root from slot 0.
   */
  @NonNull
  public final LinearLayout llTeamPeople;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvLabel9;

  @NonNull
  public final TextView tvUID;

  @NonNull
  public final TextView tvUsername;

  /**
   * Arguments follow field-name order, while the subclass maps fourteen slots in layout order with
   * the root at 0. ivMore, first here, comes from slot 7, between tvLabel3 at 6 and tvLabel4 at 8,
   * and tvUsername, last here, comes from slot 1. Eleven arguments share the TextView type, so a
   * mismatched order still compiles and runs but shows text in the wrong view.
   */
  protected RecyclerMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, LinearLayout llTeamPeople, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6,
      TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvUID, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.llTeamPeople = llTeamPeople;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.tvUID = tvUID;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static RecyclerMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMyTeamBinding>inflateInternal(inflater, R.layout.recycler_my_team, parent, attachToParent, component);
  }

  /**
   * Passing the RecyclerView as parent with attachToParent false lets the root's layout attributes
   * resolve, while attaching stays with the RecyclerView.
   */
  @NonNull
  public static RecyclerMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMyTeamBinding>inflateInternal(inflater, R.layout.recycler_my_team, null, false, component);
  }

  @NonNull
  public static RecyclerMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_my_team.
    return (RecyclerMyTeamBinding)bind(component, view, R.layout.recycler_my_team);
  }
}
