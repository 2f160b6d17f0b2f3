/*
 * Binds the top-up record screen's layout into typed fields: a LinearLayout root holding a
 * fragment container and an included title bar. inflate builds R.layout.activity_top_up_record and
 * passes its root to bind, which looks up both children and wraps the title bar in its own
 * binding. A missing id ends in a NullPointerException naming it.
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

public final class ActivityTopUpRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContent;

  /**
   * The toolbar is kept as a nested LayoutTitleBarBinding, not a raw View, so its inner views are
   * reached through that object.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  private ActivityTopUpRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTopUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_up_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpRecordBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and its id is reported.
    int id;
    missingId: {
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
      // The included view is bound only after its null check, so LayoutTitleBarBinding.bind is
      // never handed null from here.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      return new ActivityTopUpRecordBinding((LinearLayout) rootView, fcvContent, binding_toolbar);
    }
    // Reached only by a break; id then names whichever of fcvContent or toolbar was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
