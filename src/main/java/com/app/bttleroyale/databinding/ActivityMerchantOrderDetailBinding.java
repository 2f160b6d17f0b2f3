/*
 * Binds the activity_merchant_order_detail layout, whose root must be a LinearLayout, to an llCopy
 * row, the included title bar and nine TextViews. The TextViews are tvConfirm and the order fields
 * fee, order number, order-number copy, quantity, seller, time, total amount and unit price. Both
 * inflate overloads inflate the layout detached, add it to the parent only when asked, and end in
 * bind. bind finds each view by id in a fixed order and throws on the first absent one. A returned
 * instance therefore holds a non-null reference for every field.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;

public final class ActivityMerchantOrderDetailBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCopy;

    /**
     * A nested binding over the view found under the toolbar id, not that view directly.
     */
    @NonNull
    public final LayoutTitleBarBinding toolbar;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The nine TextView fields share one type, so only their argument positions in the constructor
     * keep each one tied to its own view.
     */
    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderNoCopy;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvSeller;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Parameters must line up with bind's argument list. Swapping tvQuantity and tvSeller there,
     * for example, would still compile but show quantity text in the seller view and the reverse.
     */
    private ActivityMerchantOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCopy, @NonNull LayoutTitleBarBinding toolbar,
            @NonNull TextView tvConfirm, @NonNull TextView tvFee, @NonNull TextView tvOrderNo,
            @NonNull TextView tvOrderNoCopy, @NonNull TextView tvQuantity,
            @NonNull TextView tvSeller, @NonNull TextView tvTime, @NonNull TextView tvTotalAmount,
            @NonNull TextView tvUnitPrice) {
        this.rootView = rootView;
        this.llCopy = llCopy;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvFee = tvFee;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderNoCopy = tvOrderNoCopy;
        this.tvQuantity = tvQuantity;
        this.tvSeller = tvSeller;
        this.tvTime = tvTime;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUnitPrice = tvUnitPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; attaching happens only via the addView below, and parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_merchant_order_detail, parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantOrderDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the error names the first missing view. The order
        // is llCopy, toolbar, tvConfirm, tvFee, tvOrderNo, tvOrderNoCopy, tvQuantity, tvSeller,
        // tvTime, tvTotalAmount, tvUnitPrice.
        int id;
        // A null lookup breaks out of this block to the throw below; only a complete pass returns.
        missingId: {
            id = R.id.llCopy;
            LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
            if (llCopy == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Binds the title bar's own children before the nine TextViews are checked.
            LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvFee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvOrderNoCopy;
            TextView tvOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNoCopy == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tvSeller;
            TextView tvSeller = ViewBindings.findChildViewById(rootView, id);
            if (tvSeller == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvUnitPrice;
            TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even when all eleven
            // lookups succeeded.
            return new ActivityMerchantOrderDetailBinding((LinearLayout) rootView, llCopy,
                    binding_toolbar, tvConfirm, tvFee, tvOrderNo, tvOrderNoCopy, tvQuantity,
                    tvSeller, tvTime, tvTotalAmount, tvUnitPrice);
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
