/*
 * Binds the fragment_mining_main layout. inflate creates the tree and passes its root to bind,
 * which resolves 24 child views by ID in a fixed order. It then hands them, with the LinearLayout
 * root, to a private constructor that stores each in a final public field. Callers reach every
 * view through these fields instead of repeated lookups, and getRoot returns the tree's top view.
 * Any missing ID aborts the whole bind with an exception, so an instance always holds all 24
 * non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.app.bttleroyale.widget.MiningRoleView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class FragmentMiningMainBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the supplied view to LinearLayout, so a layout with another root
   * type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as MiningRoleView, so the element carrying this ID must be of that class. The generic
   * lookup result is cast on assignment, and any other type throws ClassCastException in bind.
   */
  @NonNull
  public final MiningRoleView miningRoleView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * tvCardIncome1 to 6 and tvCardNum1 to 6 are separate members that share a numeric suffix. Code
   * that fills them by index must gather them into its own array or list first.
   */
  @NonNull
  public final TextView tvCardIncome1;

  @NonNull
  public final TextView tvCardIncome2;

  @NonNull
  public final TextView tvCardIncome3;

  @NonNull
  public final TextView tvCardIncome4;

  @NonNull
  public final TextView tvCardIncome5;

  @NonNull
  public final TextView tvCardIncome6;

  @NonNull
  public final TextView tvCardNum1;

  @NonNull
  public final TextView tvCardNum2;

  @NonNull
  public final TextView tvCardNum3;

  @NonNull
  public final TextView tvCardNum4;

  @NonNull
  public final TextView tvCardNum5;

  @NonNull
  public final TextView tvCardNum6;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvGetSS;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvNotGet;

  /**
   * Declared as RollingTextView from the rollingtextview library rather than TextView, so the
   * element with ID tvSS must be that class.
   */
  @NonNull
  public final RollingTextView tvSS;

  @NonNull
  public final TextView tvTotalLifeValue;

  /**
   * Kept as a plain View, so any view type with this ID satisfies the lookup; only View methods
   * are available without a cast.
   */
  @NonNull
  public final View vAddCard;

  /**
   * Private, so instances come only from bind or the inflate overloads, which pass a found,
   * non-null view for every parameter.
   */
  private FragmentMiningMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull MiningRoleView miningRoleView, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCardIncome1, @NonNull TextView tvCardIncome2,
      @NonNull TextView tvCardIncome3, @NonNull TextView tvCardIncome4,
      @NonNull TextView tvCardIncome5, @NonNull TextView tvCardIncome6,
      @NonNull TextView tvCardNum1, @NonNull TextView tvCardNum2, @NonNull TextView tvCardNum3,
      @NonNull TextView tvCardNum4, @NonNull TextView tvCardNum5, @NonNull TextView tvCardNum6,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvGetSS,
      @NonNull TextView tvIndex, @NonNull TextView tvManage, @NonNull TextView tvNotGet,
      @NonNull RollingTextView tvSS, @NonNull TextView tvTotalLifeValue, @NonNull View vAddCard) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.miningRoleView = miningRoleView;
    this.recyclerview = recyclerview;
    this.tvCardIncome1 = tvCardIncome1;
    this.tvCardIncome2 = tvCardIncome2;
    this.tvCardIncome3 = tvCardIncome3;
    this.tvCardIncome4 = tvCardIncome4;
    this.tvCardIncome5 = tvCardIncome5;
    this.tvCardIncome6 = tvCardIncome6;
    this.tvCardNum1 = tvCardNum1;
    this.tvCardNum2 = tvCardNum2;
    this.tvCardNum3 = tvCardNum3;
    this.tvCardNum4 = tvCardNum4;
    this.tvCardNum5 = tvCardNum5;
    this.tvCardNum6 = tvCardNum6;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvGetSS = tvGetSS;
    this.tvIndex = tvIndex;
    this.tvManage = tvManage;
    this.tvNotGet = tvNotGet;
    this.tvSS = tvSS;
    this.tvTotalLifeValue = tvTotalLifeValue;
    this.vAddCard = vAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiningMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is not attached and its root layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiningMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mining_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiningMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If both ivBg and vAddCard
      // were absent, only ivBg would be named in the error.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.miningRoleView;
      MiningRoleView miningRoleView = ViewBindings.findChildViewById(rootView, id);
      if (miningRoleView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvCardIncome1;
      TextView tvCardIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIncome1 == null) {
        break missingId;
      }

      id = R.id.tvCardIncome2;
      TextView tvCardIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIncome2 == null) {
        break missingId;
      }

      id = R.id.tvCardIncome3;
      TextView tvCardIncome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIncome3 == null) {
        break missingId;
      }

      id = R.id.tvCardIncome4;
      TextView tvCardIncome4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIncome4 == null) {
        break missingId;
      }

      id = R.id.tvCardIncome5;
      TextView tvCardIncome5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIncome5 == null) {
        break missingId;
      }

      id = R.id.tvCardIncome6;
      TextView tvCardIncome6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIncome6 == null) {
        break missingId;
      }

      id = R.id.tvCardNum1;
      TextView tvCardNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum1 == null) {
        break missingId;
      }

      id = R.id.tvCardNum2;
      TextView tvCardNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum2 == null) {
        break missingId;
      }

      id = R.id.tvCardNum3;
      TextView tvCardNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum3 == null) {
        break missingId;
      }

      id = R.id.tvCardNum4;
      TextView tvCardNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum4 == null) {
        break missingId;
      }

      id = R.id.tvCardNum5;
      TextView tvCardNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum5 == null) {
        break missingId;
      }

      id = R.id.tvCardNum6;
      TextView tvCardNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum6 == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvGetSS;
      TextView tvGetSS = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSS == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvNotGet;
      TextView tvNotGet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGet == null) {
        break missingId;
      }

      id = R.id.tvSS;
      RollingTextView tvSS = ViewBindings.findChildViewById(rootView, id);
      if (tvSS == null) {
        break missingId;
      }

      id = R.id.tvTotalLifeValue;
      TextView tvTotalLifeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLifeValue == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means all 24 views were found.
      id = R.id.vAddCard;
      View vAddCard = ViewBindings.findChildViewById(rootView, id);
      if (vAddCard == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most of them share the
      // TextView type, so a swapped pair would still compile but put the wrong view in a field.
      return new FragmentMiningMainBinding((LinearLayout) rootView, ivBg, miningRoleView,
          recyclerview, tvCardIncome1, tvCardIncome2, tvCardIncome3, tvCardIncome4, tvCardIncome5,
          tvCardIncome6, tvCardNum1, tvCardNum2, tvCardNum3, tvCardNum4, tvCardNum5, tvCardNum6,
          tvDes1, tvDes2, tvGetSS, tvIndex, tvManage, tvNotGet, tvSS, tvTotalLifeValue, vAddCard);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
