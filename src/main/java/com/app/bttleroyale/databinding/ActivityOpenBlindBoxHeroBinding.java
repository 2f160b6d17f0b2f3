/*
 * Binds the views of the activity_open_blind_box_hero layout to typed final fields, so callers can
 * reach them without their own id lookups. Both inflate overloads end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind checks nineteen child ids in turn. It
 * either builds the object through the private constructor or throws, so no instance exists with
 * an unset field. The result child is wrapped in its own nested binding rather than held as a
 * plain view.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;
import com.app.bttleroyale.widget.StatusView;
import com.app.bttleroyale.widget.StrokeTextView;

public final class ActivityOpenBlindBoxHeroBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts whatever root it is
   * given to ConstraintLayout, so the layout's top element must be one or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackpack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRule;

  /**
   * Binding of an included layout, not a single view; the included layout's child views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutOpenBlindBoxHeroResultBinding result;

  @NonNull
  public final RecyclerView rvRate;

  /**
   * statusView, tvBlindBox and tvNo use classes from the app's widget package. Each found view is
   * cast to the declared field type, so changing the tag in the layout without changing the type
   * here makes bind throw a ClassCastException.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final StrokeTextView tvBlindBox;

  @NonNull
  public final TextView tvBlindBoxCount;

  @NonNull
  public final StrokeTextView tvNo;

  @NonNull
  public final TextView tvNotBlindBox;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private ActivityOpenBlindBoxHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackpack, @NonNull ImageView ivImage,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMarket, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRight, @NonNull ImageView ivRule,
      @NonNull LayoutOpenBlindBoxHeroResultBinding result, @NonNull RecyclerView rvRate,
      @NonNull StatusView statusView, @NonNull StrokeTextView tvBlindBox,
      @NonNull TextView tvBlindBoxCount, @NonNull StrokeTextView tvNo,
      @NonNull TextView tvNotBlindBox, @NonNull TextView tvOpen, @NonNull TextView tvSkip,
      @NonNull VideoView videoView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackpack = ivBackpack;
    this.ivImage = ivImage;
    this.ivLeft = ivLeft;
    this.ivMarket = ivMarket;
    this.ivRecord = ivRecord;
    this.ivRight = ivRight;
    this.ivRule = ivRule;
    this.result = result;
    this.rvRate = rvRate;
    this.statusView = statusView;
    this.tvBlindBox = tvBlindBox;
    this.tvBlindBoxCount = tvBlindBoxCount;
    this.tvNo = tvNo;
    this.tvNotBlindBox = tvNotBlindBox;
    this.tvOpen = tvOpen;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the inflater has no container to
   * build layout params for the root.
   */
  @NonNull
  public static ActivityOpenBlindBoxHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBlindBoxHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the attach step happens below instead. A
    // non-null parent still lets the inflater build layout params for the root. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_open_blind_box_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing root, for example one inflated elsewhere; it returns a
   * complete object or throws, never null.
   */
  @NonNull
  public static ActivityOpenBlindBoxHeroBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id whose lookup
      // failed.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackpack;
      ImageView ivBackpack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackpack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMarket;
      ImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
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

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.result;
      View result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }
      // The included view is bound right after it is found, before any of the later lookups below
      // run.
      LayoutOpenBlindBoxHeroResultBinding binding_result = LayoutOpenBlindBoxHeroResultBinding.bind(result);

      id = R.id.rvRate;
      RecyclerView rvRate = ViewBindings.findChildViewById(rootView, id);
      if (rvRate == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvBlindBox;
      StrokeTextView tvBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindBox == null) {
        break missingId;
      }

      id = R.id.tvBlindBoxCount;
      TextView tvBlindBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindBoxCount == null) {
        break missingId;
      }

      id = R.id.tvNo;
      StrokeTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNotBlindBox;
      TextView tvNotBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (tvNotBlindBox == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups succeeded. The argument order must match the
      // constructor's parameter order, because many arguments share the type ImageView or TextView
      // and a swap would still compile.
      return new ActivityOpenBlindBoxHeroBinding((ConstraintLayout) rootView, ivBack, ivBackpack,
          ivImage, ivLeft, ivMarket, ivRecord, ivRight, ivRule, binding_result, rvRate, statusView,
          tvBlindBox, tvBlindBoxCount, tvNo, tvNotBlindBox, tvOpen, tvSkip, videoView, viewPager);
    }
    // id still holds the failed id. For example, with iv_back found but ivBackpack absent, id is
    // R.id.ivBackpack and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
