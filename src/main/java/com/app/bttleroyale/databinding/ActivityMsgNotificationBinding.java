/*
 * Binds the notification screen layout, which has a title bar, two labelled tabs with count texts,
 * plain marker and container views for each tab, and a ViewPager2, to typed fields. Both inflate
 * overloads funnel into bind, which checks the ten required children one at a time in a fixed
 * order and constructs the wrapper only when every one is present. The first missing view ends the
 * search, so the exception names only that id even when several views are absent. The root is cast
 * to ConstraintLayout, which that layout's top element must be.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;

public final class ActivityMsgNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot with a ConstraintLayout return type; bind's cast of the root sets that
   * type, so a different root element throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included title bar, built inside bind from the view found under the
   * toolbar id.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvActivityCount;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvAnnouncementCount;

  /**
   * These four fields are declared only as View, so callers reach just View methods on them
   * without a cast.
   */
  @NonNull
  public final View vActivity;

  @NonNull
  public final View vAnnouncement;

  @NonNull
  public final View vTabContainerActivity;

  @NonNull
  public final View vTabContainerAnnouncement;

  /**
   * Declared as the androidx ViewPager2, so bind needs a view of that class under the viewPager id
   * for the cast to succeed.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMsgNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvActivity,
      @NonNull TextView tvActivityCount, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvAnnouncementCount, @NonNull View vActivity,
      @NonNull View vAnnouncement, @NonNull View vTabContainerActivity,
      @NonNull View vTabContainerAnnouncement, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvActivityCount = tvActivityCount;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnnouncementCount = tvAnnouncementCount;
    this.vActivity = vActivity;
    this.vAnnouncement = vAnnouncement;
    this.vTabContainerActivity = vTabContainerActivity;
    this.vTabContainerAnnouncement = vTabContainerAnnouncement;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, so bind gets
    // the view that holds the expected ids.
    View root = inflater.inflate(R.layout.activity_msg_notification, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The toolbar is looked up first, so a layout missing both the toolbar and viewPager reports
      // R.id.toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped immediately so the constructor below receives the nested binding and not the raw
      // include view.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvActivityCount;
      TextView tvActivityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCount == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementCount;
      TextView tvAnnouncementCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementCount == null) {
        break missingId;
      }

      id = R.id.vActivity;
      View vActivity = ViewBindings.findChildViewById(rootView, id);
      if (vActivity == null) {
        break missingId;
      }

      id = R.id.vAnnouncement;
      View vAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (vAnnouncement == null) {
        break missingId;
      }

      id = R.id.vTabContainerActivity;
      View vTabContainerActivity = ViewBindings.findChildViewById(rootView, id);
      if (vTabContainerActivity == null) {
        break missingId;
      }

      id = R.id.vTabContainerAnnouncement;
      View vTabContainerAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (vTabContainerAnnouncement == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMsgNotificationBinding((ConstraintLayout) rootView, binding_toolbar,
          tvActivity, tvActivityCount, tvAnnouncement, tvAnnouncementCount, vActivity, vAnnouncement,
          vTabContainerActivity, vTabContainerAnnouncement, viewPager);
    }
    // id still holds the last value tried, so the message names the view whose lookup failed,
    // written as its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
