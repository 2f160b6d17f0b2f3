/*
 * Holds typed references to an image and two buttons in the common_default_error_activity layout,
 * all resolved once by bind. inflate creates the view tree, optionally adds it to a parent, then
 * calls bind; bind can also be used alone on a root inflated elsewhere. Any absent view stops
 * binding with a NullPointerException that names it.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;

public final class CommonDefaultErrorActivityBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot; it must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonActivityImage;

  @NonNull
  public final Button commonActivityMoreInfoButton;

  @NonNull
  public final Button commonActivityRestartButton;

  private CommonDefaultErrorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonActivityImage, @NonNull Button commonActivityMoreInfoButton,
      @NonNull Button commonActivityRestartButton) {
    this.rootView = rootView;
    this.commonActivityImage = commonActivityImage;
    this.commonActivityMoreInfoButton = commonActivityMoreInfoButton;
    this.commonActivityRestartButton = commonActivityRestartButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDefaultErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDefaultErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below does it, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.common_default_error_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDefaultErrorActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in the order image, more-info button, restart button; if the image exists but the
    // more-info button does not, id ends as common_activity_more_info_button.
    missingId: {
      id = R.id.common_activity_image;
      ImageView commonActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (commonActivityImage == null) {
        break missingId;
      }

      id = R.id.common_activity_more_info_button;
      Button commonActivityMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (commonActivityMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.common_activity_restart_button;
      Button commonActivityRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (commonActivityRestartButton == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new CommonDefaultErrorActivityBinding((RelativeLayout) rootView, commonActivityImage,
          commonActivityMoreInfoButton, commonActivityRestartButton);
    }
    // Turns the id left by the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
