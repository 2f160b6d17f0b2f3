/*
 * Wraps the password-change layout so callers reach its three text inputs, three eye icons, title
 * bar and confirm text as typed fields instead of repeated id lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every required child in a fixed
 * order and builds the wrapper only when all of them are found. The first lookup that returns null
 * becomes a NullPointerException naming that id, so removing or renaming a view in the layout
 * fails at bind time rather than at first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityModLoginPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   * bind casts the root it is given to this type, so the layout's top element must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView ivConfirmPwdEye;

  @NonNull
  public final ImageView ivNewPwdEye;

  @NonNull
  public final ImageView ivOldPwdEye;

  /**
   * Holds a nested wrapper for the included title bar rather than a plain view; bind builds it
   * from the view found under the toolbar id.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityModLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirmPwd,
      @NonNull EditText etNewPwd, @NonNull EditText etOldPwd, @NonNull ImageView ivConfirmPwdEye,
      @NonNull ImageView ivNewPwdEye, @NonNull ImageView ivOldPwdEye,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.ivConfirmPwdEye = ivConfirmPwdEye;
    this.ivNewPwdEye = ivNewPwdEye;
    this.ivOldPwdEye = ivOldPwdEye;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and not the
    // parent, which is the view bind has to receive; a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_mod_login_pwd, parent, false);
    // Attaching is done by hand after inflation, so calling this with attachToParent true requires
    // a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModLoginPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.etConfirmPwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.ivConfirmPwdEye;
      ImageView ivConfirmPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPwdEye == null) {
        break missingId;
      }

      id = R.id.ivNewPwdEye;
      ImageView ivNewPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPwdEye == null) {
        break missingId;
      }

      id = R.id.ivOldPwdEye;
      ImageView ivOldPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPwdEye == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, so the constructor receives the nested
      // binding and never the raw view.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityModLoginPwdBinding((LinearLayout) rootView, etConfirmPwd, etNewPwd,
          etOldPwd, ivConfirmPwdEye, ivNewPwdEye, ivOldPwdEye, binding_toolbar, tvConfirm);
    }
    // Example: if the three inputs are found but ivConfirmPwdEye is not, id still holds
    // R.id.ivConfirmPwdEye when the block is left, and getResourceName turns it into the
    // package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
