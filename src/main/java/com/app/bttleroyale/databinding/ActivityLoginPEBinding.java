/*
 * Turns the login layout into a binding object. Either inflate method creates the view tree and
 * hands its root to bind, which finds the eleven child views one by one before building anything.
 * A missing view ends the lookup with a NullPointerException that names the id, and no partial
 * binding is ever returned. Callers then reach the views through the final fields and the root
 * through getRoot.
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

/**
 * Typed handles to the views of activity_login_p_e: the language switch, the account input with its
 * list of saved accounts, the password input with its eye, and the log-in, forgotten-password and
 * register buttons. Instances come only from bind, after every view is found.
 */
public final class ActivityLoginPEBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, the class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivMore;

  /**
   * A LinearLayout, while ivLanguage is an ImageView; the class of each field must match the view
   * found under its id.
   */
  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegisterNow;

  @NonNull
  public final TextView tvRight;

  /**
   * Takes the root and the eleven views in field order and stores them unchanged; being final, the
   * fields never change afterward.
   */
  private ActivityLoginPEBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPwd, @NonNull ImageView ivContactService, @NonNull ImageView ivEye,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivMore, @NonNull LinearLayout llLanguage,
      @NonNull TextView tvConfirm, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvRegisterNow, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivContactService = ivContactService;
    this.ivEye = ivEye;
    this.ivLanguage = ivLanguage;
    this.ivMore = ivMore;
    this.llLanguage = llLanguage;
    this.tvConfirm = tvConfirm;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegisterNow = tvRegisterNow;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPEBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the inflated root then carries no parent-made
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching is done by hand so bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_login_p_e, parent, false);
    // Needs a non-null parent when true; addView on null throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPEBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks follow field order, which here is alphabetical by id name: with both ivEye and
    // tvRight missing, the error names ivEye.
    missingId: {
      id = R.id.etAccount;
      // Each lookup searches the descendants of rootView, so the root's own id is never matched,
      // and a view of the wrong class fails the assignment with ClassCastException.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivContactService;
      ImageView ivContactService = ViewBindings.findChildViewById(rootView, id);
      if (ivContactService == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      TextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails only after all
      // eleven children were found.
      return new ActivityLoginPEBinding((ConstraintLayout) rootView, etAccount, etPwd,
          ivContactService, ivEye, ivLanguage, ivMore, llLanguage, tvConfirm, tvForgetPassword,
          tvRegisterNow, tvRight);
    }
    // Reached only through break, with id holding the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing and callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
