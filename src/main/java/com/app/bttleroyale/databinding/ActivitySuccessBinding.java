/*
 * Binds the views of the activity_success layout to typed fields: a prompt container, a title bar,
 * confirm and action TextViews, two label and value pairs, a money TextView and a title TextView.
 * inflate runs the inflater and then bind, and bind is also usable on an already inflated root.
 * bind checks the ten required children in order and either returns a fully populated instance or
 * throws, naming the first absent view.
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

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned only in the private constructor, which bind calls after all
   * lookups return non-null, so none of them is ever null on a returned instance.
   */
  @NonNull
  public final LinearLayout llPrompt;

  /**
   * This is the nested binding of the included title bar, built by LayoutTitleBarBinding.bind from
   * the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDoAction;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  private ActivitySuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPrompt,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvDoAction, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.llPrompt = llPrompt;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvDoAction = tvDoAction;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the inflated tree is left detached and
    // inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break out of this block leaves id pointing
    // at the view that was not found. If toolbar is the first missing child, for instance, id
    // equals R.id.toolbar when control reaches the throw.
    missingId: {
      id = R.id.llPrompt;
      LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included title bar is wrapped only after its null check, so LayoutTitleBarBinding.bind
      // never receives a null view.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDoAction;
      TextView tvDoAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDoAction == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException at this point.
      return new ActivitySuccessBinding((LinearLayout) rootView, llPrompt, binding_toolbar,
          tvConfirm, tvDoAction, tvLabel1, tvLabel2, tvMoney, tvTitle, tvValue1, tvValue2);
    }
    // getResourceName converts the numeric ID into a readable name. An absent tvMoney, for
    // example, produces a message ending in id/tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
