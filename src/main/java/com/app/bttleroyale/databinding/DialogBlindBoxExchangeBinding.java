/*
 * Wraps an inflated dialog_blind_box_exchange layout in a holder of seven typed view references
 * plus its ConstraintLayout root. Both inflate overloads feed the new tree to bind. bind looks up
 * each required id below the root in a fixed order and fails on the first miss, so a built
 * instance always has every field set. The fields are final and are assigned once, in the private
 * constructor.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of dialog_blind_box_exchange. Instances come only from bind, after
 * every view is found.
 */
public final class DialogBlindBoxExchangeBinding implements ViewBinding {
  /**
   * Held as the ConstraintLayout type because bind casts the given root to it; a root of another
   * type fails there with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvCanExchangeNum;

  @NonNull
  public final TextView tvConfirm;

  private DialogBlindBoxExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivAdd, @NonNull ImageView ivClose, @NonNull ImageView ivReduce, @NonNull ImageView ivType,
      @NonNull TextView tvCanExchangeNum, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.ivType = ivType;
    this.tvCanExchangeNum = tvCanExchangeNum;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived LayoutParams
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogBlindBoxExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_blind_box_exchange, parent, false);
    // Passing true needs a non-null parent, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the first one
    // checked: with ivAdd and tvConfirm both missing, id still holds R.id.ivAdd at the break.
    missingId: {
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvCanExchangeNum;
      TextView tvCanExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanExchangeNum == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new DialogBlindBoxExchangeBinding((ConstraintLayout) rootView, etNum, ivAdd, ivClose,
          ivReduce, ivType, tvCanExchangeNum, tvConfirm);
    }
    // Turns the numeric id into its resource name for the message, so the exception shows the
    // layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
