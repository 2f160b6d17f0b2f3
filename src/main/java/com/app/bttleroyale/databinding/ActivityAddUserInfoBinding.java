/*
 * Connects the activity_add_user_info layout to typed fields so callers reach its views without
 * their own id lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The toolbar child is wrapped in its own LayoutTitleBarBinding, and getRoot
 * hands back the LinearLayout at the top of the tree.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every public field has
 * passed a null check before a caller can read it.
 */
public final class ActivityAddUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Holds a nested binding rather than a View, because bind wraps the toolbar child it finds with
   * LayoutTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAddInfoPrompt;

  private ActivityAddUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivConfirm,
      @NonNull RelativeLayout rlAvatar, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvAddInfoPrompt) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivAvatar = ivAvatar;
    this.ivConfirm = ivConfirm;
    this.rlAvatar = rlAvatar;
    this.toolbar = toolbar;
    this.tvAddInfoPrompt = tvAddInfoPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and is never attached by the inflater;
    // attaching is done by the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etContent;
      // findChildViewById searches the views below rootView, so a null result means no descendant
      // carries this id.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created as soon as the toolbar is found, so the nested binding is built before
      // tvAddInfoPrompt is checked.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvAddInfoPrompt;
      TextView tvAddInfoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInfoPrompt == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivityAddUserInfoBinding((LinearLayout) rootView, etContent, ivAvatar,
          ivConfirm, rlAvatar, binding_toolbar, tvAddInfoPrompt);
    }
    // Example: if ivAvatar is absent, id still holds R.id.ivAvatar, so the message ends with that
    // id's full resource name in package:id/ivAvatar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
