/*
 * Binds the activity_market_record layout, whose root must be a LinearLayout, to typed references
 * for its RecyclerView, SmartRefreshLayout and included title bar. Callers get an instance from
 * either inflate overload, both of which end in bind, or from bind directly on a view inflated
 * elsewhere. bind resolves every child before the constructor runs, so every public field of a
 * returned instance is non-null. A layout that lacks any of the three ids fails at bind time
 * rather than at first use of the field.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 市场 - 交易记录
 */
public final class ActivityMarketRecordBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds a nested binding for the included title bar, not the raw View found under the toolbar
     * id.
     */
    @NonNull
    public final LayoutTitleBarBinding toolbar;

    /**
     * Private, so bind is the only way to build one; it receives views that bind has already
     * checked for null.
     */
    private ActivityMarketRecordBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
                                        @NonNull LayoutTitleBarBinding toolbar) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so attaching happens only through the addView
        // below; parent is still passed so the root can take layout parameters from it.
        View root = inflater.inflate(R.layout.activity_market_record, parent, false);
        // With attachToParent true and a null parent, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketRecordBinding bind(@NonNull View rootView) {
        // After a break, id still holds the last id tried, which is the first missing one; lookups
        // run recyclerview, then smartRefreshLayout, then toolbar.
        int id;
        missingId:
        {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's own children are resolved here, before the constructor runs.
            LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

            // The cast requires rootView to be a LinearLayout; any other root throws
            // ClassCastException even when all three ids were found.
            return new ActivityMarketRecordBinding((LinearLayout) rootView, recyclerview,
                    smartRefreshLayout, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
