/*
 * Binds the activity_withdraw layout, whose LinearLayout root holds 24 required child views: two
 * EditTexts, four ImageViews, six LinearLayouts and twelve TextViews. It has no nested bindings,
 * so every field is a plain view. inflate creates the view tree and delegates to bind. bind
 * resolves every child by id, in the same order as the constructor parameters, and fails with a
 * NullPointerException naming the first id it cannot find. Callers read and write the views
 * through the public fields; the binding itself holds no other state.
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

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type from View to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAddressBook;

  /**
   * The field name is the camel-case form of the resource id iv_back. Most ids in this layout are
   * already camel case and map to their fields unchanged.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNetworkIcon;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llIDR;

  @NonNull
  public final LinearLayout llIdrConvert;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llUSDT;

  @NonNull
  public final LinearLayout llUsdtConvert;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeDes;

  @NonNull
  public final TextView tvIdr;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvNetworkName;

  /**
   * Looked up by the resource id tv_title, not tvTitle; the field name is its camel-case form.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUSDT;

  @NonNull
  public final TextView tvWithdrawLimit;

  @NonNull
  public final TextView tvWithdrawRule;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etNum, @NonNull ImageView ivAddressBook, @NonNull ImageView ivBack,
      @NonNull ImageView ivNetworkIcon, @NonNull ImageView ivRecord, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llIDR, @NonNull LinearLayout llIdrConvert,
      @NonNull LinearLayout llNetwork, @NonNull LinearLayout llUSDT,
      @NonNull LinearLayout llUsdtConvert, @NonNull TextView tvBalance,
      @NonNull TextView tvBankName, @NonNull TextView tvConfirm, @NonNull TextView tvFee,
      @NonNull TextView tvFeeDes, @NonNull TextView tvIdr, @NonNull TextView tvMax,
      @NonNull TextView tvNetworkName, @NonNull TextView tvTitle, @NonNull TextView tvUSDT,
      @NonNull TextView tvWithdrawLimit, @NonNull TextView tvWithdrawRule) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etNum = etNum;
    this.ivAddressBook = ivAddressBook;
    this.ivBack = ivBack;
    this.ivNetworkIcon = ivNetworkIcon;
    this.ivRecord = ivRecord;
    this.llBank = llBank;
    this.llIDR = llIDR;
    this.llIdrConvert = llIdrConvert;
    this.llNetwork = llNetwork;
    this.llUSDT = llUSDT;
    this.llUsdtConvert = llUsdtConvert;
    this.tvBalance = tvBalance;
    this.tvBankName = tvBankName;
    this.tvConfirm = tvConfirm;
    this.tvFee = tvFee;
    this.tvFeeDes = tvFeeDes;
    this.tvIdr = tvIdr;
    this.tvMax = tvMax;
    this.tvNetworkName = tvNetworkName;
    this.tvTitle = tvTitle;
    this.tvUSDT = tvUSDT;
    this.tvWithdrawLimit = tvWithdrawLimit;
    this.tvWithdrawRule = tvWithdrawRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; a
    // caller would typically hand getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so attaching has no effect on which views
    // are found.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: break missingId jumps past the return to the throw below. The local String
    // of the same name later does not clash, because Java keeps labels in a separate namespace
    // from variables.
    missingId: {
      id = R.id.etAddress;
      // Lookups run in field order, and only the first missing view is reported. For example, if
      // both etNum and tvFee were absent, the exception names etNum, because the break happens
      // before tvFee is ever searched for.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivAddressBook;
      ImageView ivAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressBook == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNetworkIcon;
      ImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIcon == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llIDR;
      LinearLayout llIDR = ViewBindings.findChildViewById(rootView, id);
      if (llIDR == null) {
        break missingId;
      }

      id = R.id.llIdrConvert;
      LinearLayout llIdrConvert = ViewBindings.findChildViewById(rootView, id);
      if (llIdrConvert == null) {
        break missingId;
      }

      id = R.id.llNetwork;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.llUSDT;
      LinearLayout llUSDT = ViewBindings.findChildViewById(rootView, id);
      if (llUSDT == null) {
        break missingId;
      }

      id = R.id.llUsdtConvert;
      LinearLayout llUsdtConvert = ViewBindings.findChildViewById(rootView, id);
      if (llUsdtConvert == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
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

      id = R.id.tvIdr;
      TextView tvIdr = ViewBindings.findChildViewById(rootView, id);
      if (tvIdr == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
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

      id = R.id.tvWithdrawLimit;
      TextView tvWithdrawLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawLimit == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRule;
      TextView tvWithdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRule == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout, so bind must be given a root of this layout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etAddress, etNum, ivAddressBook,
          ivBack, ivNetworkIcon, ivRecord, llBank, llIDR, llIdrConvert, llNetwork, llUSDT,
          llUsdtConvert, tvBalance, tvBankName, tvConfirm, tvFee, tvFeeDes, tvIdr, tvMax,
          tvNetworkName, tvTitle, tvUSDT, tvWithdrawLimit, tvWithdrawRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name appended, e.g. a message ending in id/tvMax,
    // rather than a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
