/*
 * Binds the incoming-likes toolbar: it copies the view model's title into tvTitle and sends
 * back-arrow clicks to the view model's onBackClick. A long of dirty bits records what must be
 * redone. Construction finds the views, marks a full rebind and schedules it, while setViewModel
 * marks only the view-model bit and schedules again. executeBindings clears the bits under the
 * object lock and touches only the views whose bits were set. As a result the click listener is
 * attached on a full rebind, and the title is refreshed on every view model change.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ToolbarIncomingLikesBindingImpl extends ToolbarIncomingLikesBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places the two views that carry no binding expression at slots 3 and 4 of the array that
   * mapBindings fills. Slots 0 to 2 hold the root, the back arrow and the title.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.below_actionbar, 3);
    sViewsWithIds.put(R.id.spWeight, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // listeners
  private final android.view.View.OnClickListener mCallback21;

  public ToolbarIncomingLikesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests a five-slot array, one slot for each view this binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ToolbarIncomingLikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.Space) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    // Once the views are found, their tags are cleared; setRootTag then links this binding to the
    // root view so a later bind on that view can find it.
    this.ivArrowBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
    // Construction ends by forcing a full rebind, so the first pass sets both the listener and the
    // title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. This is harmless because the full-rebind bit 0x2 already makes
        // executeBindings redo everything that the view-model bit 0x1 would.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones start value held before
      // invalidateAll runs.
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
      // Bit 0x1 on its own refreshes the title but does not attach the click listener again.
      // notifyPropertyChanged tells observers of this binding before the rebind is requested.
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
    // The bits are read and cleared in one locked step, so a change that arrives during the rebind
    // sets fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;

    // Mask 0x3 matches a view model change or a full rebind. For example, flags 0x1 after
    // setViewModel give 0x1 & 0x3 = 1, so the title is read. The listener check gives 0x1 & 0x2 =
    // 0, so that step is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the title stays null and is still written to tvTitle below.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
    }
    if ((dirtyFlags & 0x2L) != 0) {
            this.ivArrowBack.setOnClickListener(mCallback21);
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

    // When no view model is set, the click is ignored; the check runs on the copy taken above, not
    // on the field.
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
