/*
 * Collects the thirteen required children of the fragment_merchant_mine layout, under a
 * LinearLayout root, into final fields: an avatar in a CircleImageView, an ImageView, three
 * LinearLayout rows and eight TextViews. Either inflate overload inflates the layout unattached,
 * adds it to a parent only on request and passes the root to bind. bind walks the IDs in a fixed
 * order, stops at the first one that does not resolve and throws a NullPointerException carrying
 * its resource name. Only when all thirteen resolve does it call the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMerchantMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the CircleImageView library; bind requires the view with this ID to be of that
   * class.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivOfficialCertification;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llTransferDetail;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvUID;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  /**
   * Private and only called from bind, after every argument has been checked non-null.
   */
  private FragmentMerchantMineBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivOfficialCertification,
      @NonNull LinearLayout llAddressBook, @NonNull LinearLayout llFlag,
      @NonNull LinearLayout llTransferDetail, @NonNull TextView tvNickname,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvUID,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3,
      @NonNull TextView tvValue4) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOfficialCertification = ivOfficialCertification;
    this.llAddressBook = llAddressBook;
    this.llFlag = llFlag;
    this.llTransferDetail = llTransferDetail;
    this.tvNickname = tvNickname;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvUID = tvUID;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root comes back without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the false flag keeps the inflater from
    // adding the root, which happens once below.
    View root = inflater.inflate(R.layout.fragment_merchant_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantMineBinding bind(@NonNull View rootView) {
    // Binds each required child in turn; the first missing one ends the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // The generic lookup casts to CircleImageView, so a view with this ID of another class
      // throws ClassCastException here, not the missing-view error.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivOfficialCertification;
      ImageView ivOfficialCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialCertification == null) {
        break missingId;
      }

      id = R.id.llAddressBook;
      LinearLayout llAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBook == null) {
        break missingId;
      }

      id = R.id.llFlag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.llTransferDetail;
      LinearLayout llTransferDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTransferDetail == null) {
        break missingId;
      }

      // Order matters only for the error: if tvNickname and tvValue4 are both absent, the message
      // names tvNickname because its check runs first.
      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvUID;
      TextView tvUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUID == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tvValue4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; several parameters share the
      // TextView type, so a swap would still compile and bind the wrong views.
      return new FragmentMerchantMineBinding((LinearLayout) rootView, ivAvatar,
          ivOfficialCertification, llAddressBook, llFlag, llTransferDetail, tvNickname, tvTitle3,
          tvTitle4, tvUID, tvValue1, tvValue2, tvValue3, tvValue4);
    }
    // getResourceName yields the package, type and entry name, so the message identifies the
    // missing view by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
