/*
 * Binds the nickname layout's text input, clear icon, title bar and confirm text to typed fields.
 * Both inflate overloads inflate the layout and hand its root to bind, which finds the four
 * required children in a fixed order and builds the wrapper only when all of them are present. A
 * missing view ends the search with a NullPointerException naming the first absent id. The root
 * must be a LinearLayout, because bind casts it to that type.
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

public final class ActivityNicknameBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a LinearLayout; that type comes from the cast in bind,
   * so a different root element throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClean, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClean = ivClean;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to add to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the layout root that bind searches, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_nickname, parent, false);
    // attachToParent true with a null parent makes addView throw, so the flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped in its nested binding before tvConfirm is looked up, and
      // the constructor receives that binding.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityNicknameBinding((LinearLayout) rootView, etContent, ivClean,
          binding_toolbar, tvConfirm);
    }
    // Example: if etContent and ivClean are found but the toolbar is not, id is R.id.toolbar,
    // tvConfirm is never looked up, and the message carries the toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
