/*
 * Wraps the inflated activity_about layout in typed view fields. Both inflate overloads end in
 * bind. bind looks up every required view under the given root and passes them to the private
 * constructor, so a binding never holds a null view. The one-argument inflate uses no parent and
 * never attaches.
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

/**
 * Typed handles to the views of activity_about: the version line and the rows for the official
 * website, the user agreement and the privacy policy. Instances come only from bind, after every
 * view is found.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after every child is found, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOfficialWebsite;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOfficialWebsite, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull LinearLayout llUserAgreement, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.llOfficialWebsite = llOfficialWebsite;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llUserAgreement = llUserAgreement;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards. This way bind always gets
    // the layout's own root; inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing, the error names the first
      // one in this sequence.
      id = R.id.llOfficialWebsite;
      LinearLayout llOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.llPrivacyAgreement;
      LinearLayout llPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.llUserAgreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, llOfficialWebsite,
          llPrivacyAgreement, llUserAgreement, tvVersionName);
    }
    // getResourceName gives the id's "package:type/entry" name, which is added to the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
