/*
 * Binds the fragment_market_equipment layout, whose root is a LinearLayout, to two TextViews and a
 * ViewPager2. inflate builds the tree, and bind finds the three views by id in order; an absent
 * one ends in a NullPointerException that names it.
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

public final class FragmentMarketEquipmentBinding implements ViewBinding {
  /**
   * Unlike the other roots in this package, this one is a LinearLayout, and bind casts the view it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMarketEquipmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so root stays the
    // LinearLayout that bind expects; a true flag with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_market_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketEquipmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Example: if only tvTab2 were absent, tvTab1 is found, id becomes R.id.tvTab2, the lookup
      // returns null, and the break leaves that id for the message.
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new FragmentMarketEquipmentBinding((LinearLayout) rootView, tvTab1, tvTab2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
