/*
 * Wraps the bank edit layout so callers use typed fields instead of repeated findViewById calls.
 * Both inflate overloads build the tree from R.layout.activity_bank_edit without attaching it,
 * optionally add it to the parent, and pass the root to bind. bind looks up all eight required
 * children in a fixed order and builds the holder only when every one exists. Otherwise it throws
 * a NullPointerException naming the first missing id. The root must be a LinearLayout because bind
 * casts it.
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

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class ActivityBankEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankCardNo;

  @NonNull
  public final EditText etBankUserName;

  @NonNull
  public final EditText etRemark;

  /**
   * Read from the id iv_back, not ivBack, so renaming that id in the layout breaks bind even
   * though this field keeps its name.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Read from the id tv_title, another case where the resource id and the field name are spelled
   * differently.
   */
  @NonNull
  public final TextView tvTitle;

  private ActivityBankEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etBank,
      @NonNull EditText etBankCardNo, @NonNull EditText etBankUserName, @NonNull EditText etRemark,
      @NonNull ImageView ivBack, @NonNull ImageView ivDel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBank = etBank;
    this.etBankCardNo = etBankCardNo;
    this.etBankUserName = etBankUserName;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is detached and the caller must add getRoot() to a
   * window or container itself, for example through setContentView.
   */
  @NonNull
  public static ActivityBankEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout's own root;
    // inflating with true would return parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_bank_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etBank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etBankCardNo;
      EditText etBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNo == null) {
        break missingId;
      }

      id = R.id.etBankUserName;
      EditText etBankUserName = ViewBindings.findChildViewById(rootView, id);
      if (etBankUserName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBankEditBinding((LinearLayout) rootView, etBank, etBankCardNo,
          etBankUserName, etRemark, ivBack, ivDel, tvConfirm, tvTitle);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if etRemark
    // is absent, the first three lookups succeed and id is R.id.etRemark. getResourceName then
    // yields the package:type/entry form ending in id/etRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
