/*
 * Locates the root FrameLayout and the footer ProgressBar in an inflated view and then binds no
 * data to them. The static sViewsWithIds table gives the progress bar, which has only an id, slot
 * 1 in the bindings array, while the root fills slot 0. With no variables or observed fields, the
 * dirty flag only records the pending first pass, which executeBindings clears.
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

public class ItemViewOFooterBindingImpl extends ItemViewOFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps pb_footer to index 1 so mapBindings stores the ProgressBar at bindings[1]; the count of
    // 2 passed below must cover this index.
    sViewsWithIds.put(R.id.pb_footer, 1);
  }

  private long mDirtyFlags = -1L;

  public ItemViewOFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemViewOFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (ProgressBar) bindings[1]
        );
    // Clears the root's tag once mapBindings has located it, so the tag is not left on the view.
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets the single full-rebind bit; requestRebind then schedules executeBindings, which
            // resets it to zero.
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
    // Reports every variable id as accepted without storing the value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
