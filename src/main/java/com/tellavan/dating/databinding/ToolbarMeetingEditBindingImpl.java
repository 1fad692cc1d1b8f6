/*
 * Binds the meeting-edit toolbar: the view model's title goes into tvTitle and back-arrow clicks
 * go to the view model's onBackClick. Pending work is tracked as bits in a long. The constructor
 * requests a full rebind, and setViewModel requests a view-model rebind. executeBindings takes and
 * clears those bits under the object lock, then reads the title when either bit is set. It
 * attaches the click listener only on a full rebind, so replacing the view model updates the title
 * without attaching the listener again.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ToolbarMeetingEditBindingImpl extends ToolbarMeetingEditBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding expressions are placed at slots 3 and 4. The root, the back arrow and
   * the title fill slots 0, 1 and 2.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bellow_actionbar, 3);
    sViewsWithIds.put(R.id.spWeight, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // listeners
  private final android.view.View.OnClickListener mCallback145;

  public ToolbarMeetingEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns five slots here, one per view the binding holds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ToolbarMeetingEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.Space) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    // The views are found first, and their tags are cleared afterwards; setRootTag then ties this
    // binding to the root view.
    this.ivArrowBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback145 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
    // A full rebind is forced at the end of construction so the listener and title are set on the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of ORing drops no work, because bit 0x2 alone triggers every step in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value counts as pending, and that includes the initial all-ones value before the
      // first invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 282 is the id of the viewModel variable
    if (282 == variableId) {
      setViewModel((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting only bit 0x1 refreshes the title but leaves the existing click listener untouched.
      // Observers are notified of the change before the rebind is requested.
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
    // Reading and resetting the bits together under the lock means an update made during this pass
    // leaves bits for a later pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;

    // The title is refreshed when bit 0x1 or bit 0x2 is set. For example, flags 0x2 from the
    // constructor give 0x2 & 0x3 = 2, which is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
                // When the view model is null, viewModelTitle stays null and that null is passed
                // to tvTitle.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
    }
    if ((dirtyFlags & 0x2L) != 0) {
            this.ivArrowBack.setOnClickListener(mCallback145);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // With no view model the click has no effect; the test and the call both use the local copy.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onBackClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
