/*
 * Binds the views of the activity_mine_info layout, which include a circular avatar image from the
 * CircleImageView library, to typed final fields. Each inflate overload inflates the layout and
 * passes its root to bind. bind looks up eleven required children in field order and binds the
 * included toolbar through LayoutTitleBarBinding. It constructs the instance only when all eleven
 * are found; otherwise it throws NullPointerException naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so a view with this id must be of that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llUID;

  @NonNull
  public final LinearLayout llWalletConnect;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConnectWalletAddress;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUID;

  private ActivityMineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llInviteCode, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llUID, @NonNull LinearLayout llWalletConnect,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvConnectWalletAddress, @NonNull TextView tvNickname,
      @NonNull TextView tvUID) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llInviteCode = llInviteCode;
    this.llNickname = llNickname;
    this.llUID = llUID;
    this.llWalletConnect = llWalletConnect;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvConnectWalletAddress = tvConnectWalletAddress;
    this.tvNickname = tvNickname;
    this.tvUID = tvUID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent is applied by the explicit
    // addView below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks to the throw below with id set to the failing id. For example, if both
    // llNickname and tvUID were absent, llNickname is checked first and is the one reported.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById takes its return type from the variable it is assigned to, so a view
      // with this id but of an unrelated class causes a ClassCastException here rather than a null
      // result.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llInviteCode;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.llNickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.llUID;
      LinearLayout llUID = ViewBindings.findChildViewById(rootView, id);
      if (llUID == null) {
        break missingId;
      }

      id = R.id.llWalletConnect;
      LinearLayout llWalletConnect = ViewBindings.findChildViewById(rootView, id);
      if (llWalletConnect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View so that it can be passed to LayoutTitleBarBinding.bind, which
      // produces the field's binding object.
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

      id = R.id.tvConnectWalletAddress;
      TextView tvConnectWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWalletAddress == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUID;
      TextView tvUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUID == null) {
        break missingId;
      }

      // All eleven lookups have passed by this point. The cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityMineInfoBinding((LinearLayout) rootView, ivAvatar, llAvatar, llInviteCode,
          llNickname, llUID, llWalletConnect, binding_toolbar, tvConfirm, tvConnectWalletAddress,
          tvNickname, tvUID);
    }
    // Reached only by a break out of the labeled block; the numeric id is turned back into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
