package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of layout_open_blind_box_hero_result, the overlay that shows the hero
 * card of an opened hero blind box: the background, the card, and the close and confirm buttons.
 * Instances come only from bind, after every view is found.
 */
public final class LayoutOpenBlindBoxHeroResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vBgRoot;

  private LayoutOpenBlindBoxHeroResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivClose, @NonNull TextView tvConfirm,
      @NonNull View vBgRoot) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.vBgRoot = vBgRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenBlindBoxHeroResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenBlindBoxHeroResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching is done by hand so bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_open_blind_box_hero_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenBlindBoxHeroResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vBgRoot;
      View vBgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vBgRoot == null) {
        break missingId;
      }

      return new LayoutOpenBlindBoxHeroResultBinding((FrameLayout) rootView, ivCard, ivClose,
          tvConfirm, vBgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
