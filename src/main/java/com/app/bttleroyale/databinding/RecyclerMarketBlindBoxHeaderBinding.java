/*
 * Gives typed access to the five views of recycler_market_blind_box_header, either by inflating
 * that layout through the static inflate overloads or by wrapping a view that is already inflated
 * through bind. Every inflate path ends in ViewDataBinding.inflateInternal with this layout id.
 * The Impl subclass fills the final fields once through the protected constructor, so callers read
 * them directly and nothing reassigns them.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_market_blind_box_header, a list item whose views its adapter sets
 * by hand (MarkerOfficialBlindBoxAdapter). RecyclerMarketBlindBoxHeaderBindingImpl maps these
 * fields from the inflated layout.
 */
public abstract class RecyclerMarketBlindBoxHeaderBinding extends ViewDataBinding {
  /**
   * Declared first but filled from mapped slot 2; fields and constructor arguments follow name
   * order, not the order of the views in the layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBlindBox;

  /**
   * Filled from the view with id R.id.tv_name (slot 3), so the field name is spelled differently
   * from the id.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * A plain View rather than a widget subclass, filled from slot 4, so only View methods apply to
   * it.
   */
  @NonNull
  public final View vLine;

  /**
   * The Impl passes 0 local fields and casts its slots 2, 1, 3, 5 and 4 into these arguments in
   * this order.
   */
  protected RecyclerMarketBlindBoxHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivBlindBox, TextView tvName, TextView tvPrice,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivBlindBox = ivBlindBox;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  /**
   * The default component is typed as an Object here, so this resolves to the two-argument
   * overload, which inflates with a null parent and attachToParent false.
   */
  @NonNull
  public static RecyclerMarketBlindBoxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketBlindBoxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMarketBlindBoxHeaderBinding>inflateInternal(inflater, R.layout.recycler_market_blind_box_header, parent, attachToParent, component);
  }

  /**
   * Passes parent and attachToParent through unchanged, adding only the default component.
   */
  @NonNull
  public static RecyclerMarketBlindBoxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketBlindBoxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMarketBlindBoxHeaderBinding>inflateInternal(inflater, R.layout.recycler_market_blind_box_header, null, false, component);
  }

  /**
   * Works on a view inflated earlier, adding the default component before the cast below.
   */
  @NonNull
  public static RecyclerMarketBlindBoxHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketBlindBoxHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_market_blind_box_header.
    return (RecyclerMarketBlindBoxHeaderBinding)bind(component, view, R.layout.recycler_market_blind_box_header);
  }
}
