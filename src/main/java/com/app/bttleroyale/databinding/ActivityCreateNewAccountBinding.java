/*
 * Binds the account-creation layout's twenty-one required children into final fields on a
 * ConstraintLayout root. The inflate overloads build R.layout.activity_create_new_account without
 * attaching it, add it to parent only on request, and pass the root to bind. bind looks up the
 * children one by one in field order and builds the holder only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The cast of the root means the
 * layout's top element must stay a ConstraintLayout.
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

public final class ActivityCreateNewAccountBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, and getRoot returns the same type, so callers can use ConstraintLayout
   * methods on it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdConfirm;

  /**
   * Looked up under iv_back, the only id in this layout whose spelling differs from its field
   * name.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEyeConfirm;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivProtocolCheck;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llPwdConfirm;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Takes twenty-two positional parameters, many of identical type; reordering the arguments in
   * bind compiles silently but assigns views to the wrong fields.
   */
  private ActivityCreateNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etInviteCode, @NonNull EditText etPwd,
      @NonNull EditText etPwdConfirm, @NonNull ImageView ivBack,
      @NonNull ImageView ivContactService, @NonNull ImageView ivEye, @NonNull ImageView ivEyeConfirm,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivProtocolCheck,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llProtocol, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llPwdConfirm, @NonNull TextView tvAgreement,
      @NonNull TextView tvAlreadyHaveAccount, @NonNull TextView tvConfirm,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etInviteCode = etInviteCode;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.ivBack = ivBack;
    this.ivContactService = ivContactService;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.ivLanguage = ivLanguage;
    this.ivProtocolCheck = ivProtocolCheck;
    this.llAccount = llAccount;
    this.llLanguage = llLanguage;
    this.llLogin = llLogin;
    this.llProtocol = llProtocol;
    this.llPwd = llPwd;
    this.llPwdConfirm = llPwdConfirm;
    this.tvAgreement = tvAgreement;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvConfirm = tvConfirm;
    this.tvLoginTitle = tvLoginTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result: the caller must attach getRoot() itself, for instance with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the returned view is the layout
    // root; the real attach happens through addView.
    View root = inflater.inflate(R.layout.activity_create_new_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      // etInviteCode is required like every other view. Hiding it at runtime is fine because
      // lookups ignore visibility, but deleting it from the layout makes bind throw.
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdConfirm;
      EditText etPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPwdConfirm == null) {
        break missingId;
      }

      // The iv_back id also appears in the bank edit binding. The search stays within this
      // rootView, so the two layouts do not interfere.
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

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivEyeConfirm;
      ImageView ivEyeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeConfirm == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      // The lookup result is cast to ImageView at this assignment, so a different widget class
      // under this id throws ClassCastException, not the missing-view error.
      id = R.id.ivProtocolCheck;
      ImageView ivProtocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocolCheck == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llPwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.llPwdConfirm;
      LinearLayout llPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llPwdConfirm == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAlreadyHaveAccount;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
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

      // This is the last lookup: when it succeeds, every earlier one has too, and only then is the
      // root cast attempted.
      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the inflated root is any other
      // class.
      return new ActivityCreateNewAccountBinding((ConstraintLayout) rootView, etAccount,
          etInviteCode, etPwd, etPwdConfirm, ivBack, ivContactService, ivEye, ivEyeConfirm,
          ivLanguage, ivProtocolCheck, llAccount, llLanguage, llLogin, llProtocol, llPwd,
          llPwdConfirm, tvAgreement, tvAlreadyHaveAccount, tvConfirm, tvLoginTitle, tvRight);
    }
    // Worked case: if llPwd is missing, fourteen lookups succeed, id becomes R.id.llPwd, and the
    // message names the entry id/llPwd. The six views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
