/*
 * Holds typed references to the views of the activity_open_blind_box_equipment layout, so callers
 * use fields instead of repeated id lookups. Both inflate methods and direct callers go through
 * bind, which finds each required view by id in a fixed order and only then calls the private
 * constructor. The included result layout is wrapped in a LayoutOpenBlindBoxEquipmentResultBinding
 * exposed as result. A missing view makes bind throw, so a returned binding always has every field
 * set.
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

public final class ActivityOpenBlindBoxEquipmentBinding implements ViewBinding {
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

  @NonNull
  public final LayoutOpenBlindBoxEquipmentResultBinding result;

  @NonNull
  public final RecyclerView rvRate;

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
   * Private, so only bind creates instances, and it does so only after every lookup returned
   * non-null; the final fields therefore stay fixed and non-null for the binding's lifetime.
   */
  private ActivityOpenBlindBoxEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackpack, @NonNull ImageView ivImage,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMarket, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRight, @NonNull ImageView ivRule,
      @NonNull LayoutOpenBlindBoxEquipmentResultBinding result, @NonNull RecyclerView rvRate,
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

  @NonNull
  public static ActivityOpenBlindBoxEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root without
    // container-derived layout params and must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBlindBoxEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asked to attach, so root is the layout's
    // own top view rather than parent; parent is still passed so the inflater can derive layout
    // params for root.
    View root = inflater.inflate(R.layout.activity_open_blind_box_equipment, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which then requires a non-null parent; the
      // single-argument inflate never reaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBlindBoxEquipmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run top to bottom and the block exits at the first null, so only one missing view is
    // ever reported: if ivMarket and videoView are both absent, id is R.id.ivMarket and the later
    // lookups never run.
    missingId: {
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
      // Found as a plain View because it roots an included layout, then passed to
      // LayoutOpenBlindBoxEquipmentResultBinding.bind to build the nested binding kept in result.
      View result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }
      LayoutOpenBlindBoxEquipmentResultBinding binding_result = LayoutOpenBlindBoxEquipmentResultBinding.bind(result);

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

      // Runs only after all nineteen lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityOpenBlindBoxEquipmentBinding((ConstraintLayout) rootView, ivBack,
          ivBackpack, ivImage, ivLeft, ivMarket, ivRecord, ivRight, ivRule, binding_result,
          rvRate, statusView, tvBlindBox, tvBlindBoxCount, tvNo, tvNotBlindBox, tvOpen, tvSkip,
          videoView, viewPager);
    }
    // Only a break leads here; getResourceName converts the numeric id into the full resource name
    // so the message identifies the view, for example one ending in ivMarket in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException instead of returning a binding with an
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
