/*
 * Concrete binding for the favourites pager layout: the constructor maps the root LinearLayout and
 * the pager, clears the root's tag and schedules a first rebind. The one variable, a
 * ChatsTopAdapter under id 1, is stored by setVH without setting a dirty bit or requesting a
 * rebind. executeBindings writes nothing to the views, so a rebind only clears mDirtyFlags.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ItemViewChatsMessagesFavsBindingImpl extends ItemViewChatsMessagesFavsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The pager's id maps to slot 1 of the bindings array; slot 0 is the root, which gives the
    // array size of 2 passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.vp_messages_favs, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemViewChatsMessagesFavsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemViewChatsMessagesFavsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.viewpager2.widget.ViewPager2) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty, so hasPendingBindings reports true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the "null" flag in the table below and replaces whatever bits were set,
        // including the all-ones start value.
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
    // Id 1 is the only variable accepted; any other id returns false, which tells the caller the
    // variable is not in this layout.
    if (1 == variableId) {
      setVH((com.tellavan.dating.ui.adapter.ChatsTopAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVH(@Nullable com.tellavan.dating.ui.adapter.ChatsTopAdapter VH) {
    // Only stores the value: no dirty bit is set and no rebind is requested, because
    // executeBindings does not read it.
    this.mVH = VH;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is applied to the views; clearing the flags is what makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): VH
      flag 1 (0x2L): null
    flag mapping end*/
}
