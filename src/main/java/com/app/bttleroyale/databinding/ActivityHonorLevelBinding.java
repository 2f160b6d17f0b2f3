/*
 * Gives typed access to the activity_honor_level layout: four ImageViews, a StatusView and a
 * ViewPager2 inside a ConstraintLayout root. inflate builds the view tree and hands its root to
 * bind, which resolves the six children in field order. The binding is constructed only when every
 * child is found. The first absent id ends the lookup at once and is reported by resource name in
 * a NullPointerException.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;
import com.app.bttleroyale.widget.StatusView;

public final class ActivityHonorLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHonorLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRecord, @NonNull ImageView ivRight,
      @NonNull StatusView statusView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRecord = ivRecord;
    this.ivRight = ivRight;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params without attaching; the addView below
    // attaches, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_honor_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so when control breaks out it names the view that
    // failed. Views that were already found are discarded.
    missingId: {
      // The resource id is iv_back while the field is ivBack. Renaming the id in the layout means
      // changing this lookup as well.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.statusView;
      // The search matches only on id. A view with this id but of another class passes the null
      // check and then fails at this assignment with a ClassCastException instead of the
      // missing-view error.
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout whose root type changes breaks this cast.
      return new ActivityHonorLevelBinding((ConstraintLayout) rootView, ivBack, ivLeft, ivRecord,
          ivRight, statusView, viewPager);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
