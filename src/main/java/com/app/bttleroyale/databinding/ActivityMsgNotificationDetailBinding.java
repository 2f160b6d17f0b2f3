/*
 * Binds the notification detail layout, which has a title bar, title and time texts, two plain
 * views and a WebView, to typed fields. Both inflate overloads inflate the layout and hand the
 * root to bind, which finds the six required children in a fixed order and builds the wrapper only
 * if none is missing. A missing view ends the search with a NullPointerException naming that id,
 * and the root must be a ConstraintLayout for bind's cast to hold.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityMsgNotificationDetailBinding implements ViewBinding {
  /**
   * Private, reachable through getRoot; its ConstraintLayout type comes from the cast in bind, so
   * a different root element throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * A platform android.webkit.WebView, so the layout must place a view of that class under the
   * webView id.
   */
  @NonNull
  public final WebView webView;

  private ActivityMsgNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vBg, @NonNull View vLine, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind searches, and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_msg_notification_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNotificationDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its nested binding before the text lookups continue, and
      // that binding is what the constructor receives.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMsgNotificationDetailBinding((ConstraintLayout) rootView, binding_toolbar,
          tvTime, tvTitle, vBg, vLine, webView);
    }
    // Example: with toolbar, tvTime and tvTitle present but vBg absent, id is R.id.vBg when the
    // block is left, so the message names vBg's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
