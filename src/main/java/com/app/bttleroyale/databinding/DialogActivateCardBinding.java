/*
 * Binds the dialog_activate_card layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. It holds two ImageViews, one LinearLayout and four TextViews. inflate creates the
 * tree and delegates to bind, which finds all seven children by id in declaration order and builds
 * the immutable binding. If any is missing, bind reports the first one by resource name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class DialogActivateCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which getRoot returns directly and which bind casts the supplied
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLifeValue;

  @NonNull
  public final TextView tvSpaceShard;

  @NonNull
  public final TextView tvTitle;

  private DialogActivateCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivClose, @NonNull LinearLayout llInfo, @NonNull TextView tvConfirm,
      @NonNull TextView tvLifeValue, @NonNull TextView tvSpaceShard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.llInfo = llInfo;
    this.tvConfirm = tvConfirm;
    this.tvLifeValue = tvLifeValue;
    this.tvSpaceShard = tvSpaceShard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container; a dialog would
    // usually take getRoot() as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent after inflation, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches only descendants of rootView. A layout whose root view itself carried this id
      // would still be reported as missing.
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

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views; the cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new DialogActivateCardBinding((ConstraintLayout) rootView, ivCard, ivClose, llInfo,
          tvConfirm, tvLifeValue, tvSpaceShard, tvTitle);
    }
    // Resolves the id of the failed lookup to its resource name, so the message shows which view,
    // e.g. tvLifeValue, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
