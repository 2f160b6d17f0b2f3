/*
 * Connects the activity_add_zeng_equipment layout, a LinearLayout root with thirty-seven required
 * child views, to typed public fields. inflate builds the tree and hands it to bind. bind looks
 * each id up in a fixed order and keeps the current id in a local so a missing view can be
 * reported by name. The private constructor runs only after every lookup succeeds, so a caller
 * never receives a binding with a null field. The toolbar child is wrapped in its own
 * LayoutTitleBarBinding, and most other fields come in sets numbered 1 to 3.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field refers to a view inside the tree returned by getRoot, so the binding is valid only
 * as long as that tree is the one on screen.
 */
public final class ActivityAddZengEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivEquipment1 to ivEquipment3 begin four parallel ImageView sets, the plain, Add, Bg and Del
   * sets, each numbered 1 to 3, giving twelve views. Slot number 2, for example, is carried by
   * ivEquipment2, ivEquipmentAdd2, ivEquipmentBg2 and ivEquipmentDel2.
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
   * The fifteen ivStar fields are named by two digits, the first from 1 to 3 and the second from 1
   * to 5. ivStar23, for example, has first digit 2 and second digit 3, sharing its first digit
   * with llStar2 and rlEquipment2.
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

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass; otherwise the assignment in bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout llStar1;

  @NonNull
  public final LinearLayout llStar2;

  @NonNull
  public final LinearLayout llStar3;

  /**
   * The field is spelled recyclerView with a capital V and is read from R.id.recyclerView, so the
   * layout id must match that spelling exactly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlEquipment1 to rlEquipment3 are RelativeLayouts numbered like the equipment image sets above,
   * and are looked up after the RecyclerView in bind.
   */
  @NonNull
  public final RelativeLayout rlEquipment1;

  @NonNull
  public final RelativeLayout rlEquipment2;

  @NonNull
  public final RelativeLayout rlEquipment3;

  /**
   * The view with this id must be the third-party SmartRefreshLayout or a subclass, since bind
   * stores it under that type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A nested binding, not a raw View; bind creates it from the toolbar child before tvSSIncome is
   * checked.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvSSIncome;

  /**
   * Parameters follow the same order bind uses for its lookups. With thirty-eight parameters, most
   * of them ImageView, swapping two arguments would still compile and would quietly bind the wrong
   * views.
   */
  private ActivityAddZengEquipmentBinding(@NonNull LinearLayout rootView,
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
      @NonNull LinearLayout llStar1, @NonNull LinearLayout llStar2, @NonNull LinearLayout llStar3,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEquipment1,
      @NonNull RelativeLayout rlEquipment2, @NonNull RelativeLayout rlEquipment3,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LayoutTitleBarBinding toolbar,
      @NonNull TextView tvSSIncome) {
    this.rootView = rootView;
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
    this.llStar1 = llStar1;
    this.llStar2 = llStar2;
    this.llStar3 = llStar3;
    this.recyclerView = recyclerView;
    this.rlEquipment1 = rlEquipment1;
    this.rlEquipment2 = rlEquipment2;
    this.rlEquipment3 = rlEquipment3;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvSSIncome = tvSSIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddZengEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes get no parent to resolve against and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddZengEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching happens only in the next step, which
    // calls addView on parent and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_zeng_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddZengEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the blocks below decides which id is reported when several views are missing:
    // only the first missing one in this sequence is named.
    missingId: {
      // Each step assigns id before its lookup, so after a break, id names exactly the view that
      // was not found.
      id = R.id.ivEquipment1;
      // findChildViewById searches the descendants of rootView, so a null result means no view
      // below the root carries this id.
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

      // The fifteen star lookups run in suffix order 11 to 15, then 21 to 25, then 31 to 35.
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

      // The three llStar containers are checked only after all fifteen stars, so a missing star is
      // reported ahead of a missing container.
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because the binding stores a LayoutTitleBarBinding built from
      // it, not the view itself.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so the nested binding is already built before
      // tvSSIncome, the last id, is checked.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvSSIncome;
      TextView tvSSIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvSSIncome == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups found a view. The cast needs the inflated root
      // to be a LinearLayout, otherwise ClassCastException is thrown here instead of the
      // missing-view message.
      return new ActivityAddZengEquipmentBinding((LinearLayout) rootView, ivEquipment1,
          ivEquipment2, ivEquipment3, ivEquipmentAdd1, ivEquipmentAdd2, ivEquipmentAdd3,
          ivEquipmentBg1, ivEquipmentBg2, ivEquipmentBg3, ivEquipmentDel1, ivEquipmentDel2,
          ivEquipmentDel3, ivStar11, ivStar12, ivStar13, ivStar14, ivStar15, ivStar21, ivStar22,
          ivStar23, ivStar24, ivStar25, ivStar31, ivStar32, ivStar33, ivStar34, ivStar35, llStar1,
          llStar2, llStar3, recyclerView, rlEquipment1, rlEquipment2, rlEquipment3,
          smartRefreshLayout, binding_toolbar, tvSSIncome);
    }
    // Example: if both ivStar12 and llStar1 are absent, the break happens at ivStar12, so id holds
    // R.id.ivStar12 and the message ends with its resource name in package:id/ivStar12 form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of inflate or bind receive either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
