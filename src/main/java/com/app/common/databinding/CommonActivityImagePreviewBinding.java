/*
 * Holds typed references to the download icon, the text view and the ViewPager of the
 * common_activity_image_preview layout. Callers either inflate the layout through this class or
 * pass an existing root to bind; both paths check that each of the three views exists before
 * returning an instance.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.common.R;

public final class CommonActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  private CommonActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDownload, @NonNull TextView textView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, and it
    // requires parent to be non-null when true.
    View root = inflater.inflate(R.layout.common_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block and skips construction; id keeps the value of
    // the view that was not found.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root itself is cast, not looked
      // up.
      return new CommonActivityImagePreviewBinding((RelativeLayout) rootView, ivDownload, textView,
          viewPager);
    }
    // For example, a missing viewPager yields its resource name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
