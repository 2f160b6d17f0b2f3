/*
 * Binds the activity_ss_sell layout into a holder exposing its price and quantity inputs, its
 * balance, fee, fee description, limit and total labels, its confirm button and its title bar.
 * inflate builds the tree and calls bind. bind finds nine ids in a fixed order, wraps the title
 * bar in its own binding, and constructs the holder only when all nine are present. A binding
 * therefore either has all fields set or is never returned.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivitySsSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSellNum;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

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
  public final TextView tvTotalAmount;

  private ActivitySsSellBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull EditText etSellNum, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvBalance, @NonNull TextView tvConfirm, @NonNull TextView tvFee,
      @NonNull TextView tvFeeDes, @NonNull TextView tvLimit, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etSellNum = etSellNum;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvFee = tvFee;
    this.tvFeeDes = tvFeeDes;
    this.tvLimit = tvLimit;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsSellBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ss_sell, parent, false);
    // attachToParent true needs a non-null parent, since the root is added through parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsSellBinding bind(@NonNull View rootView) {
    // Each lookup writes its id into id first, and a null result breaks out of the labelled block
    // with that id intact. For instance, a layout missing only tvFee and tvLimit fails on tvFee,
    // the earlier of the two.
    int id;
    missingId: {
      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSellNum;
      EditText etSellNum = ViewBindings.findChildViewById(rootView, id);
      if (etSellNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by LayoutTitleBarBinding.bind, and that happens
      // before tvBalance and the later ids are checked.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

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

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must start with one.
      return new ActivitySsSellBinding((LinearLayout) rootView, etPrice, etSellNum, binding_toolbar,
          tvBalance, tvConfirm, tvFee, tvFeeDes, tvLimit, tvTotalAmount);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
