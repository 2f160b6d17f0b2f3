/*
 * Builds a typed view holder for the fragment_ft_game_child layout: three FrameLayouts, three
 * ImageViews, a LinearLayout and a TextView, found beneath a ConstraintLayout root. Both inflate
 * overloads create the root and pass it to bind. bind looks up the eight children one by one in
 * declaration order and, once all are present, hands them to the private constructor. The
 * resulting fields are final and non-null, so callers can use them without checks. A layout
 * lacking any of the ids makes bind throw instead of returning a partial holder.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of fragment_ft_game_child. Instances come only from bind, after every
 * view is found.
 */
public final class FragmentFtGameChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeroContent;

  @NonNull
  public final FrameLayout flSSContent;

  @NonNull
  public final FrameLayout flWolfContent;

  @NonNull
  public final ImageView ivCloseType;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final LinearLayout llGameClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, so every argument has already been checked against null.
   */
  private FragmentFtGameChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeroContent, @NonNull FrameLayout flSSContent,
      @NonNull FrameLayout flWolfContent, @NonNull ImageView ivCloseType, @NonNull ImageView ivMap,
      @NonNull ImageView ivTarget, @NonNull LinearLayout llGameClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flHeroContent = flHeroContent;
    this.flSSContent = flSSContent;
    this.flWolfContent = flWolfContent;
    this.ivCloseType = ivCloseType;
    this.ivMap = ivMap;
    this.ivTarget = ivTarget;
    this.llGameClose = llGameClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtGameChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtGameChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_ft_game_child, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtGameChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so the reported id is the first absent one. If both ivMap and
    // tvContent are missing, id still holds R.id.ivMap when the block is left, and the error names
    // ivMap.
    missingId: {
      id = R.id.flHeroContent;
      // The local's declared type fixes the expected class; a view with this id of another type
      // would throw ClassCastException on assignment rather than yield null.
      FrameLayout flHeroContent = ViewBindings.findChildViewById(rootView, id);
      if (flHeroContent == null) {
        break missingId;
      }

      id = R.id.flSSContent;
      FrameLayout flSSContent = ViewBindings.findChildViewById(rootView, id);
      if (flSSContent == null) {
        break missingId;
      }

      id = R.id.flWolfContent;
      FrameLayout flWolfContent = ViewBindings.findChildViewById(rootView, id);
      if (flWolfContent == null) {
        break missingId;
      }

      id = R.id.ivCloseType;
      ImageView ivCloseType = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseType == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivTarget;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.llGameClose;
      LinearLayout llGameClose = ViewBindings.findChildViewById(rootView, id);
      if (llGameClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout, and it is checked only
      // after all eight children are found.
      return new FragmentFtGameChildBinding((ConstraintLayout) rootView, flHeroContent, flSSContent,
          flWolfContent, ivCloseType, ivMap, ivTarget, llGameClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
