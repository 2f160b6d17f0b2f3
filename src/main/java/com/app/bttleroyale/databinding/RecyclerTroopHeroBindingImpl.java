/*
 * Binds a recycler item layout whose root is a LinearLayout and which has 16 views with ids,
 * holding no variables or expressions. The public constructor has mapBindings fill a 17-slot
 * array, slot 0 for the root and slots 1 to 16 per sViewsWithIds. The private constructor casts
 * those slots into the superclass's view fields, tags the root and schedules a first binding.
 * Binding only clears mDirtyFlags, and the views are set elsewhere.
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

public class RecyclerTroopHeroBindingImpl extends RecyclerTroopHeroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the views with ids follow in layout order, from slot 1. These indices
    // must match the casts in the private constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vMaskingLayer, 1);
    sViewsWithIds.put(R.id.tvUninstall, 2);
    sViewsWithIds.put(R.id.ivCard, 3);
    sViewsWithIds.put(R.id.llGongji, 4);
    sViewsWithIds.put(R.id.ivGongJiBg, 5);
    sViewsWithIds.put(R.id.tvGongJi, 6);
    sViewsWithIds.put(R.id.ivLevel, 7);
    sViewsWithIds.put(R.id.tvLevel, 8);
    sViewsWithIds.put(R.id.ivEquipmentBg1, 9);
    sViewsWithIds.put(R.id.ivEquipmentBg2, 10);
    sViewsWithIds.put(R.id.ivEquipmentBg3, 11);
    sViewsWithIds.put(R.id.ivEquipment1, 12);
    sViewsWithIds.put(R.id.ivEquipment2, 13);
    sViewsWithIds.put(R.id.ivEquipment3, 14);
    sViewsWithIds.put(R.id.tvAdd, 15);
    sViewsWithIds.put(R.id.ivLevelProgress, 16);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public RecyclerTroopHeroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root plus the 16 mapped views; adding a view to the map means raising this count
    // and adding its cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  /**
   * The casts follow the superclass constructor's parameter order, not slot order; for example
   * ivCard, slot 3, comes first.
   */
  private RecyclerTroopHeroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields: the layout observes nothing.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding as the root view's tag, so the binding can be found again from the
    // inflated view.
    setRootTag(root);
    // Sets bit 0 and requests a rebind, so pending bindings show true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 means a full invalidation.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones value held before the first
      // invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can mark the binding dirty.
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
    // Returns true for every id and stores nothing.
    return true;
  }

  // Bit 0: full invalidation; all bits set until the first invalidation.
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
