/*
 * Binds the fragment_mining_c2c layout, exposing its ConstraintLayout root and nine children by id
 * as LinearLayout, TextView, View and ViewPager2 fields. Both inflate overloads end in bind. bind
 * looks up each child, throws on the first one absent, and otherwise builds the instance through
 * the private constructor, so every field is set and non-null.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;

public final class FragmentMiningC2cBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout to fill this, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * vTab1 and vTab2 are plain View references, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. bind is the only caller, and it passes nine views already checked for null.
   */
  private FragmentMiningC2cBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llTab, @NonNull LinearLayout llTab1,
      @NonNull LinearLayout llTab2, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull View vTab1, @NonNull View vTab2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.llTab = llTab;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiningC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiningC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the addView below is the only attachment. When the
    // flag is true it needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mining_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiningC2cBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw.
    missingId: {
      // Lookups stop at the first missing id. If llTab1 and viewPager were both absent, the
      // message would name llTab1, which is looked up earlier.
      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentMiningC2cBinding((ConstraintLayout) rootView, llFilter, llTab, llTab1,
          llTab2, tvTab1, tvTab2, vTab1, vTab2, viewPager);
    }
    // getResourceName converts the id of the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
