/*
 * Binds the activity_withdraw_record layout: a LinearLayout root holding a FragmentContainerView
 * and an included title bar. bind looks up fcvContent first and then toolbar, wraps the title bar
 * in a LayoutTitleBarBinding, and throws a NullPointerException naming the first id that is
 * missing.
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

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the container view found by id fcvContent; the binding only stores the reference and
   * places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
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
      // Wraps the included title bar only after the null check, so its binding is never built from
      // a missing view.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, fcvContent, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
