/*
 * Concrete data binding for activity_html with no variables of its own; its only tracked change is
 * the included title bar. The constructor maps the view tree into a four-slot array and assigns
 * the slots to the inherited fields. It then registers the toolbar as a contained binding and
 * marks everything dirty. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * the toolbar, and executeBindings clears the flags and runs the toolbar's pending bindings.
 */
package com.app.bttleroyale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.bttleroyale.R;

public class ActivityHtmlBindingImpl extends ActivityHtmlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 the root LinearLayout, 1 the included title bar, 2 the WebView and 3 the
    // progress bar. The count passed to mapBindings must match.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Declares one include at slot 0: layout_title_bar, whose binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
    // Maps the ids of non-included children to their slots, here WebView to 2 and progress bar to
    // 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web, 2);
    sViewsWithIds.put(R.id.progress_horizontal, 3);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityHtmlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityHtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observable field 0 for the toolbar, which onFieldChange
    // dispatches.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[3]
        , (com.app.bttleroyale.databinding.LayoutTitleBarBinding) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag left on the root view before setRootTag stores this binding there.
    this.rootLayout.setTag(null);
    // Links the toolbar to this binding so that its rebind requests go through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Resets the all-bits-set initial flags to a single bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1, which no handler here reads, so mDirtyFlags becomes non-zero and
        // hasPendingBindings reports true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There is pending work if this binding has any flag set or the toolbar has work of its own.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed. Any other id returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.app.bttleroyale.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(LayoutTitleBarBinding Toolbar, int fieldId) {
    // Only fieldId 0 sets bit 0 and returns true; any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the toolbar pass runs, so a change that arrives
      // during the pass sets a fresh bit for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Declares no variables, so every id is reported as handled and nothing is stored.
    return true;
  }

  // Bit 0: the included toolbar changed; all bits set until the first invalidation.
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
