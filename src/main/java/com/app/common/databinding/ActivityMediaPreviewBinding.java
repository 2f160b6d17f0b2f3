/*
 * Holds typed references to the views of the activity_media_preview layout, including the custom
 * pager, check view and radio view. Both inflate overloads end in bind, which resolves every
 * required child by id from the root, and bind can also wrap a view inflated elsewhere.
 * Construction succeeds only when every lookup finds its view; otherwise a NullPointerException
 * names the first missing id.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;
import com.app.common.utils.matisse.internal.ui.widget.CheckRadioView;
import com.app.common.utils.matisse.internal.ui.widget.CheckView;
import com.app.common.utils.matisse.internal.ui.widget.PreviewViewPager;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final PreviewViewPager pager;

  @NonNull
  public final TextView size;

  @NonNull
  public final FrameLayout topToolbar;

  private ActivityMediaPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonBack, @NonNull CheckView checkView,
      @NonNull CheckRadioView original, @NonNull LinearLayout originalLayout,
      @NonNull PreviewViewPager pager, @NonNull TextView size,
      @NonNull FrameLayout topToolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonBack = buttonBack;
    this.checkView = checkView;
    this.original = original;
    this.originalLayout = originalLayout;
    this.pager = pager;
    this.size = size;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root parent-specific layout
    // params without adding it; it is added below only when requested, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id always holds
    // the id of the lookup just tried, so after check_view fails it still holds R.id.check_view.
    missingId: {
      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_back;
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.check_view;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.original;
      CheckRadioView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      LinearLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      // The lookup's result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException rather than reaching the null check.
      PreviewViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      FrameLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast requires the inflated root to be a
      // RelativeLayout.
      return new ActivityMediaPreviewBinding((RelativeLayout) rootView, bottomToolbar, buttonApply,
          buttonBack, checkView, original, originalLayout, pager, size, topToolbar);
    }
    // Resolves the failing numeric id to its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
