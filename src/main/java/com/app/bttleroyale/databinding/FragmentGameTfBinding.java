/*
 * Builds a typed view holder for the fragment_game_tf layout, covering twenty child views beneath
 * a ConstraintLayout root: eight ImageViews, a ProgressBar, seven TextViews, three plain Views and
 * a ViewPager2. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and pass the root to bind. bind looks up each child by id in a fixed
 * sequence and calls the private constructor only when all twenty are present, so a holder never
 * exists with a field unset. A layout missing any id yields an exception naming that id instead of
 * a partial holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of fragment_game_tf. Instances come only from bind, after every view
 * is found.
 */
public final class FragmentGameTfBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLangCenter;

  @NonNull
  public final ImageView ivLangLeft;

  @NonNull
  public final ImageView ivLangRight;

  @NonNull
  public final ImageView ivQianDao;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTroop;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGong;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvSessionTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any view type carrying this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View vConfirm;

  @NonNull
  public final View vQianDaoPoint;

  @NonNull
  public final View vTroopPoint;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in the same order bind looks them up. Keep both lists aligned when adding a
   * view, since several parameters share a type and a swap would still compile.
   */
  private FragmentGameTfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLangCenter,
      @NonNull ImageView ivLangLeft, @NonNull ImageView ivLangRight, @NonNull ImageView ivQianDao,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRule, @NonNull ImageView ivTroop,
      @NonNull ImageView ivWarning, @NonNull ProgressBar progressBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvGong, @NonNull TextView tvLevel, @NonNull TextView tvPrompt,
      @NonNull TextView tvSession, @NonNull TextView tvSessionTitle, @NonNull TextView tvTime,
      @NonNull View vConfirm, @NonNull View vQianDaoPoint, @NonNull View vTroopPoint,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivLangCenter = ivLangCenter;
    this.ivLangLeft = ivLangLeft;
    this.ivLangRight = ivLangRight;
    this.ivQianDao = ivQianDao;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivTroop = ivTroop;
    this.ivWarning = ivWarning;
    this.progressBar = progressBar;
    this.tvConfirm = tvConfirm;
    this.tvGong = tvGong;
    this.tvLevel = tvLevel;
    this.tvPrompt = tvPrompt;
    this.tvSession = tvSession;
    this.tvSessionTitle = tvSessionTitle;
    this.tvTime = tvTime;
    this.vConfirm = vConfirm;
    this.vQianDaoPoint = vQianDaoPoint;
    this.vTroopPoint = vTroopPoint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameTfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams and unattached; the caller must
    // attach it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameTfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_game_tf, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameTfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The id variable is overwritten before each lookup, so at the break it holds the id that
    // failed. If vConfirm alone is absent, the sixteen lookups before it succeed and the error
    // names vConfirm.
    missingId: {
      id = R.id.ivLangCenter;
      // Each typed local enforces the view's class: a view found under this id that is not an
      // ImageView throws ClassCastException on assignment instead of breaking to the error.
      ImageView ivLangCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLangCenter == null) {
        break missingId;
      }

      id = R.id.ivLangLeft;
      ImageView ivLangLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLangLeft == null) {
        break missingId;
      }

      id = R.id.ivLangRight;
      ImageView ivLangRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLangRight == null) {
        break missingId;
      }

      id = R.id.ivQianDao;
      ImageView ivQianDao = ViewBindings.findChildViewById(rootView, id);
      if (ivQianDao == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ivTroop;
      ImageView ivTroop = ViewBindings.findChildViewById(rootView, id);
      if (ivTroop == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGong;
      TextView tvGong = ViewBindings.findChildViewById(rootView, id);
      if (tvGong == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tvSessionTitle;
      TextView tvSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      // As a plain View local, this lookup accepts any view type, so only a missing id can fail
      // here.
      View vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      id = R.id.vQianDaoPoint;
      View vQianDaoPoint = ViewBindings.findChildViewById(rootView, id);
      if (vQianDaoPoint == null) {
        break missingId;
      }

      id = R.id.vTroopPoint;
      View vTroopPoint = ViewBindings.findChildViewById(rootView, id);
      if (vTroopPoint == null) {
        break missingId;
      }

      // Last lookup; reaching its check means all nineteen earlier children were found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only now, so a layout whose top view is not a ConstraintLayout fails
      // with ClassCastException even when every child exists.
      return new FragmentGameTfBinding((ConstraintLayout) rootView, ivLangCenter, ivLangLeft,
          ivLangRight, ivQianDao, ivRecord, ivRule, ivTroop, ivWarning, progressBar, tvConfirm,
          tvGong, tvLevel, tvPrompt, tvSession, tvSessionTitle, tvTime, vConfirm, vQianDaoPoint,
          vTroopPoint, viewPager);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing ivTroop is
    // reported as its package followed by :id/ivTroop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
