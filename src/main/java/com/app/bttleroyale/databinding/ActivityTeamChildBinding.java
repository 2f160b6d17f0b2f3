/*
 * Binds the activity_team_child layout: a RecyclerView, a SmartRefreshLayout and an included title
 * bar under a LinearLayout root. inflate runs the inflater and passes the root to bind. bind finds
 * all three children in order, wraps the title bar in its own binding and throws, naming the first
 * missing ID, if any lookup fails.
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

public final class ActivityTeamChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The type is written with its full package name, com.scwang.smartrefresh.layout, because it is
   * not imported.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  private ActivityTeamChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      @NonNull LayoutTitleBarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the layout root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_team_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first absent child.
    // With recyclerview missing, the search stops there and the message ends in id/recyclerview.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityTeamChildBinding((LinearLayout) rootView, recyclerview, smartRefreshLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
