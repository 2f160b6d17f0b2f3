/*
 * Binds the views of the activity_add_merchant_info layout to typed fields. inflate creates the
 * layout and calls bind, which looks up each required id in turn, wraps the included toolbar in
 * LayoutTitleBarBinding and builds the instance. The first missing id stops the process with a
 * NullPointerException naming it.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddMerchantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  /**
   * Typed as CircleImageView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llVerCode;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAddInfoPrompt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The argument order must match the call in bind. etCode, etContent and etEmail share a type, so
   * a swapped pair would compile and bind the wrong field.
   */
  private ActivityAddMerchantInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etContent, @NonNull EditText etEmail, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llVerCode,
      @NonNull RelativeLayout rlAvatar, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvAddInfoPrompt, @NonNull TextView tvConfirm, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.ivAvatar = ivAvatar;
    this.llCode = llCode;
    this.llVerCode = llVerCode;
    this.rlAvatar = rlAvatar;
    this.toolbar = toolbar;
    this.tvAddInfoPrompt = tvAddInfoPrompt;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Inflation always passes false for
   * attachToRoot, so the layout root, not parent, reaches bind.
   */
  @NonNull
  public static ActivityAddMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_merchant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMerchantInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run from etCode to tvGetCode. If etCode and etContent exist but etEmail does not,
    // the break leaves id as R.id.etEmail and the message ends in id/etEmail.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llVerCode;
      LinearLayout llVerCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerCode == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and converted only after the null check, so
      // LayoutTitleBarBinding.bind never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvAddInfoPrompt;
      TextView tvAddInfoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInfoPrompt == null) {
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

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityAddMerchantInfoBinding((LinearLayout) rootView, etCode, etContent, etEmail,
          ivAvatar, llCode, llVerCode, rlAvatar, binding_toolbar, tvAddInfoPrompt, tvConfirm,
          tvGetCode);
    }
    // Only a break reaches this line, so id always names a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
