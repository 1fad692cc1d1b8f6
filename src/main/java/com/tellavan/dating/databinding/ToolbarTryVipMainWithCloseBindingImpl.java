/*
 * Implements the with-close toolbar binding: it maps the root, ivClose, ivSettings and
 * bellow_actionbar views and wires the two icons to the ToolbarHandler. The constructor makes
 * listeners with source ids 1 and 2, and its invalidateAll call sets the only flag executeBindings
 * acts on. That pass attaches both listeners. A click goes through _internalCallbackOnClick, which
 * switches on the source id and calls the handler stored in mViewModel at that moment. mDirtyFlags
 * is the state shared between the setters and the binding pass, and it is guarded by synchronizing
 * on this.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public class ToolbarTryVipMainWithCloseBindingImpl extends ToolbarTryVipMainWithCloseBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 hold the root, ivClose and ivSettings. bellow_actionbar goes to slot 3 by its
    // id, so mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.bellow_actionbar, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Source id 1, attached to ivClose.
   */
  private final View.OnClickListener mCallback135;

  /**
   * Source id 2, attached to ivSettings.
   */
  private final View.OnClickListener mCallback136;

  public ToolbarTryVipMainWithCloseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolbarTryVipMainWithCloseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    this.ivClose.setTag(null);
    this.ivSettings.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback135 = new OnClickListener(this, 1);
    mCallback136 = new OnClickListener(this, 2);
    // Replaces the all-ones initial flags with 0x2 and schedules the first pass that attaches both
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, dropping a pending 0x1 from setViewModel.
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
    // Reached only when both flag bits are clear, which is after a completed pass with no setter
    // called since.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts only the view-model id. The handler is cast directly, so a non-ToolbarHandler
      // value throws ClassCastException.
      if (282 == variableId) {
        setViewModel((ToolbarHandler) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolbarHandler ViewModel) {
    // Stored without rebinding the listeners. The click callbacks look the field up on each click,
    // so a new handler takes effect at the next click.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(282);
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
      dirtyFlags = mDirtyFlags;
      // Read and reset together under the lock, so a concurrent setter's bit is either seen now or
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    ToolbarHandler vm = mViewModel;
    // Only the 0x2 bit matters. For example, flags 0x1 from a lone setViewModel pass this test as
    // false and leave the listeners as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivClose.setOnClickListener(mCallback135);
      this.ivSettings.setOnClickListener(mCallback136);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // A source id other than 1 or 2 matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // vm
        ToolbarHandler vm = mViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          // The close icon's click calls onMenuClick with the clicked view. Nothing happens while
          // no handler is set.
          vm.onMenuClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // vm
        ToolbarHandler vm = mViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          // The settings icon's click reaches the same onMenuClick, with ivSettings as the
          // argument.
          vm.onMenuClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
