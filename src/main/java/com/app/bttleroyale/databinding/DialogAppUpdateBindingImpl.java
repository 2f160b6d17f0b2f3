/*
 * Builds the update dialog's binding from an 11-slot array filled by mapBindings and keeps the
 * onClick listener in step with three views. setOnClick stores the listener, raises dirty bit 0x1,
 * notifies observers of BR.onClick and requests a rebind. executeBindings later copies and clears
 * the flags under the lock. When bit 0x1 or the full-rebind bit 0x2 is set, it puts the current
 * listener on the close icon, the confirm text and the install button. Several setOnClick calls
 * before one pass end in a single write of the latest listener.
 */
package com.app.bttleroyale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.bttleroyale.R;

/**
 * Concrete binding for dialog_app_update. Its one variable, onClick, is set on ivClose, tvConfirm,
 * btnInstall when bound.
 */
public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below names its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_install, 1);
        sViewsWithIds.put(R.id.cl_download_progress, 2);
        sViewsWithIds.put(R.id.cl_update_info, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ll_cancel_confirm_container, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
        sViewsWithIds.put(R.id.tvUpdateContent, 8);
        sViewsWithIds.put(R.id.update_progress, 9);
        sViewsWithIds.put(R.id.web, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameters. For example, slot 4 is
        // iv_close and becomes ivClose.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.webkit.WebView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings masks with 0x3. The first
                // pass sets the listener, or null if none was given yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.app.bttleroyale.BR.onClick == variableId) {
            // A value that is not an OnClickListener throws a ClassCastException at this cast.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The listener is stored before the flag is raised, and executeBindings reads mOnClick
        // only after taking the flags.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.app.bttleroyale.BR.onClick);
        // Schedules executeBindings; several requests made before it runs lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setOnClick that arrives
            // during the pass raises a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all three views receive the same listener.
        android.view.View.OnClickListener onClick = mOnClick;
        // After only setOnClick, the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so the views
        // update. With no bits set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(onClick);
            this.tvConfirm.setOnClickListener(onClick);
            // A null listener removes any earlier click listener from these three views.
            this.btnInstall.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
