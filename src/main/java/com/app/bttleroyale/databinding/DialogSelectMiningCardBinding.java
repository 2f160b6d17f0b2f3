/*
 * Holds the views of dialog_select_mining_card: three ImageViews, three TextViews and a
 * ViewPager2, all found once and kept as final fields. Both inflate overloads pass the inflated
 * root to bind. bind resolves the children by id in declaration order and returns a binding only
 * when every one is found, so callers can use any field without a null check. The first failed
 * lookup stops the search and throws with that id's resource name. The root view is cast to
 * ConstraintLayout.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of dialog_select_mining_card. Instances come only from bind, after
 * every view is found.
 */
public final class DialogSelectMiningCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLifeValue;

  @NonNull
  public final TextView tvSpaceShard;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance has first passed the full lookup in bind.
   */
  private DialogSelectMiningCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvConfirm, @NonNull TextView tvLifeValue, @NonNull TextView tvSpaceShard,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvConfirm = tvConfirm;
    this.tvLifeValue = tvLifeValue;
    this.tvSpaceShard = tvSpaceShard;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMiningCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMiningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_select_mining_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws and no binding is
      // made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMiningCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      // The lookups follow field order. If ivRight and viewPager are both absent, the search stops
      // at ivRight, and the error names only that id.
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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLifeValue;
      TextView tvLifeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeValue == null) {
        break missingId;
      }

      id = R.id.tvSpaceShard;
      TextView tvSpaceShard = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceShard == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup. Reaching the return below means all seven views were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogSelectMiningCardBinding((ConstraintLayout) rootView, ivClose, ivLeft,
          ivRight, tvConfirm, tvLifeValue, tvSpaceShard, viewPager);
    }
    // The int id becomes its package:type/name resource name here, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
