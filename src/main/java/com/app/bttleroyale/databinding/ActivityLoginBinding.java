/*
 * Binds activity_login, a ConstraintLayout holding two ImageViews, two LinearLayouts, an included
 * title bar and two TextViews. inflate builds the view tree and passes the root to bind. bind
 * resolves the seven children in field order and constructs the binding only when every one is
 * found. The first missing id ends the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProtocolCheck;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llWalletConnect;

  /**
   * Wraps the included title bar, whose views are reached through this nested binding.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAppName;

  /**
   * Private, so instances exist only after bind has checked every view for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivProtocolCheck, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llWalletConnect, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvAgreement, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivProtocolCheck = ivProtocolCheck;
    this.llProtocol = llProtocol;
    this.llWalletConnect = llWalletConnect;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToParent false so the parent only lends layout params; the addView below
    // attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it naming the view that was not
    // found; views found earlier are discarded.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // A view with this id but of a class other than ImageView passes the null check and fails at
      // this assignment with a ClassCastException.
      id = R.id.ivProtocolCheck;
      ImageView ivProtocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocolCheck == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llWalletConnect;
      LinearLayout llWalletConnect = ViewBindings.findChildViewById(rootView, id);
      if (llWalletConnect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built here, before tvAgreement and tvAppName are checked, so its
      // own lookup runs even when a later view is absent.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast.
      return new ActivityLoginBinding((ConstraintLayout) rootView, ivLogo, ivProtocolCheck,
          llProtocol, llWalletConnect, binding_toolbar, tvAgreement, tvAppName);
    }
    // Builds the error message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
