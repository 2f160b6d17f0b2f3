/*
 * Binds the wallet screen's layout into typed fields: a RecyclerView, an included title bar
 * wrapped in its own LayoutTitleBarBinding, and a text view with id tvTotalAsset. inflate builds
 * R.layout.activity_wallet and passes its root to bind. bind looks the children up in that order
 * and throws a NullPointerException naming the first id not found.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is recyclerview in lower case because its id is R.id.recyclerview, unlike
   * recyclerView in the USDT detail binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvTotalAsset;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvTotalAsset) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvTotalAsset = tvTotalAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; with attachToParent true the root is added by
    // hand, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvTotalAsset;
      TextView tvTotalAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAsset == null) {
        break missingId;
      }

      return new ActivityWalletBinding((LinearLayout) rootView, recyclerview, binding_toolbar,
          tvTotalAsset);
    }
    // Reached only by a break, with id still set to the lookup that failed, e.g. R.id.tvTotalAsset
    // if the title bar was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
