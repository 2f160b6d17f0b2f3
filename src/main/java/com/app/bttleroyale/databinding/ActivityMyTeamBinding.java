/*
 * Binds the team screen layout to typed fields: two tab rows with their texts and marker views,
 * two RecyclerViews, a SmartRefreshLayout, a title bar and several label and level texts. Both
 * inflate overloads inflate the layout and pass its root to bind, which checks the fifteen
 * required children one by one in a fixed order. The wrapper is built only when all fifteen are
 * found. Otherwise the first missing id becomes a NullPointerException naming it, and the root
 * must be a LinearLayout for bind's cast to hold.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * Exposed through getRoot with a LinearLayout return type, which bind's cast of the root
   * decides; any other root element throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  /**
   * Two separate RecyclerViews under the ids recyclerview and recyclerviewReward; each must be
   * present, and bind checks them in that order.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewReward;

  /**
   * Comes from the third-party com.scwang SmartRefreshLayout library, so the layout must hold a
   * view of that class under the smartRefreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nested binding for the included title bar, built in bind from the view found under the toolbar
   * id.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Declared only as View, so only View methods are reachable on these markers without a cast.
   */
  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  private ActivityMyTeamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab1,
      @NonNull LinearLayout llTab2, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewReward, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvLevel, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull View vTab1, @NonNull View vTab2) {
    this.rootView = rootView;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.recyclerview = recyclerview;
    this.recyclerviewReward = recyclerviewReward;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLevel = tvLevel;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without layout params from a
    // container; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root itself, which is what
    // bind searches, rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order, so when several views are missing, the
      // earliest one in this sequence is the id reported.
      id = R.id.llTab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llTab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerviewReward;
      RecyclerView recyclerviewReward = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReward == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the sixth lookup; it is wrapped here, before the label and tab lookups that
      // follow it run.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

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

      id = R.id.tvLabel3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vTab2 == null) {
        break missingId;
      }

      return new ActivityMyTeamBinding((LinearLayout) rootView, llTab1, llTab2, recyclerview,
          recyclerviewReward, smartRefreshLayout, binding_toolbar, tvLabel1, tvLabel2, tvLabel3,
          tvLabel4, tvLevel, tvTab1, tvTab2, vTab1, vTab2);
    }
    // Example: if only vTab2 is missing, the first fourteen lookups succeed, the toolbar is
    // already wrapped, and id still holds R.id.vTab2, whose package:type/entry name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
