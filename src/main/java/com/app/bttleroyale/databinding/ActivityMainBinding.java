/*
 * Declares a typed field for each id'd view of the main screen, along with the static entry points
 * that build a binding for that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main. The data-binding mapper
 * then picks the concrete subclass for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the protected
 * constructor that the subclass calls with its mapped views, and are final from then on.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;

/**
 * Data-binding base for activity_main: the five tab rows under the page holder, the invite card
 * that is drawn into the saved image, and the win overlay with its save, share and cancel buttons.
 * ActivityMainBindingImpl does the view mapping.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInviteSave;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCode2;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShard;

  @NonNull
  public final LinearLayout llTabBackpack;

  @NonNull
  public final LinearLayout llTabBattleRoyale;

  @NonNull
  public final LinearLayout llTabHome;

  @NonNull
  public final LinearLayout llTabMine;

  @NonNull
  public final LinearLayout llTabMining;

  @NonNull
  public final NestedScrollView nsvWin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCode1;

  @NonNull
  public final TextView tvSS;

  @NonNull
  public final TextView tvSaveCodeTitle;

  @NonNull
  public final TextView tvTabMining;

  @NonNull
  public final TextView tvWinCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityMainBindingImpl passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInviteSave, ImageView ivCode, ImageView ivCode2, LinearLayout llSave,
      LinearLayout llShard, LinearLayout llTabBackpack, LinearLayout llTabBattleRoyale,
      LinearLayout llTabHome, LinearLayout llTabMine, LinearLayout llTabMining,
      NestedScrollView nsvWin, TextView tvCancel, TextView tvInviteCode, TextView tvInviteCode1,
      TextView tvSS, TextView tvSaveCodeTitle, TextView tvTabMining, TextView tvWinCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInviteSave = cvInviteSave;
    this.ivCode = ivCode;
    this.ivCode2 = ivCode2;
    this.llSave = llSave;
    this.llShard = llShard;
    this.llTabBackpack = llTabBackpack;
    this.llTabBattleRoyale = llTabBattleRoyale;
    this.llTabHome = llTabHome;
    this.llTabMine = llTabMine;
    this.llTabMining = llTabMining;
    this.nsvWin = nsvWin;
    this.tvCancel = tvCancel;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCode1 = tvInviteCode1;
    this.tvSS = tvSS;
    this.tvSaveCodeTitle = tvSaveCodeTitle;
    this.tvTabMining = tvTabMining;
    this.tvWinCount = tvWinCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given. Unlike the view-binding classes,
    // attaching is left to the inflater here.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no LayoutParams from a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an activity_main inflation for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for this view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
