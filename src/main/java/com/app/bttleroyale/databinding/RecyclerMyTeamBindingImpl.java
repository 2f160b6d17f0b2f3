/*
 * Turns one inflated team row into typed view fields and tracks whether a rebind is pending.
 * mapBindings walks the root into a 14-slot array using the ids in sViewsWithIds. The private
 * constructor casts each slot and hands eleven text views, one image view and one LinearLayout to
 * the base class. After construction, invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings then only resets mDirtyFlags, and setVariable and onFieldChange ignore their
 * input.
 */
package com.app.bttleroyale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

public class RecyclerMyTeamBindingImpl extends RecyclerMyTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the views with ids follow in layout order, from slot 1. These indices
    // must match the casts in the private constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvUsername, 1);
    sViewsWithIds.put(R.id.tvUID, 2);
    sViewsWithIds.put(R.id.llTeamPeople, 3);
    sViewsWithIds.put(R.id.tvLabel1, 4);
    sViewsWithIds.put(R.id.tvLabel2, 5);
    sViewsWithIds.put(R.id.tvLabel3, 6);
    sViewsWithIds.put(R.id.ivMore, 7);
    sViewsWithIds.put(R.id.tvLabel4, 8);
    sViewsWithIds.put(R.id.tvLabel5, 9);
    sViewsWithIds.put(R.id.tvLabel6, 10);
    sViewsWithIds.put(R.id.tvLabel7, 11);
    sViewsWithIds.put(R.id.tvLabel8, 12);
    sViewsWithIds.put(R.id.tvLabel9, 13);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public RecyclerMyTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots hold the root at 0 plus thirteen views with ids at 1 to 13; adding a view id to the
    // map means raising this count with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * Casts go in the base constructor's parameter order: ivMore from slot 7 comes first and
   * tvUsername from slot 1 last. Reordering sViewsWithIds without changing these casts would hand
   * the wrong view to a field, or throw a ClassCastException where a LinearLayout and a TextView
   * swap.
   */
  private RecyclerMyTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields: the layout observes nothing.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 means a full invalidation.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind request does not run while holding this
    // binding's monitor.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The layout binds no expressions: the adapter sets the views itself.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, yet stores nothing, so setting a variable never changes what the
    // row shows.
    return true;
  }

  // Bit 0: full invalidation; all bits set until the first invalidation.
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
