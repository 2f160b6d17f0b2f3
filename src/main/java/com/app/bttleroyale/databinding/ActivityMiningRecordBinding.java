/*
 * Binds the activity_mining_record layout to typed final fields. These are three LinearLayout
 * containers, three TextViews and three plain Views, plus a ViewPager2 and the included title bar.
 * Each inflate overload inflates the layout and passes its root to bind. bind checks eleven
 * required children in field order, wraps the title bar in a LayoutTitleBarBinding, and constructs
 * the instance only if all are found. A single missing view makes bind throw NullPointerException
 * with that view's resource name, so no partly filled binding is returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;

public final class ActivityMiningRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlreadyProposed;

  @NonNull
  public final LinearLayout llDestroyed;

  @NonNull
  public final LinearLayout llInProgress;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAlreadyProposed;

  @NonNull
  public final TextView tvDestroyed;

  @NonNull
  public final TextView tvInProgress;

  /**
   * A plain View field: bind accepts any view class with this id and fails only when none exists.
   */
  @NonNull
  public final View vAlreadyProposed;

  @NonNull
  public final View vDestroyed;

  @NonNull
  public final View vInProgress;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMiningRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlreadyProposed, @NonNull LinearLayout llDestroyed,
      @NonNull LinearLayout llInProgress, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvAlreadyProposed, @NonNull TextView tvDestroyed,
      @NonNull TextView tvInProgress, @NonNull View vAlreadyProposed, @NonNull View vDestroyed,
      @NonNull View vInProgress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llAlreadyProposed = llAlreadyProposed;
    this.llDestroyed = llDestroyed;
    this.llInProgress = llInProgress;
    this.toolbar = toolbar;
    this.tvAlreadyProposed = tvAlreadyProposed;
    this.tvDestroyed = tvDestroyed;
    this.tvInProgress = tvInProgress;
    this.vAlreadyProposed = vAlreadyProposed;
    this.vDestroyed = vDestroyed;
    this.vInProgress = vInProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done separately below, and a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mining_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check breaks to the throw after this block with id holding the failing id. The
    // order is the three containers, toolbar, three texts, three plain views, then viewPager, so
    // if vDestroyed and viewPager were both absent, vDestroyed is reported.
    missingId: {
      id = R.id.llAlreadyProposed;
      LinearLayout llAlreadyProposed = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyProposed == null) {
        break missingId;
      }

      id = R.id.llDestroyed;
      LinearLayout llDestroyed = ViewBindings.findChildViewById(rootView, id);
      if (llDestroyed == null) {
        break missingId;
      }

      id = R.id.llInProgress;
      LinearLayout llInProgress = ViewBindings.findChildViewById(rootView, id);
      if (llInProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included title-bar view in its own binding; the toolbar field holds that binding
      // object.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvAlreadyProposed;
      TextView tvAlreadyProposed = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyProposed == null) {
        break missingId;
      }

      id = R.id.tvDestroyed;
      TextView tvDestroyed = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyed == null) {
        break missingId;
      }

      id = R.id.tvInProgress;
      TextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgress == null) {
        break missingId;
      }

      id = R.id.vAlreadyProposed;
      View vAlreadyProposed = ViewBindings.findChildViewById(rootView, id);
      if (vAlreadyProposed == null) {
        break missingId;
      }

      id = R.id.vDestroyed;
      View vDestroyed = ViewBindings.findChildViewById(rootView, id);
      if (vDestroyed == null) {
        break missingId;
      }

      id = R.id.vInProgress;
      View vInProgress = ViewBindings.findChildViewById(rootView, id);
      if (vInProgress == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The declared ViewPager2 type fixes what findChildViewById returns here; a same-id view of
      // another class raises ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the inflated root to be
      // a LinearLayout.
      return new ActivityMiningRecordBinding((LinearLayout) rootView, llAlreadyProposed, llDestroyed,
          llInProgress, binding_toolbar, tvAlreadyProposed, tvDestroyed, tvInProgress,
          vAlreadyProposed, vDestroyed, vInProgress, viewPager);
    }
    // Converts the numeric id left by the failed check into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
