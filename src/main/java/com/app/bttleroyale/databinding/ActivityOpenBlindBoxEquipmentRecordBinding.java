/*
 * Holds typed references to the views of the activity_open_blind_box_equipment_record layout: a
 * title bar include, two tab text views and a ViewPager2, under a LinearLayout root. The inflate
 * methods and direct callers all go through bind, which finds the four views in order and throws
 * on the first one absent. The toolbar include is wrapped in a LayoutTitleBarBinding exposed as
 * toolbar.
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

public final class ActivityOpenBlindBoxEquipmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOpenBlindBoxEquipmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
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
  public static ActivityOpenBlindBoxEquipmentRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBlindBoxEquipmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own top view for bind; attaching, when
    // asked for, is done just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_blind_box_equipment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBlindBoxEquipmentRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in order and stop at the first null: if both tvTab2 and viewPager are missing,
    // only tvTab2 is reported.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the root of an included layout, so it is wrapped by
      // LayoutTitleBarBinding.bind instead of being stored as a plain view.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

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

      // Reached only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityOpenBlindBoxEquipmentRecordBinding((LinearLayout) rootView,
          binding_toolbar, tvTab1, tvTab2, viewPager);
    }
    // getResourceName turns the saved id into its full resource name, so the NullPointerException
    // below names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
