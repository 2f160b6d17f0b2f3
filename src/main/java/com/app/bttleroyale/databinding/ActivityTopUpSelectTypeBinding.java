/*
 * Binds the top-up type-selection screen's layout into typed fields: a back image and a record
 * image, plus a title and two text views whose ids are tvIDR and tvUSDT. The inflate overloads
 * build R.layout.activity_top_up_select_type and pass its root to bind. bind finds each child in a
 * fixed order and throws a NullPointerException naming the first absent id.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityTopUpSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivBack, ivRecord, tvIDR, tvTitle and tvUSDT share their ids with the full top-up screen's
   * binding, but here they are views of a different layout.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvIDR;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUSDT;

  private ActivityTopUpSelectTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRecord, @NonNull TextView tvIDR, @NonNull TextView tvTitle,
      @NonNull TextView tvUSDT) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.tvIDR = tvIDR;
    this.tvTitle = tvTitle;
    this.tvUSDT = tvUSDT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to the parent by
    // hand, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_top_up_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpSelectTypeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and its id is reported.
    int id;
    missingId: {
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

      id = R.id.tvIDR;
      TextView tvIDR = ViewBindings.findChildViewById(rootView, id);
      if (tvIDR == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUSDT;
      TextView tvUSDT = ViewBindings.findChildViewById(rootView, id);
      if (tvUSDT == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to LinearLayout, which
      // throws a ClassCastException if the layout's root is another type.
      return new ActivityTopUpSelectTypeBinding((LinearLayout) rootView, ivBack, ivRecord, tvIDR,
          tvTitle, tvUSDT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
