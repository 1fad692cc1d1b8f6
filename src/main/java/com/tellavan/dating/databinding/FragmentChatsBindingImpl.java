/*
 * Implements the chats binding. It maps the inflated tree into four slots, links the included
 * toolbar binding as a child, and passes the ToolbarHandler to that toolbar as its view model.
 * Setting the handler or invalidating ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, pushes the handler when bit 0x2 or 0x4 is set, then
 * runs the toolbar's own bindings.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public class FragmentChatsBindingImpl extends FragmentChatsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four slots: the root LinearLayout at 0, the included toolbar at 1, and the swipe container
    // and the list at 2 and 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"taboo_toolbar"},
            new int[] {1},
            new int[] {R.layout.taboo_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.swipe_container, 2);
    sViewsWithIds.put(R.id.rv_all_data, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout boundView0;

  public FragmentChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable slot, 0, for the toolbar binding.
      super(bindingComponent, root, 1
              , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[1]
              , (androidx.recyclerview.widget.RecyclerView) bindings[3]
              , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
              );
      setContainedBinding(this.ilToolbar);
      // The root has no public field and is kept here so its tag can be cleared.
      this.boundView0 = (android.widget.LinearLayout) bindings[0];
      this.boundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 forces a full pass because the only mask, 0x6, includes it.
            mDirtyFlags = 0x4L;
    }
    ilToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (ilToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 256 is accepted, as the toolbar handler; other ids return false.
    if (256 == variableId) {
      setToolbarHandler((ToolbarHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setToolbarHandler(@Nullable ToolbarHandler ToolbarHandler) {
    // No updateRegistration is made, so changes inside the handler are not observed; only
    // replacing the handler sets bit 0x2.
    this.mToolbarHandler = ToolbarHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(256);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.ilToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding IlToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Bit 0x1 is outside the 0x6 mask, so a toolbar change does not push the handler
              // again.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a change during the pass triggers another
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;

    // 0x6 means 0x2 (handler replaced) or 0x4 (full rebind).
    if ((dirtyFlags & 0x6L) != 0) {

      this.ilToolbar.setViewModel(toolbarHandler);
    }
    // Runs after the handler is passed, so the toolbar binds with it in the same pass.
    executeBindingsOn(ilToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
