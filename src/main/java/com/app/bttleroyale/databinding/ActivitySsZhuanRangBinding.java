/*
 * Binds the views of the activity_ss_zhuan_rang layout to typed fields: two EditText inputs, back
 * and record image views, a confirm TextView and several TextViews for balance, fee, fee
 * description, limit, title and total amount. Callers either inflate the layout through an inflate
 * method or pass an existing root to bind. bind resolves the eleven required children in a fixed
 * order and builds the instance only after every lookup succeeds. Otherwise it throws, naming the
 * first view that could not be found.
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

public final class ActivitySsZhuanRangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every other public view field here, this is final and non-null once the object exists,
   * because the private constructor is reached only after bind has checked each lookup for null.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etUID;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeDes;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  private ActivitySsZhuanRangBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull EditText etUID, @NonNull ImageView ivBack, @NonNull ImageView ivRecord,
      @NonNull TextView tvBalance, @NonNull TextView tvConfirm, @NonNull TextView tvFee,
      @NonNull TextView tvFeeDes, @NonNull TextView tvLimit, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etUID = etUID;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvFee = tvFee;
    this.tvFeeDes = tvFeeDes;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsZhuanRangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsZhuanRangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. If it were true there, inflate would return
    // the parent instead of the layout root and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_ss_zhuan_rang, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsZhuanRangBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all lookup failures: any break skips the
    // constructor and falls through to the throw below, with id still set to the failing view's
    // ID.
    missingId: {
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etUID;
      EditText etUID = ViewBindings.findChildViewById(rootView, id);
      if (etUID == null) {
        break missingId;
      }

      // The resource ID here is iv_back while the field is ivBack, so search the layout for the
      // underscored name when renaming.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeDes;
      TextView tvFeeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDes == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // This lookup also uses an underscored resource ID, tv_title, for the tvTitle field.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when all eleven children are present.
      return new ActivitySsZhuanRangBinding((LinearLayout) rootView, etNum, etUID, ivBack, ivRecord,
          tvBalance, tvConfirm, tvFee, tvFeeDes, tvLimit, tvTitle, tvTotalAmount);
    }
    // The exception message is built from the resource name of the failing ID. For example, an
    // absent etUID produces a message ending in id/etUID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
