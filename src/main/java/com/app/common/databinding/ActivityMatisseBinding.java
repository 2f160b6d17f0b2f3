/*
 * Holds typed references to the views of the activity_matisse layout, so callers avoid repeated
 * lookups. inflate creates the layout and hands it to bind, which finds each required child by id
 * and builds the instance; bind also accepts views inflated elsewhere. A missing child stops
 * construction with a NullPointerException naming the missing id, and a root that is not a
 * RelativeLayout fails with a ClassCastException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;
import com.app.common.utils.matisse.internal.ui.widget.CheckRadioView;

public final class ActivityMatisseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView selectedAlbum;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMatisseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonPreview, @NonNull FrameLayout container,
      @NonNull FrameLayout emptyView, @NonNull TextView emptyViewContent,
      @NonNull CheckRadioView original, @NonNull LinearLayout originalLayout,
      @NonNull RelativeLayout root, @NonNull TextView selectedAlbum, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.container = container;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.original = original;
    this.originalLayout = originalLayout;
    this.root = root;
    this.selectedAlbum = selectedAlbum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params come from it, while attaching stays off so the
    // addView below happens only on request; attachToParent true with a null parent throws on
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_matisse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatisseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null the break leaves
    // id naming the first missing view in the order listed; for example, if bottom_toolbar is
    // found but button_apply is missing, the error names button_apply.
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

      id = R.id.button_preview;
      TextView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      TextView emptyViewContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContent == null) {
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

      // The layout's root doubles as this field, so no lookup or null check is needed; the cast
      // throws if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.selected_album;
      TextView selectedAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMatisseBinding((RelativeLayout) rootView, bottomToolbar, buttonApply,
          buttonPreview, container, emptyView, emptyViewContent, original, originalLayout, root,
          selectedAlbum, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
