/*
 * Binds the activity_merchant layout, rooted in a RelativeLayout, to its title row, a three-tab
 * strip and a ViewPager2. Each of the three tabs is a LinearLayout with its own TextView. The
 * inflate overloads inflate the layout detached, attach it only on request, and hand the root to
 * bind. bind resolves all twelve child views in a fixed order and throws on the first missing id,
 * so a constructed instance has no null fields. The title row is made of plain views (iv_back,
 * ivRight, tv_title inside rlTitle's id), not an included title-bar binding.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;

public final class ActivityMerchantBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, and getRoot returns it with that type, unlike the
     * LinearLayout roots of the other bindings.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the id iv_back, not under an id spelled like the field.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    /**
     * llTab1, llTab2 and llTab3 share a type, as do tvTab1 to tvTab3, so their positions in the
     * constructor call alone tie each field to the right tab.
     */
    @NonNull
    public final LinearLayout llTab1;

    @NonNull
    public final LinearLayout llTab2;

    @NonNull
    public final LinearLayout llTab3;

    @NonNull
    public final LinearLayout llTabContainer;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    /**
     * Found under the id tv_title.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Argument order must match bind's call exactly. For example, passing tvTab2 in the tvTab1
     * slot would compile but make the first tab's text field point at the second tab's label.
     */
    private ActivityMerchantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivRight, @NonNull LinearLayout llTab1,
            @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
            @NonNull LinearLayout llTabContainer, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
            @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.llTab3 = llTab3;
        this.llTabContainer = llTabContainer;
        this.rlTitle = rlTitle;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Typed as RelativeLayout, which narrows ViewBinding's View return type.
        return rootView;
    }

    @NonNull
    public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; parent is passed only so the root can take
        // layout parameters from it.
        View root = inflater.inflate(R.layout.activity_merchant, parent, false);
        // With true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so after a break it names the first missing one.
        // The order is iv_back, ivRight, llTab1 to llTab3, llTabContainer, rlTitle, tvTab1 to
        // tvTab3, tv_title, viewPager.
        int id;
        // Each failed lookup leaves this labeled block early; only a full pass through all twelve
        // lookups reaches the return.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.llTab1;
            LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
            if (llTab1 == null) {
                break missingId;
            }

            id = R.id.llTab2;
            LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
            if (llTab2 == null) {
                break missingId;
            }

            id = R.id.llTab3;
            LinearLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
            if (llTab3 == null) {
                break missingId;
            }

            id = R.id.llTabContainer;
            LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTabContainer == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvTab1;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tvTab2;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tvTab3;
            TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Looked up last, so if both the pager and an earlier view are missing, the error
            // names the earlier one.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if bind is given a root of another
            // type.
            return new ActivityMerchantBinding((RelativeLayout) rootView, ivBack, ivRight, llTab1,
                    llTab2, llTab3, llTabContainer, rlTitle, tvTab1, tvTab2, tvTab3, tvTitle,
                    viewPager);
        }
        // The resource name of the missing id replaces the bare integer in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
