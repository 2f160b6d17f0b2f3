/*
 * Collects the eleven named views of dialog_select_hero_card into one object whose fields never
 * change: three images, a ProgressBar, a RelativeLayout, five text views and a ViewPager2. inflate
 * creates the tree and calls bind. bind resolves the ids one by one under the root and calls the
 * private constructor only when every lookup succeeds, so every field is non-null once an instance
 * exists. Paging, progress values and click handling are left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of dialog_select_hero_card. Instances come only from bind, after every
 * view is found.
 */
public final class DialogSelectHeroCardBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Bound as a plain ProgressBar; its max and progress are not set here.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLevelEnd;

  @NonNull
  public final TextView tvLevelStart;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvZhanLi;

  /**
   * A ViewPager2 shows no pages until the caller gives it an adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private DialogSelectHeroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlProgress,
      @NonNull TextView tvConfirm, @NonNull TextView tvLevelEnd, @NonNull TextView tvLevelStart,
      @NonNull TextView tvProgress, @NonNull TextView tvZhanLi, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvConfirm = tvConfirm;
    this.tvLevelEnd = tvLevelEnd;
    this.tvLevelStart = tvLevelStart;
    this.tvProgress = tvProgress;
    this.tvZhanLi = tvZhanLi;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectHeroCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHeroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_select_hero_card, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHeroCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order here decides which id is reported. If both ivLeft and viewPager were absent, the
    // block breaks at ivLeft with id set to R.id.ivLeft, and viewPager is never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLevelEnd;
      TextView tvLevelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEnd == null) {
        break missingId;
      }

      id = R.id.tvLevelStart;
      TextView tvLevelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStart == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvZhanLi;
      TextView tvZhanLi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhanLi == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new DialogSelectHeroCardBinding((ConstraintLayout) rootView, ivClose, ivLeft, ivRight,
          progressBar, rlProgress, tvConfirm, tvLevelEnd, tvLevelStart, tvProgress, tvZhanLi,
          viewPager);
    }
    // Converts the numeric id to its resource name, in package:id/name form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this throw means the inflated layout lacks one of the ids this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
