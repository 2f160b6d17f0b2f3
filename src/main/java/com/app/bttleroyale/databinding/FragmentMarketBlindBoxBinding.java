/*
 * Binds the fragment_market_blind_box layout to its ConstraintLayout root, a RecyclerView and a
 * SmartRefreshLayout. Either inflate overload builds the tree and hands its root to bind, which
 * fails with a NullPointerException naming the first id it cannot find.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMarketBlindBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.recyclerview here is all lower case and is a distinct id from R.id.recyclerView, so each
   * binding depends only on its own spelling.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMarketBlindBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_blind_box, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the inflater itself never attaches, so root stays the layout's
      // own top view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBlindBoxBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // recyclerview is tried first, so the error names it even when smartRefreshLayout is also
      // absent.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMarketBlindBoxBinding((ConstraintLayout) rootView, recyclerview,
          smartRefreshLayout);
    }
    // Converts the failing numeric id to its package:type/entry name, ending in id/recyclerview or
    // id/smartRefreshLayout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
