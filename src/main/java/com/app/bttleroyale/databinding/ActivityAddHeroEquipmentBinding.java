/*
 * Holds typed references to the views of the activity_add_hero_equipment layout, so callers avoid
 * repeated lookups by id. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up each required id in a fixed order and wraps the included toolbar view in its own
 * binding. It then passes everything to the private constructor. The first id it cannot find ends
 * the lookup with a NullPointerException naming that id. Every field is final and set once in the
 * constructor, so an instance never changes which views it points to.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, and bind returns only after
 * every lookup succeeded, so every field of an instance is non-null.
 */
public final class ActivityAddHeroEquipmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  /**
   * Each of the three equipment slots has views sharing its suffix number (ivEquipment,
   * ivEquipmentAdd, ivEquipmentBg, ivEquipmentDel, rlEquipment). bind fills each one from its own
   * id, and nothing in this class links them beyond those names.
   */
  @NonNull
  public final ImageView ivEquipment1;

  @NonNull
  public final ImageView ivEquipment2;

  @NonNull
  public final ImageView ivEquipment3;

  @NonNull
  public final ImageView ivEquipmentAdd1;

  @NonNull
  public final ImageView ivEquipmentAdd2;

  @NonNull
  public final ImageView ivEquipmentAdd3;

  @NonNull
  public final ImageView ivEquipmentBg1;

  @NonNull
  public final ImageView ivEquipmentBg2;

  @NonNull
  public final ImageView ivEquipmentBg3;

  @NonNull
  public final ImageView ivEquipmentDel1;

  @NonNull
  public final ImageView ivEquipmentDel2;

  @NonNull
  public final ImageView ivEquipmentDel3;

  /**
   * The fifteen ivStar fields carry two-digit suffixes 11 to 15, 21 to 25 and 31 to 35. bind fills
   * each from the id of the same name, and the digits are used nowhere else in this class.
   */
  @NonNull
  public final ImageView ivStar11;

  @NonNull
  public final ImageView ivStar12;

  @NonNull
  public final ImageView ivStar13;

  @NonNull
  public final ImageView ivStar14;

  @NonNull
  public final ImageView ivStar15;

  @NonNull
  public final ImageView ivStar21;

  @NonNull
  public final ImageView ivStar22;

  @NonNull
  public final ImageView ivStar23;

  @NonNull
  public final ImageView ivStar24;

  @NonNull
  public final ImageView ivStar25;

  @NonNull
  public final ImageView ivStar31;

  @NonNull
  public final ImageView ivStar32;

  @NonNull
  public final ImageView ivStar33;

  @NonNull
  public final ImageView ivStar34;

  @NonNull
  public final ImageView ivStar35;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llStar1;

  @NonNull
  public final LinearLayout llStar2;

  @NonNull
  public final LinearLayout llStar3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEquipment1;

  @NonNull
  public final RelativeLayout rlEquipment2;

  @NonNull
  public final RelativeLayout rlEquipment3;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stored as the title bar's binding object built in bind, not as the raw view found under
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvLevelEnd;

  @NonNull
  public final TextView tvLevelStart;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhanLi;

  /**
   * Plain View fields are required as well: bind fails on a missing vLine1 or vLine2 exactly as on
   * any typed widget.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Stores each argument unchanged. The parameter order must match the argument order of the call
   * in bind exactly, because long runs of neighbouring parameters share a type and a swapped pair
   * would still compile.
   */
  private ActivityAddHeroEquipmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivEquipment1, @NonNull ImageView ivEquipment2,
      @NonNull ImageView ivEquipment3, @NonNull ImageView ivEquipmentAdd1,
      @NonNull ImageView ivEquipmentAdd2, @NonNull ImageView ivEquipmentAdd3,
      @NonNull ImageView ivEquipmentBg1, @NonNull ImageView ivEquipmentBg2,
      @NonNull ImageView ivEquipmentBg3, @NonNull ImageView ivEquipmentDel1,
      @NonNull ImageView ivEquipmentDel2, @NonNull ImageView ivEquipmentDel3,
      @NonNull ImageView ivStar11, @NonNull ImageView ivStar12, @NonNull ImageView ivStar13,
      @NonNull ImageView ivStar14, @NonNull ImageView ivStar15, @NonNull ImageView ivStar21,
      @NonNull ImageView ivStar22, @NonNull ImageView ivStar23, @NonNull ImageView ivStar24,
      @NonNull ImageView ivStar25, @NonNull ImageView ivStar31, @NonNull ImageView ivStar32,
      @NonNull ImageView ivStar33, @NonNull ImageView ivStar34, @NonNull ImageView ivStar35,
      @NonNull ImageView ivTitleBg, @NonNull LinearLayout llStar1, @NonNull LinearLayout llStar2,
      @NonNull LinearLayout llStar3, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEquipment1, @NonNull RelativeLayout rlEquipment2,
      @NonNull RelativeLayout rlEquipment3, @NonNull RelativeLayout rlProgress,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvLevelEnd, @NonNull TextView tvLevelStart, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvZhanLi, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivEquipment1 = ivEquipment1;
    this.ivEquipment2 = ivEquipment2;
    this.ivEquipment3 = ivEquipment3;
    this.ivEquipmentAdd1 = ivEquipmentAdd1;
    this.ivEquipmentAdd2 = ivEquipmentAdd2;
    this.ivEquipmentAdd3 = ivEquipmentAdd3;
    this.ivEquipmentBg1 = ivEquipmentBg1;
    this.ivEquipmentBg2 = ivEquipmentBg2;
    this.ivEquipmentBg3 = ivEquipmentBg3;
    this.ivEquipmentDel1 = ivEquipmentDel1;
    this.ivEquipmentDel2 = ivEquipmentDel2;
    this.ivEquipmentDel3 = ivEquipmentDel3;
    this.ivStar11 = ivStar11;
    this.ivStar12 = ivStar12;
    this.ivStar13 = ivStar13;
    this.ivStar14 = ivStar14;
    this.ivStar15 = ivStar15;
    this.ivStar21 = ivStar21;
    this.ivStar22 = ivStar22;
    this.ivStar23 = ivStar23;
    this.ivStar24 = ivStar24;
    this.ivStar25 = ivStar25;
    this.ivStar31 = ivStar31;
    this.ivStar32 = ivStar32;
    this.ivStar33 = ivStar33;
    this.ivStar34 = ivStar34;
    this.ivStar35 = ivStar35;
    this.ivTitleBg = ivTitleBg;
    this.llStar1 = llStar1;
    this.llStar2 = llStar2;
    this.llStar3 = llStar3;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlEquipment1 = rlEquipment1;
    this.rlEquipment2 = rlEquipment2;
    this.rlEquipment3 = rlEquipment3;
    this.rlProgress = rlProgress;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvLevelEnd = tvLevelEnd;
    this.tvLevelStart = tvLevelStart;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvZhanLi = tvZhanLi;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container, and the returned root is left unattached.
   */
  @NonNull
  public static ActivityAddHeroEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityAddHeroEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout's own root rather than
    // parent, and bind always receives that root. Attaching happens explicitly below. Passing
    // parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_add_hero_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose subtree contains this layout's ids, including one inflated
   * elsewhere. The root itself is not searched for ids, only cast at the end.
   */
  @NonNull
  public static ActivityAddHeroEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step assigns id before searching, so when a check breaks out, id holds exactly the view
    // that failed, and later ids are never checked. Example: with ivCard present but ivEquipment1
    // absent, the block exits at the second check and the message reads "Missing required view
    // with ID: <package>:id/ivEquipment1".
    missingId: {
      id = R.id.ivCard;
      // findChildViewById returns null when no descendant of rootView has the id. Assigning its
      // result to a typed local casts it, so a view with the right id but the wrong class throws
      // ClassCastException instead of reaching the null check.
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivEquipment1;
      ImageView ivEquipment1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment1 == null) {
        break missingId;
      }

      id = R.id.ivEquipment2;
      ImageView ivEquipment2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment2 == null) {
        break missingId;
      }

      id = R.id.ivEquipment3;
      ImageView ivEquipment3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment3 == null) {
        break missingId;
      }

      id = R.id.ivEquipmentAdd1;
      ImageView ivEquipmentAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentAdd1 == null) {
        break missingId;
      }

      id = R.id.ivEquipmentAdd2;
      ImageView ivEquipmentAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentAdd2 == null) {
        break missingId;
      }

      id = R.id.ivEquipmentAdd3;
      ImageView ivEquipmentAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentAdd3 == null) {
        break missingId;
      }

      id = R.id.ivEquipmentBg1;
      ImageView ivEquipmentBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentBg1 == null) {
        break missingId;
      }

      id = R.id.ivEquipmentBg2;
      ImageView ivEquipmentBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentBg2 == null) {
        break missingId;
      }

      id = R.id.ivEquipmentBg3;
      ImageView ivEquipmentBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentBg3 == null) {
        break missingId;
      }

      id = R.id.ivEquipmentDel1;
      ImageView ivEquipmentDel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentDel1 == null) {
        break missingId;
      }

      id = R.id.ivEquipmentDel2;
      ImageView ivEquipmentDel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentDel2 == null) {
        break missingId;
      }

      id = R.id.ivEquipmentDel3;
      ImageView ivEquipmentDel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentDel3 == null) {
        break missingId;
      }

      // The star lookups run row by row, 11 to 15, then 21 to 25, then 31 to 35, all before the
      // llStar containers, so a missing star is reported ahead of a missing container.
      id = R.id.ivStar11;
      ImageView ivStar11 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar11 == null) {
        break missingId;
      }

      id = R.id.ivStar12;
      ImageView ivStar12 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar12 == null) {
        break missingId;
      }

      id = R.id.ivStar13;
      ImageView ivStar13 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar13 == null) {
        break missingId;
      }

      id = R.id.ivStar14;
      ImageView ivStar14 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar14 == null) {
        break missingId;
      }

      id = R.id.ivStar15;
      ImageView ivStar15 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar15 == null) {
        break missingId;
      }

      id = R.id.ivStar21;
      ImageView ivStar21 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar21 == null) {
        break missingId;
      }

      id = R.id.ivStar22;
      ImageView ivStar22 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar22 == null) {
        break missingId;
      }

      id = R.id.ivStar23;
      ImageView ivStar23 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar23 == null) {
        break missingId;
      }

      id = R.id.ivStar24;
      ImageView ivStar24 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar24 == null) {
        break missingId;
      }

      id = R.id.ivStar25;
      ImageView ivStar25 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar25 == null) {
        break missingId;
      }

      id = R.id.ivStar31;
      ImageView ivStar31 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar31 == null) {
        break missingId;
      }

      id = R.id.ivStar32;
      ImageView ivStar32 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar32 == null) {
        break missingId;
      }

      id = R.id.ivStar33;
      ImageView ivStar33 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar33 == null) {
        break missingId;
      }

      id = R.id.ivStar34;
      ImageView ivStar34 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar34 == null) {
        break missingId;
      }

      id = R.id.ivStar35;
      ImageView ivStar35 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar35 == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.llStar1;
      LinearLayout llStar1 = ViewBindings.findChildViewById(rootView, id);
      if (llStar1 == null) {
        break missingId;
      }

      id = R.id.llStar2;
      LinearLayout llStar2 = ViewBindings.findChildViewById(rootView, id);
      if (llStar2 == null) {
        break missingId;
      }

      id = R.id.llStar3;
      LinearLayout llStar3 = ViewBindings.findChildViewById(rootView, id);
      if (llStar3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlEquipment1;
      RelativeLayout rlEquipment1 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment1 == null) {
        break missingId;
      }

      id = R.id.rlEquipment2;
      RelativeLayout rlEquipment2 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment2 == null) {
        break missingId;
      }

      id = R.id.rlEquipment3;
      RelativeLayout rlEquipment3 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment3 == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it goes to LayoutTitleBarBinding.bind. That
      // call comes only after the null check, so it never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call runs before the remaining ids of this layout are checked; if it throws, none of
      // the lookups below run.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvLevelEnd;
      TextView tvLevelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEnd == null) {
        break missingId;
      }

      id = R.id.tvLevelStart;
      TextView tvLevelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStart == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZhanLi;
      TextView tvZhanLi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhanLi == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // vLine2 is the last lookup. Control reaches the constructor call only after every check
      // above has passed.
      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all lookups succeed, so a root of
      // another type fails after the searches, not before them.
      return new ActivityAddHeroEquipmentBinding((LinearLayout) rootView, ivCard, ivEquipment1,
          ivEquipment2, ivEquipment3, ivEquipmentAdd1, ivEquipmentAdd2, ivEquipmentAdd3,
          ivEquipmentBg1, ivEquipmentBg2, ivEquipmentBg3, ivEquipmentDel1, ivEquipmentDel2,
          ivEquipmentDel3, ivStar11, ivStar12, ivStar13, ivStar14, ivStar15, ivStar21, ivStar22,
          ivStar23, ivStar24, ivStar25, ivStar31, ivStar32, ivStar33, ivStar34, ivStar35, ivTitleBg,
          llStar1, llStar2, llStar3, nestedScrollView, progressBar, recyclerView, rlEquipment1,
          rlEquipment2, rlEquipment3, rlProgress, smartRefreshLayout, binding_toolbar, tvLevelEnd,
          tvLevelStart, tvProgress, tvTitle, tvZhanLi, vLine1, vLine2);
    }
    // Reached only through a break, with id holding the failing view's id. getResourceName turns
    // that id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
