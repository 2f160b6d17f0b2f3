/*
 * Binds the create-delegate-order layout's twenty-two required views, one of them a nested title
 * bar binding, into final fields on a LinearLayout root. inflate produces
 * R.layout.activity_create_delegate_order detached, attaches it to parent only when asked, then
 * delegates to bind. bind performs the lookups in the same order as the fields, stops at the first
 * null and reports its resource name in a NullPointerException. Only a complete set reaches the
 * private constructor. Lookups match by id regardless of visibility, so views hidden at runtime
 * still bind, but removing any of them from the layout makes bind throw.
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

public final class ActivityCreateDelegateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llSelectNetwork;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Holds a nested binding, not a View; the title bar's children are reached through that object's
   * fields.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUnitPriceTitle;

  /**
   * Declared as a plain View, so any widget class carrying the id vMaxLine satisfies bind.
   */
  @NonNull
  public final View vMaxLine;

  /**
   * Stores arguments by position. Many share the type TextView or LinearLayout, so swapping two in
   * the call from bind still compiles but wires fields to the wrong views.
   */
  private ActivityCreateDelegateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMax, @NonNull EditText etMin, @NonNull EditText etNum,
      @NonNull EditText etUnitPrice, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llLimit, @NonNull LinearLayout llNetwork,
      @NonNull LinearLayout llSelectNetwork, @NonNull LinearLayout llTab,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvBalance, @NonNull TextView tvBuy, @NonNull TextView tvConfirm,
      @NonNull TextView tvEditTitle, @NonNull TextView tvLimit, @NonNull TextView tvMax,
      @NonNull TextView tvNumTitle, @NonNull TextView tvSell, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvUnitPriceTitle, @NonNull View vMaxLine) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.etNum = etNum;
    this.etUnitPrice = etUnitPrice;
    this.llBalance = llBalance;
    this.llLimit = llLimit;
    this.llNetwork = llNetwork;
    this.llSelectNetwork = llSelectNetwork;
    this.llTab = llTab;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvConfirm = tvConfirm;
    this.tvEditTitle = tvEditTitle;
    this.tvLimit = tvLimit;
    this.tvMax = tvMax;
    this.tvNumTitle = tvNumTitle;
    this.tvSell = tvSell;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUnitPriceTitle = tvUnitPriceTitle;
    this.vMaxLine = vMaxLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDelegateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDelegateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same sequence as the other bindings: inflate detached, then addView only when
    // attachToParent is true. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_create_delegate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDelegateOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etMax;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A layout
      // element with this id but another class raises ClassCastException instead of the
      // missing-view error.
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.etMin;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etUnitPrice;
      EditText etUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.llNetwork;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.llSelectNetwork;
      LinearLayout llSelectNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llSelectNetwork == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is bound through LayoutTitleBarBinding.bind right after its null check, so it
      // is handled before tvAddress and the later views are even looked up.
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

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Ids such as tvConfirm and llNetwork also appear in other bindings. Each bind searches only
      // below its own rootView, so the shared names do not clash.
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEditTitle;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvNumTitle;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      // Worked case: if tvSell is the only absent view, the eighteen lookups before it succeed and
      // the block exits with id equal to R.id.tvSell. tvTotalAmount, tvUnitPriceTitle and vMaxLine
      // are never searched.
      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceTitle;
      TextView tvUnitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceTitle == null) {
        break missingId;
      }

      id = R.id.vMaxLine;
      View vMaxLine = ViewBindings.findChildViewById(rootView, id);
      if (vMaxLine == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list exactly. The cast of the root to
      // LinearLayout happens only here, after every lookup.
      return new ActivityCreateDelegateOrderBinding((LinearLayout) rootView, etMax, etMin, etNum,
          etUnitPrice, llBalance, llLimit, llNetwork, llSelectNetwork, llTab, binding_toolbar,
          tvAddress, tvBalance, tvBuy, tvConfirm, tvEditTitle, tvLimit, tvMax, tvNumTitle, tvSell,
          tvTotalAmount, tvUnitPriceTitle, vMaxLine);
    }
    // getResourceName resolves the id into package:type/entry form, so for the case above the
    // message ends in id/tvSell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
