/*
 * Binds the activity_mining_puzzle_record layout to typed final fields: two LinearLayout
 * containers, each with a TextView and a plain View, a ViewPager2, and the included title bar.
 * Both inflate overloads end in bind. bind looks up eight required children in field order and
 * wraps the title bar in a LayoutTitleBarBinding. It builds the binding only when every lookup
 * succeeds; otherwise it throws NullPointerException naming the first id that was not found.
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

public final class ActivityMiningPuzzleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExchangeRecord;

  @NonNull
  public final LinearLayout llGetRecords;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvExchangeRecord;

  @NonNull
  public final TextView tvGetRecords;

  /**
   * Declared as plain View, so any view class with this id satisfies bind; only its absence fails.
   */
  @NonNull
  public final View vExchangeRecord;

  @NonNull
  public final View vGetRecords;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMiningPuzzleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExchangeRecord, @NonNull LinearLayout llGetRecords,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvExchangeRecord,
      @NonNull TextView tvGetRecords, @NonNull View vExchangeRecord, @NonNull View vGetRecords,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llExchangeRecord = llExchangeRecord;
    this.llGetRecords = llGetRecords;
    this.toolbar = toolbar;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvGetRecords = tvGetRecords;
    this.vExchangeRecord = vExchangeRecord;
    this.vGetRecords = vGetRecords;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningPuzzleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningPuzzleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mining_puzzle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningPuzzleRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw after this block with id still set. Because checks run
    // in field order, a layout missing both tvGetRecords and viewPager reports tvGetRecords.
    missingId: {
      id = R.id.llExchangeRecord;
      LinearLayout llExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeRecord == null) {
        break missingId;
      }

      id = R.id.llGetRecords;
      LinearLayout llGetRecords = ViewBindings.findChildViewById(rootView, id);
      if (llGetRecords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and bound through LayoutTitleBarBinding before the
      // text lookups continue.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvExchangeRecord;
      TextView tvExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRecord == null) {
        break missingId;
      }

      id = R.id.tvGetRecords;
      TextView tvGetRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRecords == null) {
        break missingId;
      }

      id = R.id.vExchangeRecord;
      View vExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (vExchangeRecord == null) {
        break missingId;
      }

      id = R.id.vGetRecords;
      View vGetRecords = ViewBindings.findChildViewById(rootView, id);
      if (vGetRecords == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The ViewPager2 type is taken from this assignment, so a view with this id of another class
      // raises ClassCastException rather than breaking out.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMiningPuzzleRecordBinding((LinearLayout) rootView, llExchangeRecord,
          llGetRecords, binding_toolbar, tvExchangeRecord, tvGetRecords, vExchangeRecord,
          vGetRecords, viewPager);
    }
    // The saved id is turned back into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
