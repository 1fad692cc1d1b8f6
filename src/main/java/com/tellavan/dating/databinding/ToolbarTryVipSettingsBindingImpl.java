/*
 * Implements the settings toolbar binding by wiring ivMenu's clicks to the ToolbarHandler held in
 * mViewModel. The constructor maps the root, ivMenu and bellow_actionbar into the bindings array
 * and builds a single listener with source id 1. invalidateAll then sets flag 0x2, and
 * executeBindings attaches the listener when it sees that flag. setViewModel and the binding pass
 * share mDirtyFlags under the instance lock. A click reaches _internalCallbackOnClick, which calls
 * the current handler if one is set.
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

public class ToolbarTryVipSettingsBindingImpl extends ToolbarTryVipSettingsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root uses slot 0 and ivMenu uses slot 1, so bellow_actionbar takes slot 2 of the 3 slots
    // that mapBindings is asked for.
    sViewsWithIds.put(R.id.bellow_actionbar, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback67;

  public ToolbarTryVipSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarTryVipSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    // Clearing the tag on each mapped view removes the layout marker that was used to find it.
    this.ivMenu.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback67 = new OnClickListener(this, 1);
    // The constructor's last step is invalidateAll. It replaces the initial all-ones flags with
    // 0x2 and schedules the pass that attaches mCallback67.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any set bit counts, including 0x1 from setViewModel, even though the binding pass
            // does nothing for that bit alone.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true only for the view-model id, after routing the value through setViewModel.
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed so that a pending 0x2 from invalidateAll is kept until the next pass.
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
      // Taking a snapshot and clearing it under the lock keeps setters on other threads from
      // losing their flags.
      mDirtyFlags = 0;
    }
    ToolbarHandler vm = mViewModel;
    // The listener is attached only on passes that carry 0x2, meaning the first pass and any pass
    // after invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivMenu.setOnClickListener(mCallback67);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // localize variables for thread safety
      // vm
      ToolbarHandler vm = mViewModel;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // Reading mViewModel into a local once means a handler cleared on another thread cannot
      // cause a null call between the check and onMenuClick.
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {
        vm.onMenuClick(callbackArg_0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
