/*
 * Binds activity_invite, a RelativeLayout holding an ImageView, two LinearLayouts, two
 * RecyclerViews, an included title bar and five TextViews. inflate creates the view tree and calls
 * bind, which resolves eleven children in field order. A binding is returned only when all eleven
 * are present. Otherwise bind throws a NullPointerException naming the first missing id. The
 * binding only exposes the views; adapters, text and listeners are left to the caller, so every
 * field starts in whatever state the layout gives it.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCopy;

  /**
   * A bare RecyclerView: no adapter or layout manager is set here, so nothing shows in it until
   * the caller assigns them.
   */
  @NonNull
  public final RecyclerView rvRule1;

  @NonNull
  public final RecyclerView rvRule3;

  /**
   * Wraps the included title bar; reach its inner views through this binding, not through
   * rootView.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Takes views that bind has already verified as non-null; the constructor is private, so bind is
   * the only way in.
   */
  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCode,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llCopy, @NonNull RecyclerView rvRule1,
      @NonNull RecyclerView rvRule3, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvCopy, @NonNull TextView tvInviteCode, @NonNull TextView tvRemark,
      @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.llCode = llCode;
    this.llCopy = llCopy;
    this.rvRule1 = rvRule1;
    this.rvRule3 = rvRule3;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvInviteCode = tvInviteCode;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still provides layout params. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the id is recorded, so a break leaves id set to the view that was not
    // found. Earlier matches are dropped.
    missingId: {
      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      // Both RecyclerViews must exist under these ids. Removing one from the layout makes every
      // bind call throw, even when the screen would not use that list.
      id = R.id.rvRule1;
      RecyclerView rvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRule1 == null) {
        break missingId;
      }

      id = R.id.rvRule3;
      RecyclerView rvRule3 = ViewBindings.findChildViewById(rootView, id);
      if (rvRule3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar as soon as it is found, so its own bind runs before the TextViews are
      // checked. A failure inside it is raised ahead of any missing TextView.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The last required view; only once it is found does control reach the constructor.
      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type in the layout fails this cast
      // with a ClassCastException.
      return new ActivityInviteBinding((RelativeLayout) rootView, ivCode, llCode, llCopy, rvRule1,
          rvRule3, binding_toolbar, tvCopy, tvInviteCode, tvRemark, tvSave, tvShare);
    }
    // Converts the numeric id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
