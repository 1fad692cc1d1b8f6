/*
 * Binds the profile-edit toolbar: the view model's title goes into tvTitle, and clicks on two
 * buttons are routed to it, the back arrow to onBackClick and ivReady to onReadyClick. Pending
 * work is kept as bits in a long. The constructor marks a full rebind, and setViewModel marks the
 * view-model bit. executeBindings clears the bits under the object lock, then updates the title on
 * either bit and attaches both listeners only on a full rebind. One callback method serves both
 * buttons and uses the source id to choose the handler call.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ToolbarProfileEditBindingImpl extends ToolbarProfileEditBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places the two expression-free views at slots 4 and 5. The root, the back arrow, the title and
   * ivReady fill slots 0 to 3.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bellow_actionbar, 4);
    sViewsWithIds.put(R.id.spWeight, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // listeners
  private final android.view.View.OnClickListener mCallback243;
  private final android.view.View.OnClickListener mCallback244;

  public ToolbarProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests six slots, one more than the other toolbars, because this layout also includes
    // ivReady.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToolbarProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.Space) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    // The tags are cleared once the views are found; setRootTag then links this binding to its
    // root view.
    this.ivArrowBack.setTag(null);
    this.ivReady.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback244 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
    mCallback243 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
    // A full rebind is forced so the first pass attaches both listeners and sets the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of ORing is harmless here, because the full-rebind bit 0x2 already
        // covers the title refresh that bit 0x1 asks for.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones start value seen before
      // invalidateAll.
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
      // Bit 0x1 refreshes only the title, and both click listeners stay as they were. Observers
      // hear of the change before the rebind request.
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
    // Taking and zeroing the bits under one lock means a change made during this pass leaves its
    // own bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;

    // Mask 0x3 covers both the view-model and the full-rebind bits. For example, flags 0x1 give 1
    // here but 0 for the 0x2 test below, so neither listener is set again.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
    }
    // Each button gets its own callback object, and the callbacks differ only in the source id
    // they carry.
    if ((dirtyFlags & 0x2L) != 0) {
            this.ivArrowBack.setOnClickListener(mCallback243);
            this.ivReady.setOnClickListener(mCallback244);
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

    // An unmatched sourceId falls through the switch and does nothing.
    switch(sourceId) {
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When the view model is null the Ready click is dropped; the null test uses the copy read
        // at the start of this method.
        if (viewModelJavaLangObjectNull) {
            viewModel.onReadyClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When the view model is null the back click is dropped as well.
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
