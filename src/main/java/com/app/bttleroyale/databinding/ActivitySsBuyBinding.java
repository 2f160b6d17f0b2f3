/*
 * Wraps the activity_ss_buy layout in a typed holder so screen code can reach its amount field,
 * network row, price and limit labels, confirm button and title bar without repeated id lookups.
 * inflate creates the view tree and hands its root to bind. bind resolves every required id in a
 * fixed order and only then calls the private constructor, so a returned binding never holds a
 * null field. The title bar is exposed as its own LayoutTitleBarBinding rather than as a raw view.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivitySsBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivNetworkIcon;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLimitRange;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvPrice;

  private ActivitySsBuyBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivNetworkIcon, @NonNull LinearLayout llNetwork,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvLimitRange, @NonNull TextView tvMax, @NonNull TextView tvNetworkName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivNetworkIcon = ivNetworkIcon;
    this.llNetwork = llNetwork;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvLimitRange = tvLimitRange;
    this.tvMax = tvMax;
    this.tvNetworkName = tvNetworkName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ss_buy, parent, false);
    // parent may be null only when attachToParent is false, since attaching calls parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsBuyBinding bind(@NonNull View rootView) {
    // id always holds the identifier being looked up, so when a lookup fails the break leaves the
    // labelled block with the first missing id still set for the error message. For example, if
    // etNum is found but ivNetworkIcon is not, the message names ivNetworkIcon and no later ids
    // are checked.
    int id;
    missingId: {
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivNetworkIcon;
      ImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIcon == null) {
        break missingId;
      }

      id = R.id.llNetwork;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to LayoutTitleBarBinding.bind before the
      // remaining ids are checked, so any failure raised by that nested bind surfaces ahead of a
      // missing tvConfirm or later view.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLimitRange;
      TextView tvLimitRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitRange == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivitySsBuyBinding((LinearLayout) rootView, etNum, ivNetworkIcon, llNetwork,
          binding_toolbar, tvConfirm, tvLimitRange, tvMax, tvNetworkName, tvPrice);
    }
    // getResourceName turns the numeric id into its full package:id/entry resource name, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
