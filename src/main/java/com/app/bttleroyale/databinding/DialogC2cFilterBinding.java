/*
 * Gives typed access to the five required views of dialog_c2c_filter, two of them RecyclerViews,
 * under a ConstraintLayout root. The inflate overloads create the tree and pass its root to bind.
 * bind looks up each id among the root's descendants in declaration order and either returns a
 * fully populated instance or throws, naming the first id not found. No field can be null on a
 * returned instance, because the private constructor is called only after every check passes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of dialog_c2c_filter. Instances come only from bind, after every view
 * is found.
 */
public final class DialogC2cFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * rvPrice and rvUser are handed over as found; this class sets no adapter or layout manager on
   * either.
   */
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogC2cFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvPrice, @NonNull RecyclerView rvUser, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPrice = rvPrice;
    this.rvUser = rvUser;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogC2cFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent null and attachToParent false the root is inflated standalone; attachToParent true
   * with a null parent throws at addView.
   */
  @NonNull
  public static DialogC2cFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_c2c_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogC2cFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A view found under this id that is not a RecyclerView would fail at this assignment with
      // ClassCastException rather than at the null check.
      id = R.id.rvPrice;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogC2cFilterBinding((ConstraintLayout) rootView, ivClose, rvPrice, rvUser,
          tvCancel, tvConfirm);
    }
    // Only reached through a break, so id is always the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
