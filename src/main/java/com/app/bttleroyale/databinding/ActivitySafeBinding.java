/*
 * Gives typed access to the views of the activity_safe layout: three LinearLayout rows, a phone
 * TextView, a divider view and an included title bar. Both inflate methods end in bind, and bind
 * fetches the six children in a fixed order before calling the private constructor. The first
 * missing id stops bind with a NullPointerException naming that id. The title bar is exposed as a
 * nested LayoutTitleBarBinding rather than as a raw view.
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

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final LinearLayout llModLoginPwd;

  @NonNull
  public final LinearLayout llPaypwd;

  /**
   * Nested binding built in bind from the view under R.id.toolbar; its own children are looked up
   * by LayoutTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed only as View, so any kind of view carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ActivitySafeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemContent,
      @NonNull LinearLayout llModLoginPwd, @NonNull LinearLayout llPaypwd,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvPhone, @NonNull View vLine) {
    this.rootView = rootView;
    this.llItemContent = llItemContent;
    this.llModLoginPwd = llModLoginPwd;
    this.llPaypwd = llPaypwd;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller is responsible for placing getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view itself, so the returned root is the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup, control leaves this block with id set to the id that failed, and the
    // code after the block turns it into the exception message.
    missingId: {
      id = R.id.llItemContent;
      LinearLayout llItemContent = ViewBindings.findChildViewById(rootView, id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.llModLoginPwd;
      LinearLayout llModLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModLoginPwd == null) {
        break missingId;
      }

      id = R.id.llPaypwd;
      LinearLayout llPaypwd = ViewBindings.findChildViewById(rootView, id);
      if (llPaypwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Errors raised while binding the included title bar surface from this call, not through the
      // missingId path.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySafeBinding((LinearLayout) rootView, llItemContent, llModLoginPwd,
          llPaypwd, binding_toolbar, tvPhone, vLine);
    }
    // getResourceName resolves the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
