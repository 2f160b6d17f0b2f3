/*
 * Collects the eighteen views of the backpack-sell layout into one immutable holder, including a
 * LayoutTitleBarBinding nested for the toolbar. Either inflate overload creates the layout and
 * hands its root to bind. bind walks the ids in a fixed order, stops at the first absent one and
 * throws with its resource name. Otherwise it casts the root to LinearLayout and passes every
 * reference to the private constructor. A holder therefore exists only when all fields are
 * non-null.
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

public final class ActivityBackpackSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSellNum;

  @NonNull
  public final EditText etSellPrice;

  /**
   * An ImageView kept apart from the TextView tvCurrentPriceSymbol below. The two share a name
   * stem but have separate ids, and bind requires both.
   */
  @NonNull
  public final ImageView ivCurrentPriceSymbol;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCurrentPrice;

  /**
   * Wraps the toolbar child, so its inner views are reached through this nested object rather than
   * as fields of this class.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceSymbol;

  @NonNull
  public final TextView tvCurrentPriceValue;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeDes;

  /**
   * The field name matches the layout id tvHavaNum exactly as spelled. Renaming only one of them
   * breaks the R.id reference used in bind.
   */
  @NonNull
  public final TextView tvHavaNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvType;

  /**
   * The argument order must match the call at the end of bind. Many parameters are TextViews, so
   * swapping two still compiles but wires the wrong views to the fields.
   */
  private ActivityBackpackSellBinding(@NonNull LinearLayout rootView, @NonNull EditText etSellNum,
      @NonNull EditText etSellPrice, @NonNull ImageView ivCurrentPriceSymbol,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llCurrentPrice,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvBalance,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvCurrentPriceSymbol, @NonNull TextView tvCurrentPriceValue,
      @NonNull TextView tvFee, @NonNull TextView tvFeeDes, @NonNull TextView tvHavaNum,
      @NonNull TextView tvName, @NonNull TextView tvSellNum, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSellNum = etSellNum;
    this.etSellPrice = etSellPrice;
    this.ivCurrentPriceSymbol = ivCurrentPriceSymbol;
    this.ivIcon = ivIcon;
    this.llCurrentPrice = llCurrentPrice;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceSymbol = tvCurrentPriceSymbol;
    this.tvCurrentPriceValue = tvCurrentPriceValue;
    this.tvFee = tvFee;
    this.tvFeeDes = tvFeeDes;
    this.tvHavaNum = tvHavaNum;
    this.tvName = tvName;
    this.tvSellNum = tvSellNum;
    this.tvTotalAmount = tvTotalAmount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackpackSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackpackSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets layout params be resolved without attaching. The
    // explicit addView below then does the attach, so true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_backpack_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackpackSellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are missing. With
      // both etSellPrice and tvFee absent, the search stops at etSellPrice.
      id = R.id.etSellNum;
      EditText etSellNum = ViewBindings.findChildViewById(rootView, id);
      if (etSellNum == null) {
        break missingId;
      }

      id = R.id.etSellPrice;
      EditText etSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellPrice == null) {
        break missingId;
      }

      id = R.id.ivCurrentPriceSymbol;
      ImageView ivCurrentPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentPriceSymbol == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llCurrentPrice;
      LinearLayout llCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called before the remaining TextView lookups, so anything this nested bind throws surfaces
      // ahead of a later missing id such as tvBalance.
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

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceSymbol;
      TextView tvCurrentPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceValue;
      TextView tvCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceValue == null) {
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

      id = R.id.tvHavaNum;
      TextView tvHavaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHavaNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSellNum;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast still throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityBackpackSellBinding((LinearLayout) rootView, etSellNum, etSellPrice,
          ivCurrentPriceSymbol, ivIcon, llCurrentPrice, binding_toolbar, tvBalance, tvConfirm,
          tvCurrentPrice, tvCurrentPriceSymbol, tvCurrentPriceValue, tvFee, tvFeeDes, tvHavaNum,
          tvName, tvSellNum, tvTotalAmount, tvType);
    }
    // Only a break reaches this line, so id is the lookup that failed. The message carries its
    // full package:type/entry resource name, not the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
