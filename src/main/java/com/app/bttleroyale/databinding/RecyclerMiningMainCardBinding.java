/*
 * Wraps the recycler_mining_main_card item in a binding whose only exposed view is the card image.
 * The inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads reach ViewDataBinding.bind, using DataBindingUtil's default component unless one is
 * passed. RecyclerMiningMainCardBindingImpl supplies ivCard through the protected constructor.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_mining_main_card, a list item whose views its adapter sets by hand
 * (MiningMainFragment). RecyclerMiningMainCardBindingImpl maps these fields from the inflated
 * layout.
 */
public abstract class RecyclerMiningMainCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  /**
   * The subclass maps two slots, the root LinearLayout at 0 and ivCard at 1, and passes only slot
   * 1 here. The root stays a private field of the subclass rather than a public one.
   */
  protected RecyclerMiningMainCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
  }

  /**
   * Goes through the deprecated component overload with a null parent, so the root's layout
   * attributes are not turned into layout params at inflation time.
   */
  @NonNull
  public static RecyclerMiningMainCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMiningMainCardBinding>inflateInternal(inflater, R.layout.recycler_mining_main_card, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerMiningMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMiningMainCardBinding>inflateInternal(inflater, R.layout.recycler_mining_main_card, null, false, component);
  }

  @NonNull
  public static RecyclerMiningMainCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMiningMainCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_mining_main_card.
    return (RecyclerMiningMainCardBinding)bind(component, view, R.layout.recycler_mining_main_card);
  }
}
