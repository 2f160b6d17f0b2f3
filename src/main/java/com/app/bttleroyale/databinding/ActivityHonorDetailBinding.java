/*
 * Binds the honor detail layout's views to typed, final fields under a LinearLayout root. Both
 * inflate overloads create the tree and call bind. Bind looks up fifteen required children, a
 * balance row, a refresh container and thirteen text views, in one fixed order. It creates the
 * instance only if every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first absent view. No nested binding is used: every field holds a view directly.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHonorDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIncomeRate;

  @NonNull
  public final TextView tvJiXiEndTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQiXiTime;

  @NonNull
  public final TextView tvQiXian;

  @NonNull
  public final TextView tvShenGouPrice;

  @NonNull
  public final TextView tvShenGouTime;

  @NonNull
  public final TextView tvYesterdayIncomeTitle;

  @NonNull
  public final TextView tvYuGuLiXi;

  @NonNull
  public final TextView tvZhouQi;

  /**
   * Takes the root plus the fifteen children in lookup order. Only bind calls it, after all
   * fifteen lookups have returned non-null.
   */
  private ActivityHonorDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBalance,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBalance,
      @NonNull TextView tvConfirm, @NonNull TextView tvIncomeRate, @NonNull TextView tvJiXiEndTime,
      @NonNull TextView tvLimit, @NonNull TextView tvName, @NonNull TextView tvQiXiTime,
      @NonNull TextView tvQiXian, @NonNull TextView tvShenGouPrice, @NonNull TextView tvShenGouTime,
      @NonNull TextView tvYesterdayIncomeTitle, @NonNull TextView tvYuGuLiXi,
      @NonNull TextView tvZhouQi) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvIncomeRate = tvIncomeRate;
    this.tvJiXiEndTime = tvJiXiEndTime;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvQiXiTime = tvQiXiTime;
    this.tvQiXian = tvQiXian;
    this.tvShenGouPrice = tvShenGouPrice;
    this.tvShenGouTime = tvShenGouTime;
    this.tvYesterdayIncomeTitle = tvYesterdayIncomeTitle;
    this.tvYuGuLiXi = tvYuGuLiXi;
    this.tvZhouQi = tvZhouQi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the inflated root, not the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_honor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    missingId: {
      // The checks run in a fixed order and stop at the first null, so with both tvBalance and
      // tvZhouQi missing, the error names tvBalance.
      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      // R.id.smartRefreshLayout is the same constant other layouts use. The lookup searches only
      // under rootView, so views with this ID in other trees are not matched.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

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

      id = R.id.tvIncomeRate;
      TextView tvIncomeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeRate == null) {
        break missingId;
      }

      id = R.id.tvJiXiEndTime;
      TextView tvJiXiEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiEndTime == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQiXiTime;
      TextView tvQiXiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQiXiTime == null) {
        break missingId;
      }

      id = R.id.tvQiXian;
      TextView tvQiXian = ViewBindings.findChildViewById(rootView, id);
      if (tvQiXian == null) {
        break missingId;
      }

      id = R.id.tvShenGouPrice;
      TextView tvShenGouPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShenGouPrice == null) {
        break missingId;
      }

      id = R.id.tvShenGouTime;
      TextView tvShenGouTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShenGouTime == null) {
        break missingId;
      }

      // The same ID is used on the honor screen. Each binding searches only its own root, so the
      // two layouts never pick up each other's view.
      id = R.id.tvYesterdayIncomeTitle;
      TextView tvYesterdayIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvYuGuLiXi;
      TextView tvYuGuLiXi = ViewBindings.findChildViewById(rootView, id);
      if (tvYuGuLiXi == null) {
        break missingId;
      }

      id = R.id.tvZhouQi;
      TextView tvZhouQi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouQi == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Every child argument is non-null by
      // this point.
      return new ActivityHonorDetailBinding((LinearLayout) rootView, llBalance, smartRefreshLayout,
          tvBalance, tvConfirm, tvIncomeRate, tvJiXiEndTime, tvLimit, tvName, tvQiXiTime, tvQiXian,
          tvShenGouPrice, tvShenGouTime, tvYesterdayIncomeTitle, tvYuGuLiXi, tvZhouQi);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into a readable
    // name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
