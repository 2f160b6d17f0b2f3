/*
 * Wraps one recycler_open_blind_box_rate_hero row as two typed views, a card image and a rate
 * text. Both no-component overloads fill in DataBindingUtil.getDefaultComponent() and delegate.
 * Inflation then ends in ViewDataBinding.inflateInternal with this layout's id, and binding ends
 * in ViewDataBinding.bind with the same id. The protected constructor stores the two views it is
 * given and passes the local field count on to ViewDataBinding.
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
 * Data-binding base for recycler_open_blind_box_rate_hero, a list item whose views its adapter sets
 * by hand (OpenBlindBoxHeroActivity). RecyclerOpenBlindBoxRateHeroBindingImpl maps these fields
 * from the inflated layout.
 */
public abstract class RecyclerOpenBlindBoxRateHeroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvRate;

  /**
   * Parameters are in alphabetical order, so ivCard comes before tvRate whatever order the views
   * have in the layout.
   */
  protected RecyclerOpenBlindBoxRateHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvRate = tvRate;
  }

  @NonNull
  public static RecyclerOpenBlindBoxRateHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToParent false, so LayoutInflater ignores
    // the root's layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxRateHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The only inflate path that can attach: with attachToParent true and a non-null parent, the
    // root is added to that parent during inflation.
    return ViewDataBinding.<RecyclerOpenBlindBoxRateHeroBinding>inflateInternal(inflater, R.layout.recycler_open_blind_box_rate_hero, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerOpenBlindBoxRateHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params. RecyclerView adapters must pass false, since
    // RecyclerView adds item views itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxRateHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOpenBlindBoxRateHeroBinding>inflateInternal(inflater, R.layout.recycler_open_blind_box_rate_hero, null, false, component);
  }

  @NonNull
  public static RecyclerOpenBlindBoxRateHeroBinding bind(@NonNull View view) {
    // Fills in the default component and binds a view already inflated from this layout, such as a
    // view holder's item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOpenBlindBoxRateHeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_open_blind_box_rate_hero.
    return (RecyclerOpenBlindBoxRateHeroBinding)bind(component, view, R.layout.recycler_open_blind_box_rate_hero);
  }
}
