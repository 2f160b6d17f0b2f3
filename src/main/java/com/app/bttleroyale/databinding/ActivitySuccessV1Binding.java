/*
 * Binds the activity_success_v1 layout: a title bar plus confirm, content and title TextViews
 * under a LinearLayout root. inflate runs the inflater and then bind, and bind can also be called
 * on an existing root. bind resolves each child in order and throws, naming the first missing
 * view, or returns an instance whose fields are all non-null.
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

import com.app.bttleroyale.R;

public final class ActivitySuccessV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar is held as its own binding, created by LayoutTitleBarBinding.bind, and
   * not as a plain View.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivitySuccessV1Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned tree is detached and has no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_success_v1, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // toolbar is looked up first here, so when several children are missing, the exception names
      // toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has another type throws
      // ClassCastException even with all children present.
      return new ActivitySuccessV1Binding((LinearLayout) rootView, binding_toolbar, tvConfirm,
          tvContent, tvTitle);
    }
    // The message pairs a fixed prefix with the resource name of the failing ID, so a missing
    // tvContent gives a message ending in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
