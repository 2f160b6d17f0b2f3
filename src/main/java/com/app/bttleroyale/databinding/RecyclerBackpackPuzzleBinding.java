/*
 * Exposes the image and two text views of the recycler_backpack_puzzle layout, and static inflate
 * and bind entry points. Every entry point reaches ViewDataBinding with the layout id. The
 * subclass RecyclerBackpackPuzzleBindingImpl finds the three views by id and passes them to the
 * protected constructor, which fixes them in final fields. No expressions are bound, so callers
 * set the views themselves.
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
 * Data-binding base for recycler_backpack_puzzle, a list item whose views its adapter sets by hand
 * (BackpackPuzzleAdapter). RecyclerBackpackPuzzleBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerBackpackPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPuzzle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Layout order and name order agree here, so the Impl passes bindings[1], [2] and [3] in
   * sequence. The tvName field is found by the id tv_name, not tvName.
   */
  protected RecyclerBackpackPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPuzzle, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPuzzle = ivPuzzle;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static RecyclerBackpackPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBackpackPuzzleBinding>inflateInternal(inflater, R.layout.recycler_backpack_puzzle, parent, attachToParent, component);
  }

  /**
   * attachToParent true adds the inflated root to parent at once. Inside a RecyclerView, pass
   * false, since the RecyclerView attaches item views itself.
   */
  @NonNull
  public static RecyclerBackpackPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBackpackPuzzleBinding>inflateInternal(inflater, R.layout.recycler_backpack_puzzle, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app sets one. The Impl
   * runs no expressions, so it never reads the component.
   */
  @NonNull
  public static RecyclerBackpackPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_backpack_puzzle.
    return (RecyclerBackpackPuzzleBinding)bind(component, view, R.layout.recycler_backpack_puzzle);
  }
}
