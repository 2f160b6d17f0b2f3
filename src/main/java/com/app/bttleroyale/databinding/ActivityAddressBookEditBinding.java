/*
 * Gives callers typed references to the ten required child views of the address-book edit layout,
 * so they need no lookups by id. Either inflate overload creates the layout and passes its root to
 * bind. bind can also be called on a root that is already inflated. It finds every child by id,
 * casts the root to LinearLayout and hands the references to the private constructor. Any missing
 * child aborts binding with an exception naming that id, so a returned holder has no null field.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityAddressBookEditBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivNetworkIcon;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has already null-checked every argument before
   * this runs.
   */
  private ActivityAddressBookEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etRemark,
      @NonNull ImageView ivBack, @NonNull ImageView ivDel, @NonNull ImageView ivNetworkIcon,
      @NonNull LinearLayout llNetwork, @NonNull TextView tvConfirm,
      @NonNull TextView tvNetworkName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivNetworkIcon = ivNetworkIcon;
    this.llNetwork = llNetwork;
    this.tvConfirm = tvConfirm;
    this.tvNetworkName = tvNetworkName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved against it. Attaching is always
    // false in this call and is done with addView below, so a caller passing true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_address_book_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first missing view ends the search. If both etName
      // and etRemark are absent, the message cites etName only.
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The layout id is iv_back while the field is ivBack, so a failure here is reported as
      // iv_back; the same split applies to tv_title and tvTitle below.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivNetworkIcon;
      ImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIcon == null) {
        break missingId;
      }

      id = R.id.llNetwork;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityAddressBookEditBinding((LinearLayout) rootView, etAddress, etName,
          etRemark, ivBack, ivDel, ivNetworkIcon, llNetwork, tvConfirm, tvNetworkName, tvTitle);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns that
    // int into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
