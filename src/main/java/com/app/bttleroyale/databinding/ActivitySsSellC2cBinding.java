/*
 * Binds the activity_ss_sell_c2c layout into a holder for a form with an address field and
 * address-book icon, an amount input, a network row, day-limit and fee rows, and labels for
 * balance, fee, limits, maximum, price and total, plus a confirm button and a title bar. inflate
 * creates the view tree and passes its root to bind. bind resolves nineteen ids in the order the
 * fields are declared and calls the private constructor only after all of them succeed. The title
 * bar is wrapped as a nested LayoutTitleBarBinding; every other field holds the found view
 * directly.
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

public final class ActivitySsSellC2cBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than EditText, and bind looks it up with that type, so callers get
   * only TextView methods on this field.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAddressBook;

  @NonNull
  public final ImageView ivNetworkIcon;

  @NonNull
  public final LinearLayout llDayLimit;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDayLimit;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeDes;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitRange;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private; bind is the only path that creates an instance, so the non-null annotations hold for
   * every field.
   */
  private ActivitySsSellC2cBinding(@NonNull LinearLayout rootView, @NonNull TextView etAddress,
      @NonNull EditText etNum, @NonNull ImageView ivAddressBook, @NonNull ImageView ivNetworkIcon,
      @NonNull LinearLayout llDayLimit, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llNetwork, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvBalance, @NonNull TextView tvConfirm, @NonNull TextView tvDayLimit,
      @NonNull TextView tvFee, @NonNull TextView tvFeeDes, @NonNull TextView tvLimit,
      @NonNull TextView tvLimitRange, @NonNull TextView tvMax, @NonNull TextView tvNetworkName,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etNum = etNum;
    this.ivAddressBook = ivAddressBook;
    this.ivNetworkIcon = ivNetworkIcon;
    this.llDayLimit = llDayLimit;
    this.llFee = llFee;
    this.llNetwork = llNetwork;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvDayLimit = tvDayLimit;
    this.tvFee = tvFee;
    this.tvFeeDes = tvFeeDes;
    this.tvLimit = tvLimit;
    this.tvLimitRange = tvLimitRange;
    this.tvMax = tvMax;
    this.tvNetworkName = tvNetworkName;
    this.tvPrice = tvPrice;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsSellC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, returning a detached root whose layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsSellC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root instead of parent. Attaching
    // is done separately when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ss_sell_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsSellC2cBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and any null result breaks to the code after the block
    // with id still naming the missing view. If all ids down to tvLimit resolve but tvLimitRange
    // does not, the exception names tvLimitRange, and tvMax through tvTotalAmount are skipped.
    int id;
    missingId: {
      id = R.id.etAddress;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivNetworkIcon;
      ImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIcon == null) {
        break missingId;
      }

      id = R.id.llDayLimit;
      LinearLayout llDayLimit = ViewBindings.findChildViewById(rootView, id);
      if (llDayLimit == null) {
        break missingId;
      }

      id = R.id.llFee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.llNetwork;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is built here, after seven lookups and before the remaining
      // eleven, so a failure inside LayoutTitleBarBinding.bind would be reported ahead of any
      // later missing id.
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

      id = R.id.tvDayLimit;
      TextView tvDayLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLimit == null) {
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

      id = R.id.tvLimitRange;
      TextView tvLimitRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitRange == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // All nineteen lookups succeeded, and the root must be a LinearLayout for this cast to pass.
      return new ActivitySsSellC2cBinding((LinearLayout) rootView, etAddress, etNum, ivAddressBook,
          ivNetworkIcon, llDayLimit, llFee, llNetwork, binding_toolbar, tvBalance, tvConfirm,
          tvDayLimit, tvFee, tvFeeDes, tvLimit, tvLimitRange, tvMax, tvNetworkName, tvPrice,
          tvTotalAmount);
    }
    // getResourceName converts the integer id to its package:id/entry form for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
