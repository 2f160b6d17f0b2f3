/*
 * Gives typed access to the eighteen views of the reset-login-password layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks each view up by id in a fixed
 * order. bind either builds a complete binding or throws, naming the first id it could not find.
 * Callers read the public final fields; nothing here sets text, listeners or visibility on the
 * views.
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

public final class ActivityResetLoginPwdBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so a layout with a different
   * root type fails with a ClassCastException instead of a missing-id message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdConfirm;

  /**
   * Looked up by the layout id iv_back, while every other field here uses an id spelled like its
   * field name; renaming either side means updating the lookup in bind.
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
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llPwdConfirm;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Private so that instances only come from bind, after every argument has passed its null check;
   * it stores the references unchanged.
   */
  private ActivityResetLoginPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etPwd,
      @NonNull EditText etPwdConfirm, @NonNull ImageView ivBack,
      @NonNull ImageView ivContactService, @NonNull ImageView ivEye,
      @NonNull ImageView ivEyeConfirm, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llPwdConfirm, @NonNull TextView tvAccountType,
      @NonNull TextView tvAreaCode, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetCode, @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.ivBack = ivBack;
    this.ivContactService = ivContactService;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.llAccount = llAccount;
    this.llCode = llCode;
    this.llPwd = llPwd;
    this.llPwdConfirm = llPwdConfirm;
    this.tvAccountType = tvAccountType;
    this.tvAreaCode = tvAreaCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvLoginTitle = tvLoginTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent's layout params; the caller is responsible for adding
   * the returned root to a hierarchy.
   */
  @NonNull
  public static ActivityResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout's own root; the parent, when given,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_reset_login_pwd, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null breaks out of the labeled block with id
   * unchanged. Example: if etAccount, etCode and etPwd are found but etPwdConfirm is not, id stays
   * R.id.etPwdConfirm and the exception names it, even if later views are missing as well.
   */
  @NonNull
  public static ActivityResetLoginPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      // The id here is iv_back, not ivBack, so a missing back icon is reported under the name
      // iv_back.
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

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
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

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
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

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ActivityResetLoginPwdBinding((ConstraintLayout) rootView, etAccount, etCode, etPwd,
          etPwdConfirm, ivBack, ivContactService, ivEye, ivEyeConfirm, llAccount, llCode, llPwd,
          llPwdConfirm, tvAccountType, tvAreaCode, tvCancel, tvConfirm, tvGetCode, tvLoginTitle);
    }
    // Only reached through a break; getResourceName converts the failing numeric id into its full
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
