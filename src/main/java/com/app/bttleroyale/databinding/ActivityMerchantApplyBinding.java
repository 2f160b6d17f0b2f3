/*
 * Binds the activity_merchant_apply layout, whose root must be a LinearLayout, to three views: the
 * back icon, the ivContactService icon and the tvConfirm text. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, then pass it to bind. bind looks up
 * the three ids in order and throws on the first one it cannot find, so every field of a returned
 * instance is set.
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

public final class ActivityMerchantApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under the id iv_back, which differs in spelling from the field name.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivContactService;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Only bind calls this, and only once all three views have been found.
     */
    private ActivityMerchantApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivContactService, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivContactService = ivContactService;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is detached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below; parent here only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_merchant_apply, parent, false);
        // Passing true with a null parent makes the addView call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantApplyBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it identifies the missing view;
        // order is iv_back, ivContactService, tvConfirm.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivContactService;
            ImageView ivContactService = ViewBindings.findChildViewById(rootView, id);
            if (ivContactService == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Requires rootView to be a LinearLayout; another type throws ClassCastException here.
            return new ActivityMerchantApplyBinding((LinearLayout) rootView, ivBack,
                    ivContactService, tvConfirm);
        }
        // The numeric id becomes its resource name, which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
