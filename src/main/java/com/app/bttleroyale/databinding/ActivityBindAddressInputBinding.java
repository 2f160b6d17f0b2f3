/*
 * Binds the address input layout's views, including a nested title bar binding, into final fields
 * on a LinearLayout root. inflate builds R.layout.activity_bind_address_input detached, adds it to
 * parent only on request, and hands the root to bind. bind checks seven children in order and
 * wraps the toolbar view in LayoutTitleBarBinding along the way. It constructs the holder only
 * when all seven are present and turns the first absent id into a NullPointerException message.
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

public final class ActivityBindAddressInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivNetworkIcon;

  @NonNull
  public final LinearLayout llNetwork;

  /**
   * Holds a binding object rather than a View; the title bar's own fields come from
   * LayoutTitleBarBinding, not from this class.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvBindAddressBottomPrompt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNetworkName;

  private ActivityBindAddressInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull ImageView ivNetworkIcon,
      @NonNull LinearLayout llNetwork, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvBindAddressBottomPrompt, @NonNull TextView tvConfirm,
      @NonNull TextView tvNetworkName) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivNetworkIcon = ivNetworkIcon;
    this.llNetwork = llNetwork;
    this.toolbar = toolbar;
    this.tvBindAddressBottomPrompt = tvBindAddressBottomPrompt;
    this.tvConfirm = tvConfirm;
    this.tvNetworkName = tvNetworkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets its LayoutParams apply to the root without adding
    // it yet; the addView call below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_address_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAddressInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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
      // Typed as a plain View and handed straight to LayoutTitleBarBinding.bind. Any exception
      // that call throws leaves this method unchanged instead of becoming the missing-id message
      // below, and the lookups after it are not reached.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvBindAddressBottomPrompt;
      TextView tvBindAddressBottomPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAddressBottomPrompt == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and this
      // cast runs only after all seven lookups succeed.
      return new ActivityBindAddressInputBinding((LinearLayout) rootView, etAddress, ivNetworkIcon,
          llNetwork, binding_toolbar, tvBindAddressBottomPrompt, tvConfirm, tvNetworkName);
    }
    // Only the first missing view is reported: if both etAddress and tvConfirm are absent, the
    // block exits at etAddress and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
