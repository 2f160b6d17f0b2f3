/*
 * Holds the rule item's icon and text view as public final fields, set once in the constructor.
 * All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.recycler_invite_rule_item, and both bind overloads reach ViewDataBinding.bind with that
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for recycler_invite_rule_item, a list item whose views its adapter sets by hand
 * (InviteRule1Adapter, InviteRule2Adapter). RecyclerInviteRuleItemBindingImpl maps these fields
 * from the inflated layout.
 */
public abstract class RecyclerInviteRuleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * The two parameters differ in type, so a mix-up in the Impl between slot 1 (ivIcon) and slot 2
   * (tvContent) throws ClassCastException at construction instead of passing silently.
   */
  protected RecyclerInviteRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @NonNull
  public static RecyclerInviteRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerInviteRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // A non-null parent supplies layout params for the root, and attachToParent true also adds the
    // root to that parent.
    return ViewDataBinding.<RecyclerInviteRuleItemBinding>inflateInternal(inflater, R.layout.recycler_invite_rule_item, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerInviteRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerInviteRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached root.
    return ViewDataBinding.<RecyclerInviteRuleItemBinding>inflateInternal(inflater, R.layout.recycler_invite_rule_item, null, false, component);
  }

  @NonNull
  public static RecyclerInviteRuleItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating one, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerInviteRuleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_invite_rule_item.
    return (RecyclerInviteRuleItemBinding)bind(component, view, R.layout.recycler_invite_rule_item);
  }
}
