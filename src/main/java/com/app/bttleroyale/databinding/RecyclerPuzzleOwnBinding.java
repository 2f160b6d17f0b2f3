/*
 * Holds the three views of an inflated recycler_puzzle_own row as final fields and provides static
 * ways to obtain the holder. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in ViewDataBinding.bind. Overloads missing a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_puzzle_own, a list item whose views its adapter sets by hand
 * (PuzzleActivity). RecyclerPuzzleOwnBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerPuzzleOwnBinding extends ViewDataBinding {
  /**
   * Taken from slot 3 of the Impl's table, even though it is the first view parameter of the
   * constructor.
   */
  @NonNull
  public final ImageView ivPuzzle;

  /**
   * Bound to id tv_name, slot 1 of the Impl's table.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Only stores the views. Nothing here sets text or images, and the Impl's executeBindings writes
   * nothing to them, so each row's content comes from the code that holds the binding.
   */
  protected RecyclerPuzzleOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPuzzle, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPuzzle = ivPuzzle;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static RecyclerPuzzleOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPuzzleOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerPuzzleOwnBinding>inflateInternal(inflater, R.layout.recycler_puzzle_own, parent, attachToParent, component);
  }

  /**
   * For RecyclerView rows, pass the parent with attachToParent false. The root's layout attributes
   * then resolve against the parent, while the RecyclerView still does the add.
   */
  @NonNull
  public static RecyclerPuzzleOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPuzzleOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerPuzzleOwnBinding>inflateInternal(inflater, R.layout.recycler_puzzle_own, null, false, component);
  }

  @NonNull
  public static RecyclerPuzzleOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPuzzleOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_puzzle_own.
    return (RecyclerPuzzleOwnBinding)bind(component, view, R.layout.recycler_puzzle_own);
  }
}
