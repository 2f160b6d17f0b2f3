/*
 * Wraps the activity_ss_buy_order_detail layout in a typed holder exposing its order number and
 * copy row, unit price, quantity, total, seller, time and network labels, cancel and confirm
 * buttons, certification image, a plain network view and the title bar. Creation runs inflate,
 * then bind, then the private constructor. bind checks fourteen ids in order and throws on the
 * first one that is absent, so every field of a returned binding is set.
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

public final class ActivitySsBuyOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOfficialCertification;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoCopy;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * vNetwork is typed only as View, so callers get no widget-specific methods from it, and its
   * lookup accepts any view type.
   */
  @NonNull
  public final View vNetwork;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySsBuyOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOfficialCertification, @NonNull LinearLayout llCopy,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvNetworkName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoCopy, @NonNull TextView tvQuantity, @NonNull TextView tvSeller,
      @NonNull TextView tvTime, @NonNull TextView tvTotalAmount, @NonNull TextView tvUnitPrice,
      @NonNull View vNetwork) {
    this.rootView = rootView;
    this.ivOfficialCertification = ivOfficialCertification;
    this.llCopy = llCopy;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNetworkName = tvNetworkName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoCopy = tvOrderNoCopy;
    this.tvQuantity = tvQuantity;
    this.tvSeller = tvSeller;
    this.tvTime = tvTime;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUnitPrice = tvUnitPrice;
    this.vNetwork = vNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // while still returning the layout's own root, which bind needs; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_ss_buy_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsBuyOrderDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing. If
    // tvOrderNo is absent, the message names tvOrderNo, and tvOrderNoCopy through vNetwork are
    // never searched.
    int id;
    missingId: {
      id = R.id.ivOfficialCertification;
      ImageView ivOfficialCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialCertification == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view becomes a nested LayoutTitleBarBinding here, before tvCancel is looked
      // up, so a failure inside that nested bind would be reported before any missing later view.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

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

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNoCopy;
      TextView tvOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoCopy == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSeller;
      TextView tvSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvSeller == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.vNetwork;
      View vNetwork = ViewBindings.findChildViewById(rootView, id);
      if (vNetwork == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException at this point, even when every child was found.
      return new ActivitySsBuyOrderDetailBinding((LinearLayout) rootView, ivOfficialCertification,
          llCopy, binding_toolbar, tvCancel, tvConfirm, tvNetworkName, tvOrderNo, tvOrderNoCopy,
          tvQuantity, tvSeller, tvTime, tvTotalAmount, tvUnitPrice, vNetwork);
    }
    // Reached only through a break; getResourceName turns the integer id into its package:id/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
