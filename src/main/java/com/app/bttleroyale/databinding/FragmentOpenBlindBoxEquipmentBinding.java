/*
 * Creates data bindings for the fragment_open_blind_box_equipment layout, which exposes no view
 * fields, only its root through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their twins. Those give the layout id to
 * ViewDataBinding, which inflates the layout or wraps an existing view and builds the concrete
 * binding.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for fragment_open_blind_box_equipment. FragmentOpenBlindBoxEquipmentBindingImpl
 * maps the views.
 */
public abstract class FragmentOpenBlindBoxEquipmentBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the layout maps no views besides its root, so callers reach
   * it only through getRoot().
   */
  protected FragmentOpenBlindBoxEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOpenBlindBoxEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBlindBoxEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBlindBoxEquipmentBinding>inflateInternal(inflater, R.layout.fragment_open_blind_box_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenBlindBoxEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBlindBoxEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBlindBoxEquipmentBinding>inflateInternal(inflater, R.layout.fragment_open_blind_box_equipment, null, false, component);
  }

  @NonNull
  public static FragmentOpenBlindBoxEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBlindBoxEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_open_blind_box_equipment.
    return (FragmentOpenBlindBoxEquipmentBinding)bind(component, view, R.layout.fragment_open_blind_box_equipment);
  }
}
