/*
 * Holds typed references to thirteen views of dialog_game_troop: a ConstraintLayout root, seven
 * ImageViews, one LinearLayout, one RecyclerView and three TextViews. Either inflate overload
 * builds the view tree and hands the root to bind, so all construction goes through the same
 * twelve lookups. bind searches below the root for each id in a fixed sequence, stops at the first
 * id it cannot find and throws with that id's resource name. Only when every lookup succeeds does
 * it call the private constructor, so every public field is then final and non-null, and callers
 * reach the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of dialog_game_troop. Instances come only from bind, after every view
 * is found.
 */
public final class DialogGameTroopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivEquipment1 through ivEquipment3 and ivEquipmentAdd1 through ivEquipmentAdd3 are six separate
   * ImageView fields, each with its own id and lookup.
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

  /**
   * Typed as LinearLayout, so the view found under R.id.llZengYiEquipment must be a LinearLayout
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llZengYiEquipment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGongJi;

  @NonNull
  public final TextView tvHeroNum;

  @NonNull
  public final TextView tvZengYi;

  /**
   * Private, so the only caller is bind, which passes views already known to be non-null.
   */
  private DialogGameTroopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEquipment1, @NonNull ImageView ivEquipment2,
      @NonNull ImageView ivEquipment3, @NonNull ImageView ivEquipmentAdd1,
      @NonNull ImageView ivEquipmentAdd2, @NonNull ImageView ivEquipmentAdd3,
      @NonNull LinearLayout llZengYiEquipment, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGongJi, @NonNull TextView tvHeroNum, @NonNull TextView tvZengYi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEquipment1 = ivEquipment1;
    this.ivEquipment2 = ivEquipment2;
    this.ivEquipment3 = ivEquipment3;
    this.ivEquipmentAdd1 = ivEquipmentAdd1;
    this.ivEquipmentAdd2 = ivEquipmentAdd2;
    this.ivEquipmentAdd3 = ivEquipmentAdd3;
    this.llZengYiEquipment = llZengYiEquipment;
    this.recyclerView = recyclerView;
    this.tvGongJi = tvGongJi;
    this.tvHeroNum = tvHeroNum;
    this.tvZengYi = tvZengYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameTroopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameTroopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_game_troop, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameTroopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Twelve lookups run in the order of the fields. With ivEquipmentAdd2 and tvZengYi both
    // absent, the first six succeed and the break leaves id at R.id.ivEquipmentAdd2, so only that
    // name appears in the error.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.llZengYiEquipment;
      LinearLayout llZengYiEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llZengYiEquipment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvGongJi;
      TextView tvGongJi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongJi == null) {
        break missingId;
      }

      id = R.id.tvHeroNum;
      TextView tvHeroNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroNum == null) {
        break missingId;
      }

      id = R.id.tvZengYi;
      TextView tvZengYi = ViewBindings.findChildViewById(rootView, id);
      if (tvZengYi == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all children are found,
      // so a wrong root type surfaces as ClassCastException rather than as a missing-view error.
      return new DialogGameTroopBinding((ConstraintLayout) rootView, ivClose, ivEquipment1,
          ivEquipment2, ivEquipment3, ivEquipmentAdd1, ivEquipmentAdd2, ivEquipmentAdd3,
          llZengYiEquipment, recyclerView, tvGongJi, tvHeroNum, tvZengYi);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
