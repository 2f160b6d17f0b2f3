/*
 * Gathers the views of the top-up screen's layout into one object of final, typed fields, so
 * callers reach them without repeated findViewById lookups. Instances come only from bind, either
 * called directly on an existing view tree or through the inflate overloads, which inflate
 * R.layout.activity_top_up and hand its root to bind. bind resolves each child by resource id in a
 * fixed order and builds the object only when every one is found. The first absent id ends the
 * lookup with a NullPointerException naming it. The binding holds references only and sets up no
 * listeners, adapters or text.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityTopUpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the given view to
   * LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a child view found by bind and is never reassigned. Field names are
   * the camelCase form of the ids, so ivBack comes from R.id.iv_back and etNum from R.id.etNum.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNetworkIcon;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llIDR;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llSubBankName;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llUSDT;

  /**
   * Neither RecyclerView is given an adapter or layout manager here; whoever uses the binding must
   * supply both before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressCopy;

  @NonNull
  public final TextView tvBankCardNo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCopyBankCardNo;

  @NonNull
  public final TextView tvCopyBankName;

  @NonNull
  public final TextView tvCopyName;

  @NonNull
  public final TextView tvCopySubBankName;

  @NonNull
  public final TextView tvIDR;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSubBankName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUSDT;

  @NonNull
  public final TextView tvUploadImageTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as passed
   * without checking them, relying on bind having already found each one.
   */
  private ActivityTopUpBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack, @NonNull ImageView ivNetworkIcon,
      @NonNull ImageView ivRecord, @NonNull LinearLayout llBankName, @NonNull LinearLayout llIDR,
      @NonNull LinearLayout llNetwork, @NonNull LinearLayout llSubBankName,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llUSDT, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvMoney, @NonNull TextView tvAccountNo, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressCopy, @NonNull TextView tvBankCardNo, @NonNull TextView tvBankName,
      @NonNull TextView tvCopyBankCardNo, @NonNull TextView tvCopyBankName,
      @NonNull TextView tvCopyName, @NonNull TextView tvCopySubBankName, @NonNull TextView tvIDR,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvNetworkName,
      @NonNull TextView tvPrompt, @NonNull TextView tvSubBankName, @NonNull TextView tvTitle,
      @NonNull TextView tvUSDT, @NonNull TextView tvUploadImageTitle) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivNetworkIcon = ivNetworkIcon;
    this.ivRecord = ivRecord;
    this.llBankName = llBankName;
    this.llIDR = llIDR;
    this.llNetwork = llNetwork;
    this.llSubBankName = llSubBankName;
    this.llTab = llTab;
    this.llUSDT = llUSDT;
    this.rvImage = rvImage;
    this.rvMoney = rvMoney;
    this.tvAccountNo = tvAccountNo;
    this.tvAddress = tvAddress;
    this.tvAddressCopy = tvAddressCopy;
    this.tvBankCardNo = tvBankCardNo;
    this.tvBankName = tvBankName;
    this.tvCopyBankCardNo = tvCopyBankCardNo;
    this.tvCopyBankName = tvCopyBankName;
    this.tvCopyName = tvCopyName;
    this.tvCopySubBankName = tvCopySubBankName;
    this.tvIDR = tvIDR;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNetworkName = tvNetworkName;
    this.tvPrompt = tvPrompt;
    this.tvSubBankName = tvSubBankName;
    this.tvTitle = tvTitle;
    this.tvUSDT = tvUSDT;
    this.tvUploadImageTitle = tvUploadImageTitle;
  }

  /**
   * Returns the same LinearLayout given to bind, with the covariant type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and its own layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always called with attachToRoot false, so it returns the layout's own root
    // rather than the parent. The parent, when given, still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    // Attaching is done by hand after inflation; asking for it requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and its id is reported.
    int id;
    // id is declared outside the labeled block so it still holds the last id tried after a break.
    // If ivBack is missing, id equals R.id.iv_back when control reaches the message below.
    missingId: {
      // Lookups run in field order and stop at the first miss, so with both etNum and tvTitle
      // absent only etNum is reported. The result type is inferred from the local's type, so a
      // view of the wrong class under an id fails with a ClassCastException instead of reaching
      // the null check.
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNetworkIcon;
      ImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIcon == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ll_bank_name;
      LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.llIDR;
      LinearLayout llIDR = ViewBindings.findChildViewById(rootView, id);
      if (llIDR == null) {
        break missingId;
      }

      id = R.id.llNetwork;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.ll_sub_bank_name;
      LinearLayout llSubBankName = ViewBindings.findChildViewById(rootView, id);
      if (llSubBankName == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llUSDT;
      LinearLayout llUSDT = ViewBindings.findChildViewById(rootView, id);
      if (llUSDT == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvMoney;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCopy;
      TextView tvAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCopy == null) {
        break missingId;
      }

      id = R.id.tvBankCardNo;
      TextView tvBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNo == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_copy_bank_card_no;
      TextView tvCopyBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBankCardNo == null) {
        break missingId;
      }

      id = R.id.tvCopyBankName;
      TextView tvCopyBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBankName == null) {
        break missingId;
      }

      id = R.id.tv_copy_name;
      TextView tvCopyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyName == null) {
        break missingId;
      }

      id = R.id.tvCopySubBankName;
      TextView tvCopySubBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopySubBankName == null) {
        break missingId;
      }

      id = R.id.tvIDR;
      TextView tvIDR = ViewBindings.findChildViewById(rootView, id);
      if (tvIDR == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvSubBankName;
      TextView tvSubBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubBankName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUSDT;
      TextView tvUSDT = ViewBindings.findChildViewById(rootView, id);
      if (tvUSDT == null) {
        break missingId;
      }

      id = R.id.tv_upload_image_title;
      TextView tvUploadImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImageTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since most of them are TextViews,
      // swapping two would still compile and silently bind fields to the wrong views.
      return new ActivityTopUpBinding((LinearLayout) rootView, etNum, ivAddress, ivBack,
          ivNetworkIcon, ivRecord, llBankName, llIDR, llNetwork, llSubBankName, llTab, llUSDT,
          rvImage, rvMoney, tvAccountNo, tvAddress, tvAddressCopy, tvBankCardNo, tvBankName,
          tvCopyBankCardNo, tvCopyBankName, tvCopyName, tvCopySubBankName, tvIDR, tvName,
          tvNameTitle, tvNetworkName, tvPrompt, tvSubBankName, tvTitle, tvUSDT, tvUploadImageTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException carrying that name, e.g. one ending in
    // id/tv_upload_image_title when that view is the only one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
