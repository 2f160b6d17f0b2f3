/*
 * Gives typed access to the views of the recycler_backpack_hero layout, and static ways to get a
 * binding for it. The inflate overloads build the view tree and the binding together, and bind
 * wraps a view tree that is already inflated. Each path goes through ViewDataBinding. The shown
 * subclass, RecyclerBackpackHeroBindingImpl, finds the views by id and hands them to the protected
 * constructor, which stores each one once in a final field. The layout binds no variables or
 * expressions, so these fields are all a caller works with.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_backpack_hero, a list item whose views its adapter sets by hand
 * (BackpackHeroAdapter). RecyclerBackpackHeroBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerBackpackHeroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvLevelEnd;

  @NonNull
  public final TextView tvLevelStart;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvZhanLi;

  /**
   * Parameters arrive in name order, not layout order. The Impl passes bindings[1] as ivCard but
   * bindings[5] as progressBar and bindings[7] as tvLevelEnd. Adding or renaming a view means
   * changing both the Impl's id table and this argument list.
   */
  protected RecyclerBackpackHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ProgressBar progressBar, RelativeLayout rlProgress, TextView tvLevelEnd,
      TextView tvLevelStart, TextView tvProgress, TextView tvZhanLi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvLevelEnd = tvLevelEnd;
    this.tvLevelStart = tvLevelStart;
    this.tvProgress = tvProgress;
    this.tvZhanLi = tvZhanLi;
  }

  /**
   * Goes through the deprecated overload below with a null parent, so the root's layout_
   * attributes have no parent to resolve against and are dropped.
   */
  @NonNull
  public static RecyclerBackpackHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBackpackHeroBinding>inflateInternal(inflater, R.layout.recycler_backpack_hero, parent, attachToParent, component);
  }

  /**
   * A RecyclerView adapter should use this overload with its parent and attachToParent false. The
   * parent lets the root's layout params apply, and the RecyclerView adds the item view itself.
   */
  @NonNull
  public static RecyclerBackpackHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerBackpackHeroBinding>inflateInternal(inflater, R.layout.recycler_backpack_hero, null, false, component);
  }

  @NonNull
  public static RecyclerBackpackHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBackpackHeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_backpack_hero.
    return (RecyclerBackpackHeroBinding)bind(component, view, R.layout.recycler_backpack_hero);
  }
}
