/*
 * Holds the RecyclerView and SmartRefreshLayout found under the LinearLayout root of the
 * fragment_merchant_delegate_order_child layout. inflate never lets the inflater attach the root;
 * it adds the root to the parent itself when asked and then calls bind. bind checks recyclerview,
 * then smartRefreshLayout, and throws a NullPointerException with the resource name of whichever
 * is missing first.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMerchantDelegateOrderChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMerchantDelegateOrderChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor; bind requires the inflated root to
    // be one.
    return rootView;
  }

  @NonNull
  public static FragmentMerchantDelegateOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantDelegateOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant_delegate_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantDelegateOrderChildBinding bind(@NonNull View rootView) {
    // Binds each required child in turn; the first missing one ends the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Searches below rootView, not the root itself, for this ID.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentMerchantDelegateOrderChildBinding((LinearLayout) rootView, recyclerview,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
