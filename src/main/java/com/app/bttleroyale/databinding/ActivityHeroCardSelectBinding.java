/*
 * Binds the hero card selection layout's list, refresh container and title bar to typed fields.
 * Either inflate overload builds the tree and calls bind. Bind looks the children up in a fixed
 * order, wraps the title bar in a nested binding, and creates the instance only when all three are
 * present. Otherwise it throws a NullPointerException with the missing view's resource name.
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

public final class ActivityHeroCardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  private ActivityHeroCardSelectBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHeroCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeroCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind receives the inflated root and not the parent. When
    // attachToParent is true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hero_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeroCardSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported: with smartRefreshLayout and
      // toolbar both missing, the error names smartRefreshLayout.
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
      // The title bar is found as a plain View and handed to its own binding, which then gives
      // access to its children.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityHeroCardSelectBinding((LinearLayout) rootView, recyclerview,
          smartRefreshLayout, binding_toolbar);
    }
    // The break leaves the failed lookup's ID in id. getResourceName turns it into a name, so the
    // message shows the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
