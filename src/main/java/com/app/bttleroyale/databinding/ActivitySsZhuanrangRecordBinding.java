/*
 * Binds the activity_ss_zhuanrang_record layout, a LinearLayout holding a title bar and a
 * FragmentContainerView. Both inflate methods pass the layout's root to bind. bind checks both
 * children and wraps the included title bar in its own binding before constructing the result.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivitySsZhuanrangRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContent;

  /**
   * This holds the title bar as a nested binding rather than a View, so its child views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  private ActivitySsZhuanrangRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvContent, @NonNull LayoutTitleBarBinding toolbar) {
    this.rootView = rootView;
    this.fcvContent = fcvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsZhuanrangRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsZhuanrangRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ss_zhuanrang_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsZhuanrangRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fcvContent is checked first, so if both children are missing, the exception names
      // fcvContent.
      id = R.id.fcvContent;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutTitleBarBinding.bind always receives
      // a view that was found.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySsZhuanrangRecordBinding((LinearLayout) rootView, fcvContent,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
