/*
 * Binds the activity_merchant_address_book layout to typed references for a LinearLayout named
 * llEmpty, a RecyclerView, the included title bar and the TextViews tvAdd and tvConfirm. Both
 * inflate overloads inflate the layout detached and hand the root to bind. bind looks up each view
 * in a fixed order and stops at the first missing id with a NullPointerException that names it. An
 * instance is therefore built only when all five views exist, and none of its fields is null.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityMerchantAddressBookBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout, and bind needs the root to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * A nested binding over the view found under the toolbar id, not that view itself.
     */
    @NonNull
    public final LayoutTitleBarBinding toolbar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Arguments follow the order bind gathers them in; tvAdd and tvConfirm are both TextViews, so
     * swapping them would still compile but would wire each field to the other view.
     */
    private ActivityMerchantAddressBookBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerview,
            @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvAdd,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so the root is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantAddressBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by the explicit addView below, never by the inflater; passing
        // parent here only lets the root take its layout parameters.
        View root = inflater.inflate(R.layout.activity_merchant_address_book, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantAddressBookBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so after a break the error reports exactly the view that
        // was absent.
        int id;
        // A labeled block: each failed lookup breaks out of it to the shared error path, and only
        // a full pass reaches the return.
        missingId: {
            id = R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before tvAdd and tvConfirm are checked, so the title bar's own children are
            // bound first.
            LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even after every lookup
            // has succeeded.
            return new ActivityMerchantAddressBookBinding((LinearLayout) rootView, llEmpty,
                    recyclerview, binding_toolbar, tvAdd, tvConfirm);
        }
        // getResourceName turns the numeric id into its resource name, giving a readable message
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
