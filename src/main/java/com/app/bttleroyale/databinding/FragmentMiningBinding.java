/*
 * Exposes the ConstraintLayout root and eleven child views of the fragment_mining layout as typed
 * final fields. inflate builds the tree from the layout and hands it to bind, and bind can also be
 * called directly on a tree built elsewhere. bind resolves each id in turn and throws, naming the
 * first id it cannot find. Otherwise it creates the object through the private constructor, so
 * every field is non-null.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;
import com.app.bttleroyale.widget.StatusView;

public final class FragmentMiningBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view given to bind, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMarketRecord;

  @NonNull
  public final ImageView ivMerchant;

  @NonNull
  public final ImageView ivPuzzle;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSSRecord;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvC2C;

  @NonNull
  public final TextView tvMarker;

  @NonNull
  public final TextView tvMining;

  /**
   * A ViewPager2 reference only. The binding neither sets an adapter nor changes any page.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind constructs this, after checking all eleven views for null.
   */
  private FragmentMiningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMarketRecord, @NonNull ImageView ivMerchant, @NonNull ImageView ivPuzzle,
      @NonNull ImageView ivRecord, @NonNull ImageView ivSSRecord, @NonNull LinearLayout llTab,
      @NonNull StatusView statusView, @NonNull TextView tvC2C, @NonNull TextView tvMarker,
      @NonNull TextView tvMining, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivMarketRecord = ivMarketRecord;
    this.ivMerchant = ivMerchant;
    this.ivPuzzle = ivPuzzle;
    this.ivRecord = ivRecord;
    this.ivSSRecord = ivSSRecord;
    this.llTab = llTab;
    this.statusView = statusView;
    this.tvC2C = tvC2C;
    this.tvMarker = tvMarker;
    this.tvMining = tvMining;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent-derived layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout parameters here. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMiningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below. Reaching the return means all
    // eleven views were found.
    missingId: {
      // The order follows the ids alphabetically. If several views are missing, the error names
      // whichever comes first here, for example ivPuzzle before tvMining.
      id = R.id.ivMarketRecord;
      ImageView ivMarketRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketRecord == null) {
        break missingId;
      }

      id = R.id.ivMerchant;
      ImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.ivPuzzle;
      ImageView ivPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivSSRecord;
      ImageView ivSSRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivSSRecord == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvC2C;
      TextView tvC2C = ViewBindings.findChildViewById(rootView, id);
      if (tvC2C == null) {
        break missingId;
      }

      id = R.id.tvMarker;
      TextView tvMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker == null) {
        break missingId;
      }

      id = R.id.tvMining;
      TextView tvMining = ViewBindings.findChildViewById(rootView, id);
      if (tvMining == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is what fixes the root type to ConstraintLayout. A layout with a different root
      // fails here with ClassCastException.
      return new FragmentMiningBinding((ConstraintLayout) rootView, ivMarketRecord, ivMerchant,
          ivPuzzle, ivRecord, ivSSRecord, llTab, statusView, tvC2C, tvMarker, tvMining, viewPager);
    }
    // Turns the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
