/*
 * Finds the tile footer's root FrameLayout and ProgressBar in an inflated view without binding any
 * data to them. sViewsWithIds assigns the id-only progress bar slot 1 of the bindings array, and
 * the root takes slot 0. No variables or observed fields exist, so the dirty flag only marks the
 * first pass, and executeBindings resets it.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ItemViewTileFooterBindingImpl extends ItemViewTileFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts pb_footer at index 1 of the array mapBindings fills; the size 2 passed below must be
    // large enough for it.
    sViewsWithIds.put(R.id.pb_footer, 1);
  }

  private long mDirtyFlags = -1L;

  public ItemViewTileFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemViewTileFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (ProgressBar) bindings[1]
        );
    // The root's tag is cleared once mapBindings has used the view.
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // One full-rebind bit is set, and the executeBindings pass that requestRebind
            // schedules zeroes it again.
            mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as accepted, and the value is discarded.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
