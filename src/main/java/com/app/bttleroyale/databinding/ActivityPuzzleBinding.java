/*
 * Binds the activity_puzzle layout's thirteen children, among them six puzzle image views, to
 * typed fields under a LinearLayout root. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then call bind. bind walks the ids in a fixed
 * order, keeping the current one in id. It either passes all thirteen views to the private
 * constructor or throws, naming the first one not found. No child here is an included layout, so
 * every field is a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityPuzzleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlindBox;

  @NonNull
  public final ImageView ivDisk;

  /**
   * The six puzzle images are separate fields, not an array, so any code that loops over them has
   * to list them by name.
   */
  @NonNull
  public final ImageView ivPuzzle1;

  @NonNull
  public final ImageView ivPuzzle2;

  @NonNull
  public final ImageView ivPuzzle3;

  @NonNull
  public final ImageView ivPuzzle4;

  @NonNull
  public final ImageView ivPuzzle5;

  @NonNull
  public final ImageView ivPuzzle6;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind after every lookup has succeeded, so all thirteen final
   * fields are non-null for the object's life.
   */
  private ActivityPuzzleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBlindBox, @NonNull ImageView ivDisk, @NonNull ImageView ivPuzzle1,
      @NonNull ImageView ivPuzzle2, @NonNull ImageView ivPuzzle3, @NonNull ImageView ivPuzzle4,
      @NonNull ImageView ivPuzzle5, @NonNull ImageView ivPuzzle6, @NonNull ImageView ivRecord,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBlindBox = ivBlindBox;
    this.ivDisk = ivDisk;
    this.ivPuzzle1 = ivPuzzle1;
    this.ivPuzzle2 = ivPuzzle2;
    this.ivPuzzle3 = ivPuzzle3;
    this.ivPuzzle4 = ivPuzzle4;
    this.ivPuzzle5 = ivPuzzle5;
    this.ivPuzzle6 = ivPuzzle6;
    this.ivRecord = ivRecord;
    this.recyclerview = recyclerview;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used for addView after
   * inflation.
   */
  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The field ivBack is found under the id iv_back, so renaming that id in the layout must be
      // matched here.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBlindBox;
      ImageView ivBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindBox == null) {
        break missingId;
      }

      id = R.id.ivDisk;
      ImageView ivDisk = ViewBindings.findChildViewById(rootView, id);
      if (ivDisk == null) {
        break missingId;
      }

      id = R.id.ivPuzzle1;
      ImageView ivPuzzle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle1 == null) {
        break missingId;
      }

      id = R.id.ivPuzzle2;
      ImageView ivPuzzle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle2 == null) {
        break missingId;
      }

      id = R.id.ivPuzzle3;
      ImageView ivPuzzle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle3 == null) {
        break missingId;
      }

      id = R.id.ivPuzzle4;
      ImageView ivPuzzle4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle4 == null) {
        break missingId;
      }

      id = R.id.ivPuzzle5;
      ImageView ivPuzzle5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle5 == null) {
        break missingId;
      }

      id = R.id.ivPuzzle6;
      ImageView ivPuzzle6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle6 == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tvTitle comes from the id tv_title. This is the last lookup, so a missing title is
      // reported only after all twelve other views were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments are positional and ten of them are ImageViews, so a reordering would
      // compile but bind the wrong views.
      return new ActivityPuzzleBinding((LinearLayout) rootView, ivBack, ivBlindBox, ivDisk,
          ivPuzzle1, ivPuzzle2, ivPuzzle3, ivPuzzle4, ivPuzzle5, ivPuzzle6, ivRecord, recyclerview,
          tvConfirm, tvTitle);
    }
    // The message uses the resource name of id. For example, if ivDisk is missing after ivBack and
    // ivBlindBox were found, id is left at R.id.ivDisk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
