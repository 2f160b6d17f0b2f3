/*
 * Inflates or binds the equipment blind-box overlay and gives callers direct fields for its nine
 * child views. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order. It stops at the first view that is missing and throws, naming that view's resource. A
 * binding is built in one step from fully resolved views, so its final fields are never null.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of layout_open_blind_box_equipment_result, the overlay that shows the
 * equipment of an opened equipment blind box: the background, the card with up to five stars, and
 * the close and confirm buttons. Instances come only from bind, after every view is found.
 */
public final class LayoutOpenBlindBoxEquipmentResultBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to FrameLayout; a root of any other class makes
   * that cast throw ClassCastException before any binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind requires every one of ivStar1 to ivStar5, so removing any of them from the layout makes
   * every bind of this layout throw.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View vBgRoot;

  private LayoutOpenBlindBoxEquipmentResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivClose, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull TextView tvConfirm, @NonNull View vBgRoot) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvConfirm = tvConfirm;
    this.vBgRoot = vBgRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenBlindBoxEquipmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenBlindBoxEquipmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching is done by hand so bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_open_blind_box_equipment_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutOpenBlindBoxEquipmentResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run in field order and the first miss wins: if both ivStar3 and tvConfirm were
    // absent, id would still hold R.id.ivStar3 at the break, and the message would name only
    // ivStar3.
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.ivStar5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vBgRoot;
      View vBgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vBgRoot == null) {
        break missingId;
      }

      return new LayoutOpenBlindBoxEquipmentResultBinding((FrameLayout) rootView, ivCard, ivClose,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvConfirm, vBgRoot);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view's
    // id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
