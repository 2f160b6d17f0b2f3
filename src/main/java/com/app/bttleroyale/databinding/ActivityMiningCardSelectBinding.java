/*
 * Binds the activity_mining_card_select layout, giving typed access to a RecyclerView, a
 * SmartRefreshLayout and the included title bar. Either inflate overload inflates the layout and
 * calls bind. bind checks the three children in field order and builds the binding only if all are
 * present; otherwise it throws NullPointerException naming the first missing id.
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

public final class ActivityMiningCardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  private ActivityMiningCardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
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
  public static ActivityMiningCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false gives the root its layout parameters without adding it; when
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_mining_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningCardSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block, so a layout missing both recyclerview and
    // toolbar reports recyclerview.
    missingId: {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included title-bar view is wrapped in its own binding, and that binding, not the view,
      // is stored in the toolbar field.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      // The cast requires a LinearLayout root; any other root type fails here after the lookups
      // succeed.
      return new ActivityMiningCardSelectBinding((LinearLayout) rootView, recyclerview,
          smartRefreshLayout, binding_toolbar);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
