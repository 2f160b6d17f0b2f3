/*
 * Binds the fragment_merchant_delegate_order layout into one object of final fields: a
 * LinearLayout root with three row containers, three labels, three bare views and a ViewPager2.
 * The inflate overloads inflate the layout unattached, add the root to the given parent only on
 * request and hand it to bind. bind resolves the ten children by ID in declaration order and
 * builds the holder only when all of them are found, so a caller never sees a partly bound
 * instance. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;

public final class FragmentMerchantDelegateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Typed only as View, so only base View methods such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View vStatusPoint;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to create an instance, which is why every field can be
   * declared non-null.
   */
  private FragmentMerchantDelegateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2,
      @NonNull TextView tvStatus, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull View vStatusPoint, @NonNull View vTab1, @NonNull View vTab2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.tvStatus = tvStatus;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vStatusPoint = vStatusPoint;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantDelegateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantDelegateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant_delegate_order, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantDelegateOrderBinding bind(@NonNull View rootView) {
    // Binds each required child in turn; the first missing one ends the block and is reported by ID.
    int id;
    missingId: {
      // Lookup order fixes which ID the error reports: if both llTab2 and viewPager are absent,
      // the check at llTab2 breaks out first and the message names llTab2.
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llTab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llTab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.vStatusPoint;
      View vStatusPoint = ViewBindings.findChildViewById(rootView, id);
      if (vStatusPoint == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is cast to the variable's type, so a view with this ID that is not a ViewPager2
      // throws ClassCastException rather than the missing-view error.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMerchantDelegateOrderBinding((LinearLayout) rootView, llStatus, llTab1,
          llTab2, tvStatus, tvTab1, tvTab2, vStatusPoint, vTab1, vTab2, viewPager);
    }
    // Reached only by a break, so id always holds an assigned ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
