/*
 * Wraps one recycler_open_blind_box_hero_record row as typed view fields: a card image, a title
 * background image and four text views. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload reaches
 * ViewDataBinding.bind. The default DataBindingUtil component fills in when none is passed.
 * RecyclerOpenBlindBoxHeroRecordBindingImpl pulls each view from its mapped array by slot and
 * hands it to the protected constructor, which only stores it.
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
 * Data-binding base for recycler_open_blind_box_hero_record, a list item whose views its adapter
 * sets by hand (OpenBlindBoxHeroRecordActivity). RecyclerOpenBlindBoxHeroRecordBindingImpl maps
 * these fields from the inflated layout.
 */
public abstract class RecyclerOpenBlindBoxHeroRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime1Value;

  /**
   * Filled from the view with id tv_title in slot 3; data binding turns the underscored id into
   * this camel-case name.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhanLi;

  /**
   * Parameters are alphabetical while the slots follow the layout. The subclass passes bindings[5]
   * as tvLevel but bindings[3] as tvTitle, so a moved or added view needs its slot number and its
   * argument position checked together.
   */
  protected RecyclerOpenBlindBoxHeroRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ImageView ivTitleBg, TextView tvLevel, TextView tvTime1Value,
      TextView tvTitle, TextView tvZhanLi) {
    // The subclass passes 0: the row observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivTitleBg = ivTitleBg;
    this.tvLevel = tvLevel;
    this.tvTime1Value = tvTime1Value;
    this.tvTitle = tvTitle;
    this.tvZhanLi = tvZhanLi;
  }

  /**
   * Delegates with the default component, then inflates with no parent and no attachment, so the
   * root's layout_ attributes are not applied.
   */
  @NonNull
  public static RecyclerOpenBlindBoxHeroRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxHeroRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOpenBlindBoxHeroRecordBinding>inflateInternal(inflater, R.layout.recycler_open_blind_box_hero_record, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerOpenBlindBoxHeroRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params. RecyclerView adapters must pass false for
    // attachToParent, since RecyclerView attaches item views itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxHeroRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOpenBlindBoxHeroRecordBinding>inflateInternal(inflater, R.layout.recycler_open_blind_box_hero_record, null, false, component);
  }

  @NonNull
  public static RecyclerOpenBlindBoxHeroRecordBinding bind(@NonNull View view) {
    // The Impl sets itself as the root's tag, so binding an already-bound view can return that
    // same binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxHeroRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_open_blind_box_hero_record.
    return (RecyclerOpenBlindBoxHeroRecordBinding)bind(component, view, R.layout.recycler_open_blind_box_hero_record);
  }
}
