/*
 * Binds the activity_merchant_address_book_edit layout, whose root must be a LinearLayout, to ten
 * typed child views. These are three EditTexts, three ImageViews, a LinearLayout named llNetwork
 * and three TextViews. The inflate overloads inflate the layout detached, attach it only when
 * asked, then call bind. bind checks each id in turn and throws on the first absent one, so a
 * returned instance has every field set. Unlike most bindings here, this one has no included title
 * bar: the back icon and title are plain views looked up by the ids iv_back and tv_title.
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

public final class ActivityMerchantAddressBookEditBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * etAddress, etName and etRemark share a type, so their order in the constructor alone decides
     * which EditText each field holds.
     */
    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etRemark;

    /**
     * Filled from the id iv_back, with an underscore, not from an id named ivBack.
     */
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

    /**
     * Filled from the id tv_title, with an underscore, not from an id named tvTitle.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must match the argument order in bind exactly. For example, swapping etName
     * and etRemark there would compile but leave each field pointing at the other field's input.
     */
    private ActivityMerchantAddressBookEditBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etRemark,
            @NonNull ImageView ivBack, @NonNull ImageView ivDel,
            @NonNull ImageView ivNetworkIcon, @NonNull LinearLayout llNetwork,
            @NonNull TextView tvConfirm, @NonNull TextView tvNetworkName,
            @NonNull TextView tvTitle) {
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
    public static ActivityMerchantAddressBookEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is detached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantAddressBookEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches (false); parent is used only so the root can take layout
        // parameters from it.
        View root = inflater.inflate(R.layout.activity_merchant_address_book_edit, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantAddressBookEditBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so on failure it names the first missing view in
        // this order: etAddress, etName, etRemark, iv_back, ivDel, ivNetworkIcon, llNetwork,
        // tvConfirm, tvNetworkName, tv_title.
        int id;
        // Every null lookup breaks out to the shared throw below; only a full pass reaches the
        // return.
        missingId: {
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

            // The LinearLayout cast fails with ClassCastException when a view of another type is
            // passed to bind, even if every child was found.
            return new ActivityMerchantAddressBookEditBinding((LinearLayout) rootView, etAddress,
                    etName, etRemark, ivBack, ivDel, ivNetworkIcon, llNetwork, tvConfirm,
                    tvNetworkName, tvTitle);
        }
        // Converts the numeric id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
