/*
 * Wraps the inflated dialog_market_confirm_buy layout in one object that holds the root and a
 * direct reference to each of its fourteen named views, so callers reach them without
 * findViewById. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * every view, and only if all are present does it call the private constructor. Nothing is
 * reassigned after construction, and no view content is read or written here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of dialog_market_confirm_buy. Instances come only from bind, after
 * every view is found.
 */
public final class DialogMarketConfirmBuyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is typed as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, set once by the constructor from the lookups in
   * bind; callers set text or listeners on these views directly.
   */
  @NonNull
  public final EditText etBuyNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWallet;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of
   * these arguments is null.
   */
  private DialogMarketConfirmBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBuyNum, @NonNull ImageView ivAdd, @NonNull ImageView ivBalance,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivReduce,
      @NonNull ImageView ivType, @NonNull ImageView ivWallet, @NonNull LinearLayout llWallet,
      @NonNull TextView tvBalance, @NonNull TextView tvBuyPrice, @NonNull TextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.etBuyNum = etBuyNum;
    this.ivAdd = ivAdd;
    this.ivBalance = ivBalance;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.ivType = ivType;
    this.ivWallet = ivWallet;
    this.llWallet = llWallet;
    this.tvBalance = tvBalance;
    this.tvBuyPrice = tvBuyPrice;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvWallet = tvWallet;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of this binding's view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogMarketConfirmBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketConfirmBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_market_confirm_buy, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly; true with a
    // null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketConfirmBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. If both ivAdd and tvName
    // were missing, only ivAdd is reported and the later ids are never searched.
    missingId: {
      id = R.id.etBuyNum;
      EditText etBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (etBuyNum == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogMarketConfirmBuyBinding((ConstraintLayout) rootView, etBuyNum, ivAdd,
          ivBalance, ivBg, ivClose, ivReduce, ivType, ivWallet, llWallet, tvBalance, tvBuyPrice,
          tvConfirm, tvName, tvWallet);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvWallet yields a
    // message ending in id/tvWallet.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
