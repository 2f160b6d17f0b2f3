/*
 * Binds the eleven child views of the fragment_honor_level_child layout, plus its ConstraintLayout
 * root, to final fields. inflate builds the view tree and passes its root to bind. bind looks up
 * each id in order and either builds the binding with all eleven views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.app.bttleroyale.widget.StatusView;

/**
 * Fields are public for direct reads and final, so after bind returns, each one points at the same
 * view for the binding's whole life.
 */
public final class FragmentHonorLevelChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIncomeRate;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalIncomeTitle;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final TextView tvYesterdayIncomeTitle;

  /**
   * Only bind calls this, and only after confirming that every argument is non-null.
   */
  private FragmentHonorLevelChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull StatusView statusView, @NonNull TextView tvConfirm,
      @NonNull TextView tvIncomeRate, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvTotalIncomeTitle,
      @NonNull TextView tvYesterdayIncome, @NonNull TextView tvYesterdayIncomeTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.statusView = statusView;
    this.tvConfirm = tvConfirm;
    this.tvIncomeRate = tvIncomeRate;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalIncomeTitle = tvTotalIncomeTitle;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.tvYesterdayIncomeTitle = tvYesterdayIncomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHonorLevelChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentHonorLevelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because an attaching inflater returns the parent,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_honor_level_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHonorLevelChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivBg;
      // A lookup with no matching child returns null instead of throwing, which lets the null
      // check below choose the error path.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIncomeRate;
      TextView tvIncomeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeRate == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvTotalIncomeTitle;
      TextView tvTotalIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvYesterdayIncome;
      TextView tvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.tvYesterdayIncomeTitle;
      TextView tvYesterdayIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncomeTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root of any class other than
      // ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentHonorLevelChildBinding((ConstraintLayout) rootView, ivBg, ivIcon,
          statusView, tvConfirm, tvIncomeRate, tvSubTitle, tvTitle, tvTotalIncome,
          tvTotalIncomeTitle, tvYesterdayIncome, tvYesterdayIncomeTitle);
    }
    // getResourceName gives the readable package:type/entry name, for example one ending in
    // id/tvConfirm, so the message does not show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
