/*
 * Binds the activity_protocol layout: an included title bar, a plain background view and a WebView
 * under a ConstraintLayout root. bind looks them up in that order and builds the object only when
 * all three are present; otherwise it throws with the missing id.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  /**
   * vBg is held as a plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View vBg;

  /**
   * webView must be declared as a WebView in the layout, because the found view is cast to this
   * type on assignment.
   */
  @NonNull
  public final WebView webView;

  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull View vBg, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vBg = vBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before vBg and webView are looked up, so it runs even when a
      // later lookup then fails.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; a different root type makes this cast throw a
      // ClassCastException.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, binding_toolbar, vBg,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
