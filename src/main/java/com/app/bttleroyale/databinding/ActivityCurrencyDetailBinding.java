/*
 * Binds the currency detail layout's views to typed, final fields so callers can use them without
 * their own lookups. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. Bind finds each required child by ID, wraps the title bar child in its own binding, and
 * only then creates an instance through the private constructor. If any required view is absent,
 * bind stops at the first one and throws a NullPointerException that gives its resource name.
 * getRoot returns the same LinearLayout that bind received.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCurrencyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWithdrawLimit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds a nested binding built over the title bar view, not the view itself, so the title bar's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvConverted;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvQuantityOwned;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvZhuanRang;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once and
   * none is null.
   */
  private ActivityCurrencyDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWithdrawLimit, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvBuy, @NonNull TextView tvConverted, @NonNull TextView tvLimit,
      @NonNull TextView tvQuantityOwned, @NonNull TextView tvSell, @NonNull TextView tvWithdraw,
      @NonNull TextView tvZhuanRang) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llWithdrawLimit = llWithdrawLimit;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
    this.tvConverted = tvConverted;
    this.tvLimit = tvLimit;
    this.tvQuantityOwned = tvQuantityOwned;
    this.tvSell = tvSell;
    this.tvWithdraw = tvWithdraw;
    this.tvZhuanRang = tvZhuanRang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent is passed only so the root's layout params are built for
    // it. Attaching is done by hand below so that bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_currency_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    // The lookups run in a fixed order and the first null ends the block, so if both tvBuy and
    // tvSell are missing, the error names tvBuy.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llWithdrawLimit;
      LinearLayout llWithdrawLimit = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawLimit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a failure inside it comes up before
      // tvBuy and the IDs after it are checked.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvConverted;
      TextView tvConverted = ViewBindings.findChildViewById(rootView, id);
      if (tvConverted == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvQuantityOwned;
      TextView tvQuantityOwned = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityOwned == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvZhuanRang;
      TextView tvZhuanRang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanRang == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityCurrencyDetailBinding((LinearLayout) rootView, llContent, llWithdrawLimit,
          recyclerView, smartRefreshLayout, binding_toolbar, tvBuy, tvConverted, tvLimit,
          tvQuantityOwned, tvSell, tvWithdraw, tvZhuanRang);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    // getResourceName turns that ID into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
