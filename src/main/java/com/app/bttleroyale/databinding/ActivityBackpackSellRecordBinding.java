/*
 * Binds the three-tab sell-record layout to typed fields. These are three LinearLayout tab
 * containers, their TextView labels, three plain View children, a ViewPager2 and a toolbar wrapped
 * as LayoutTitleBarBinding. inflate builds the layout and delegates to bind, which looks up each
 * child in order. bind throws naming the first absent id, and otherwise casts the root to
 * LinearLayout and stores the references.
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

public final class ActivityBackpackSellRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup; callers get just the
   * View API without a cast.
   */
  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View vTab3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the call at the end of bind. The three LinearLayouts, three
   * TextViews and three Views are each interchangeable by type, so a swap would compile silently.
   */
  private ActivityBackpackSellRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull View vTab1, @NonNull View vTab2, @NonNull View vTab3,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.toolbar = toolbar;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTab3 = vTab3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackpackSellRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackpackSellRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false resolves layout params without attaching. attachToParent is
    // honoured by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_backpack_sell_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackpackSellRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first missing id in this sequence ends binding. If llTab2 and viewPager are both
      // absent, only llTab2 is reported.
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

      id = R.id.llTab3;
      LinearLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar is found, before the tab labels and
      // pager are looked up.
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

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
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

      id = R.id.vTab3;
      View vTab3 = ViewBindings.findChildViewById(rootView, id);
      if (vTab3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; the cast still requires the layout's root to be a
      // LinearLayout or it throws ClassCastException.
      return new ActivityBackpackSellRecordBinding((LinearLayout) rootView, llTab1, llTab2, llTab3,
          binding_toolbar, tvTab1, tvTab2, tvTab3, vTab1, vTab2, vTab3, viewPager);
    }
    // id holds the lookup that broke out of the block; getResourceName expands it to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
