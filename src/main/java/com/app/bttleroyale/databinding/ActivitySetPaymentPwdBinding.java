/*
 * Holds typed references to the views of the set-payment-password layout. There are three password
 * fields (old, new and confirm), each with an eye icon, a row and a label, plus a confirm TextView
 * and an included title bar. Both inflate methods end in bind, which fetches the fourteen children
 * in a fixed order and passes them to the private constructor. If any id is missing, bind stops at
 * the first one and throws a NullPointerException naming it. The title bar is exposed as a nested
 * LayoutTitleBarBinding, not as a raw view.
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

public final class ActivitySetPaymentPwdBinding implements ViewBinding {
  /**
   * Top element of the layout; bind requires it to be a LinearLayout, and getRoot returns it.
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
  public final ImageView ivEyeConfirmPwd;

  @NonNull
  public final ImageView ivEyeNewPwd;

  @NonNull
  public final ImageView ivEyeOldPwd;

  @NonNull
  public final LinearLayout llConfirmPwd;

  @NonNull
  public final LinearLayout llNewPwd;

  @NonNull
  public final LinearLayout llOldPwd;

  /**
   * Nested binding for the included title bar; its own children are resolved by
   * LayoutTitleBarBinding.bind on the view under R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabelConfirmPwd;

  @NonNull
  public final TextView tvLabelNewPwd;

  @NonNull
  public final TextView tvLabelOldPwd;

  /**
   * Private and called only from bind, so an instance exists only once all fourteen child lookups
   * have succeeded.
   */
  private ActivitySetPaymentPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmPwd, @NonNull EditText etNewPwd, @NonNull EditText etOldPwd,
      @NonNull ImageView ivEyeConfirmPwd, @NonNull ImageView ivEyeNewPwd,
      @NonNull ImageView ivEyeOldPwd, @NonNull LinearLayout llConfirmPwd,
      @NonNull LinearLayout llNewPwd, @NonNull LinearLayout llOldPwd,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvLabelConfirmPwd, @NonNull TextView tvLabelNewPwd,
      @NonNull TextView tvLabelOldPwd) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.ivEyeConfirmPwd = ivEyeConfirmPwd;
    this.ivEyeNewPwd = ivEyeNewPwd;
    this.ivEyeOldPwd = ivEyeOldPwd;
    this.llConfirmPwd = llConfirmPwd;
    this.llNewPwd = llNewPwd;
    this.llOldPwd = llOldPwd;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvLabelConfirmPwd = tvLabelConfirmPwd;
    this.tvLabelNewPwd = tvLabelNewPwd;
    this.tvLabelOldPwd = tvLabelOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPaymentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must set getRoot() as content or add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPaymentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so the method returns the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_set_payment_pwd, parent, false);
    // With a true attachToParent, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPaymentPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still holding the id that failed. For example, if
    // etNewPwd is absent, id is R.id.etNewPwd when the message is built.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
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

      id = R.id.ivEyeConfirmPwd;
      ImageView ivEyeConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeConfirmPwd == null) {
        break missingId;
      }

      id = R.id.ivEyeNewPwd;
      ImageView ivEyeNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeNewPwd == null) {
        break missingId;
      }

      id = R.id.ivEyeOldPwd;
      ImageView ivEyeOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeOldPwd == null) {
        break missingId;
      }

      id = R.id.llConfirmPwd;
      LinearLayout llConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPwd == null) {
        break missingId;
      }

      id = R.id.llNewPwd;
      LinearLayout llNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwd == null) {
        break missingId;
      }

      id = R.id.llOldPwd;
      LinearLayout llOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (llOldPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only the binding wrapped around it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Failures inside the nested bind propagate directly from this call rather than through the
      // missingId path.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLabelConfirmPwd;
      TextView tvLabelConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelConfirmPwd == null) {
        break missingId;
      }

      id = R.id.tvLabelNewPwd;
      TextView tvLabelNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNewPwd == null) {
        break missingId;
      }

      id = R.id.tvLabelOldPwd;
      TextView tvLabelOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOldPwd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySetPaymentPwdBinding((LinearLayout) rootView, etConfirmPwd, etNewPwd,
          etOldPwd, ivEyeConfirmPwd, ivEyeNewPwd, ivEyeOldPwd, llConfirmPwd, llNewPwd, llOldPwd,
          binding_toolbar, tvConfirm, tvLabelConfirmPwd, tvLabelNewPwd, tvLabelOldPwd);
    }
    // Resolves the failed id into its package:type/name form so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
