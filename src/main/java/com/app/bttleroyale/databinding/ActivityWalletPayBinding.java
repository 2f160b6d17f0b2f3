/*
 * Wraps the inflated activity_wallet_pay layout so callers reach its views through typed final
 * fields instead of repeated lookups. Each inflate overload inflates the layout and passes the
 * root to bind, which finds each required child by id in a fixed order and gives them to the
 * private constructor. The root must be a LinearLayout because bind casts it. The toolbar child is
 * not stored as a plain view but wrapped in its own LayoutTitleBarBinding. Once built, an
 * instance's fields never change.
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

public final class ActivityWalletPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llCopyPayAmount;

  /**
   * A nested binding, not a view. bind builds it from the child with id toolbar, so the title
   * bar's own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressCopy;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountCopy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vAddress;

  private ActivityWalletPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull LinearLayout llCopyPayAmount, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressCopy,
      @NonNull TextView tvAddressType, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayAmountCopy, @NonNull TextView tvTime, @NonNull View vAddress) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.llCopyPayAmount = llCopyPayAmount;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressCopy = tvAddressCopy;
    this.tvAddressType = tvAddressType;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountCopy = tvPayAmountCopy;
    this.tvTime = tvTime;
    this.vAddress = vAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and addView is called separately, so the
    // parent only supplies layout params during inflation. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_wallet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // view that was not found, which the exception below reports.
    int id;
    missingId: {
      id = R.id.ivAddress;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null on no match. Each null check breaks out at once, so later lookups are
      // skipped.
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.llCopyPayAmount;
      LinearLayout llCopyPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCopyPayAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCopy;
      TextView tvAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCopy == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayAmountCopy;
      TextView tvPayAmountCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountCopy == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vAddress;
      View vAddress = ViewBindings.findChildViewById(rootView, id);
      if (vAddress == null) {
        break missingId;
      }

      return new ActivityWalletPayBinding((LinearLayout) rootView, ivAddress, llCopyPayAmount,
          binding_toolbar, tvAddress, tvAddressCopy, tvAddressType, tvPayAmount, tvPayAmountCopy,
          tvTime, vAddress);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
