/*
 * Binds the six views of the activity_reset_login_pwd_first layout under a ConstraintLayout root.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks each view up
 * by id in order and returns a complete binding, or throws naming the first missing id.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityResetLoginPwdFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  /**
   * Looked up by the layout id iv_back rather than an id matching the field name, so both must
   * change together.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Private so instances only come from bind, with every argument already checked for null.
   */
  private ActivityResetLoginPwdFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull ImageView ivBack, @NonNull ImageView ivContactService,
      @NonNull LinearLayout llAccount, @NonNull TextView tvConfirm,
      @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.ivBack = ivBack;
    this.ivContactService = ivContactService;
    this.llAccount = llAccount;
    this.tvConfirm = tvConfirm;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetLoginPwdFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetLoginPwdFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout's own root; a non-null parent only
    // supplies layout params, and attaching happens through addView, which needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_login_pwd_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the failure path: if etAccount and the iv_back view are found but ivContactService
   * is not, the break leaves id at R.id.ivContactService and the later lookups are skipped.
   */
  @NonNull
  public static ActivityResetLoginPwdFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContactService;
      ImageView ivContactService = ViewBindings.findChildViewById(rootView, id);
      if (ivContactService == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityResetLoginPwdFirstBinding((ConstraintLayout) rootView, etAccount, ivBack,
          ivContactService, llAccount, tvConfirm, tvLoginTitle);
    }
    // Only reached through a break; the thrown message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
