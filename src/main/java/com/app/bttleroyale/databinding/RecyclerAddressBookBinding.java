/*
 * Declares four typed text fields for the address-book list item and the static factories that
 * inflate or bind it. All overloads end in a ViewDataBinding call with
 * R.layout.recycler_address_book. They use DataBindingUtil's default component when none is
 * passed. A concrete subclass resolves the four views and hands them to the protected constructor.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_address_book, a list item whose views its adapter sets by hand
 * (AddressBookActivity, MerchantAddressBookActivity). RecyclerAddressBookBindingImpl maps these
 * fields from the inflated layout.
 */
public abstract class RecyclerAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments come in alphabetical order (address, name, remark, type), and a subclass must pass
   * the views in that order, or the fields will point at the wrong text.
   */
  protected RecyclerAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvName, TextView tvRemark, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
  }

  @NonNull
  public static RecyclerAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerAddressBookBinding>inflateInternal(inflater, R.layout.recycler_address_book, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the four-argument form passes the parent on; this one just adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerAddressBookBinding>inflateInternal(inflater, R.layout.recycler_address_book, null, false, component);
  }

  @NonNull
  public static RecyclerAddressBookBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form does the layout-specific lookup and cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_address_book.
    return (RecyclerAddressBookBinding)bind(component, view, R.layout.recycler_address_book);
  }
}
