/*
 * Gives typed access to the ten views of recycler_market_equipment, either by inflating that
 * layout through the static inflate overloads or by wrapping an inflated view through bind. Every
 * inflate path reaches ViewDataBinding.inflateInternal with this layout id. The Impl subclass maps
 * the views by id and passes them to the protected constructor, which stores each in a final
 * field. The fields hold direct view references and are never reassigned.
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
 * Data-binding base for recycler_market_equipment, a list item whose views its adapter sets by hand
 * (MarketEquipmentChildFragment). RecyclerMarketEquipmentBindingImpl maps these fields from the
 * inflated layout.
 */
public abstract class RecyclerMarketEquipmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the first view with an id.
   */
  @NonNull
  public final ImageView ivPuzzle;

  /**
   * ivStar1 to ivStar5 are five separate fields filled from slots 2 to 6 in order. Code that sets
   * them must touch each field by name, since no array holds them.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  /**
   * Filled from slot 10, the last mapped view, though declared before the label and price fields.
   */
  @NonNull
  public final TextView tvConvertedPrice;

  @NonNull
  public final TextView tvLabel1;

  /**
   * tvLabel1, tvValue1 and tvPrice are slots 7, 8 and 9; because fields are in name order,
   * tvValue1 is declared after tvPrice.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValue1;

  /**
   * The Impl passes 0 local fields and casts its slots in the order 1 to 6, then 10, 7, 9 and 8,
   * to match these alphabetically ordered arguments.
   */
  protected RecyclerMarketEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPuzzle, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      ImageView ivStar4, ImageView ivStar5, TextView tvConvertedPrice, TextView tvLabel1,
      TextView tvPrice, TextView tvValue1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPuzzle = ivPuzzle;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvConvertedPrice = tvConvertedPrice;
    this.tvLabel1 = tvLabel1;
    this.tvPrice = tvPrice;
    this.tvValue1 = tvValue1;
  }

  /**
   * Resolves to the deprecated two-argument overload with the default component, giving a root
   * with no parent that is not attached.
   */
  @NonNull
  public static RecyclerMarketEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMarketEquipmentBinding>inflateInternal(inflater, R.layout.recycler_market_equipment, parent, attachToParent, component);
  }

  /**
   * Adds only the default component, and leaves parent and attachToParent as the caller gave them.
   */
  @NonNull
  public static RecyclerMarketEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMarketEquipmentBinding>inflateInternal(inflater, R.layout.recycler_market_equipment, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout, using the default component.
   */
  @NonNull
  public static RecyclerMarketEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMarketEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_market_equipment.
    return (RecyclerMarketEquipmentBinding)bind(component, view, R.layout.recycler_market_equipment);
  }
}
