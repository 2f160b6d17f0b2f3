/*
 * Holds the sixteen views of one recycler_troop_hero row as public final fields, each typed as the
 * layout declares it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.recycler_troop_hero.
 * Overloads without a component fill it from DataBindingUtil.getDefaultComponent(). The generated
 * subclass resolves the views and hands them to the protected constructor, which only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_troop_hero, a list item whose views its adapter sets by hand
 * (GameTroopDialog). RecyclerTroopHeroBindingImpl maps these fields from the inflated layout.
 */
public abstract class RecyclerTroopHeroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivEquipment1;

  @NonNull
  public final ImageView ivEquipment2;

  @NonNull
  public final ImageView ivEquipment3;

  @NonNull
  public final ImageView ivEquipmentBg1;

  @NonNull
  public final ImageView ivEquipmentBg2;

  @NonNull
  public final ImageView ivEquipmentBg3;

  @NonNull
  public final ImageView ivGongJiBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelProgress;

  @NonNull
  public final LinearLayout llGongji;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGongJi;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUninstall;

  /**
   * vMaskingLayer is a plain View rather than an ImageView or TextView, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View vMaskingLayer;

  /**
   * Parameters come in alphabetical order of the view names, not layout order. The subclass casts
   * each slot to match, for example ivCard from slot 3 and vMaskingLayer from slot 1, so
   * reordering here means reordering those casts too.
   */
  protected RecyclerTroopHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ImageView ivEquipment1, ImageView ivEquipment2, ImageView ivEquipment3,
      ImageView ivEquipmentBg1, ImageView ivEquipmentBg2, ImageView ivEquipmentBg3,
      ImageView ivGongJiBg, ImageView ivLevel, ImageView ivLevelProgress, LinearLayout llGongji,
      TextView tvAdd, TextView tvGongJi, TextView tvLevel, TextView tvUninstall,
      View vMaskingLayer) {
    // _localFieldCount is the number of observable fields the base tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivEquipment1 = ivEquipment1;
    this.ivEquipment2 = ivEquipment2;
    this.ivEquipment3 = ivEquipment3;
    this.ivEquipmentBg1 = ivEquipmentBg1;
    this.ivEquipmentBg2 = ivEquipmentBg2;
    this.ivEquipmentBg3 = ivEquipmentBg3;
    this.ivGongJiBg = ivGongJiBg;
    this.ivLevel = ivLevel;
    this.ivLevelProgress = ivLevelProgress;
    this.llGongji = llGongji;
    this.tvAdd = tvAdd;
    this.tvGongJi = tvGongJi;
    this.tvLevel = tvLevel;
    this.tvUninstall = tvUninstall;
    this.vMaskingLayer = vMaskingLayer;
  }

  /**
   * The root is inflated without a parent, so it gets no layout params from a container.
   */
  @NonNull
  public static RecyclerTroopHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTroopHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerTroopHeroBinding>inflateInternal(inflater, R.layout.recycler_troop_hero, parent, attachToParent, component);
  }

  /**
   * With attachToParent true the root is added to parent at once; RecyclerView item views need
   * false, since RecyclerView attaches them itself.
   */
  @NonNull
  public static RecyclerTroopHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTroopHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerTroopHeroBinding>inflateInternal(inflater, R.layout.recycler_troop_hero, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static RecyclerTroopHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTroopHeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_troop_hero.
    return (RecyclerTroopHeroBinding)bind(component, view, R.layout.recycler_troop_hero);
  }
}
