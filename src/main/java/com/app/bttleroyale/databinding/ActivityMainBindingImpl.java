/*
 * Builds the main screen's binding by collecting the root and its 19 id'd views into one array
 * with mapBindings, then passing the views to the base constructor by slot. The static table maps
 * each view id to a slot, so the index in each cast must match the number put for that id. With no
 * variables or observed fields, the dirty-flag cycle only sets and clears one bit. invalidateAll
 * marks it, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package com.app.bttleroyale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.bttleroyale.R;

/**
 * Concrete binding for activity_main. It has no variables and no observed fields, so rebinding
 * never changes a view; MainActivity drives every view itself.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts carry their own binding, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so mapBindings is asked for 20 slots.
        sViewsWithIds.put(R.id.cvInviteSave, 1);
        sViewsWithIds.put(R.id.ivCode, 2);
        sViewsWithIds.put(R.id.ivCode2, 3);
        sViewsWithIds.put(R.id.llSave, 4);
        sViewsWithIds.put(R.id.llShard, 5);
        sViewsWithIds.put(R.id.llTabBackpack, 6);
        sViewsWithIds.put(R.id.llTabBattleRoyale, 7);
        sViewsWithIds.put(R.id.llTabHome, 8);
        sViewsWithIds.put(R.id.llTabMine, 9);
        sViewsWithIds.put(R.id.llTabMining, 10);
        sViewsWithIds.put(R.id.nsvWin, 11);
        sViewsWithIds.put(R.id.tvCancel, 12);
        sViewsWithIds.put(R.id.tvInviteCode, 13);
        sViewsWithIds.put(R.id.tvInviteCode1, 14);
        sViewsWithIds.put(R.id.tvSS, 15);
        sViewsWithIds.put(R.id.tvSaveCodeTitle, 16);
        sViewsWithIds.put(R.id.tvTabMining, 17);
        sViewsWithIds.put(R.id.tvWinCount, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots means the root in slot 0 plus 19 views; a slot number of 20 or more in the
        // table would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the count of observed local fields, matching onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        // Slot 0 always holds the root, a FrameLayout in this layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag was only needed to find it during mapping and is cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and is set to 0x1 by the constructor, so this stays
            // true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every variableId is reported as set and its value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because nothing is bound to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
