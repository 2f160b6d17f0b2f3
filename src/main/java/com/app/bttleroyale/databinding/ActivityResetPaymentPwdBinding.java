/*
 * Holds direct references to the views of the reset-payment-password layout, so screen code can
 * reach them without repeated lookups. Both inflate methods build the view tree and then hand it
 * to bind; a caller that already has the inflated root can call bind directly. bind looks up each
 * required child by id in a fixed order and passes all seventeen to the private constructor. The
 * first id it cannot find stops the lookup and raises a NullPointerException naming that resource.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityResetPaymentPwdBinding implements ViewBinding {
  /**
   * Top element of the layout; getRoot is the only way out of the class, and bind requires it to
   * be a ConstraintLayout.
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

  @NonNull
  public final ImageView ivBack;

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
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, so every instance holds a non-null reference for all
   * seventeen child views.
   */
  private ActivityResetPaymentPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etPwd,
      @NonNull EditText etPwdConfirm, @NonNull ImageView ivBack, @NonNull ImageView ivEye,
      @NonNull ImageView ivEyeConfirm, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llPwdConfirm, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvAccountType, @NonNull TextView tvAreaCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.llAccount = llAccount;
    this.llCode = llCode;
    this.llPwd = llPwd;
    this.llPwdConfirm = llPwdConfirm;
    this.toolbar = toolbar;
    this.tvAccountType = tvAccountType;
    this.tvAreaCode = tvAreaCode;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPaymentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must place getRoot() into the
    // window or a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPaymentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the inflated layout, not the parent, is returned; the
    // parent still supplies layout params, and attachment is done just below.
    View root = inflater.inflate(R.layout.activity_reset_payment_pwd, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPaymentPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. For
    // example, if etCode is absent, id equals R.id.etCode when the code after the block runs, and
    // the message names that view.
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

      // The layout uses the ids iv_back and tv_title even though the fields are camel-cased, so a
      // rename in the layout must keep these ids in step.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root of the layout is not a ConstraintLayout.
      return new ActivityResetPaymentPwdBinding((ConstraintLayout) rootView, etAccount, etCode,
          etPwd, etPwdConfirm, ivBack, ivEye, ivEyeConfirm, llAccount, llCode, llPwd, llPwdConfirm,
          toolbar, tvAccountType, tvAreaCode, tvConfirm, tvGetCode, tvTitle);
    }
    // Turns the numeric id that failed into its full resource name, in the form package:type/name,
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
