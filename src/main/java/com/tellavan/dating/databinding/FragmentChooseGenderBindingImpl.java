/*
 * Implements the gender choice binding, whose two buttons get click listeners that forward to the
 * view model's onCancel and onContinue. The view model is registered for change notifications,
 * which set bit 0x1. executeBindings acts only on bit 0x2, which invalidateAll sets, and that bit
 * attaches the listeners. Because the listeners read mViewModel at tap time, a new view model
 * takes effect without rebinding.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.viewmodels_new.ChooseGenderBottomSheetViewModel;

public class FragmentChooseGenderBindingImpl extends FragmentChooseGenderBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // This layout has no included layouts.
    sIncludes = null;
    // The two texts carry no expressions and take fixed slots 3 and 4; the container at 0 and the
    // buttons at 1 and 2 fill the other three of the five slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_text, 4);
  }
  // listeners
  private final View.OnClickListener mCallback14;
  private final View.OnClickListener mCallback15;

  public FragmentChooseGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentChooseGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable slot, 0, for the view model.
      super(bindingComponent, root, 1
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[2]
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[3]
              );
      // Clears the tags of the buttons and the container, the views that carry bindings.
      this.btnCancel.setTag(null);
      this.btnContinue.setTag(null);
      this.llContainer.setTag(null);
      setRootTag(root);
      // listeners
      mCallback14 = new OnClickListener(this, 1);
      // Source ids 1 and 2 let _internalCallbackOnClick tell cancel from continue.
      mCallback15 = new OnClickListener(this, 2);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the only bit executeBindings tests, so a full rebind is what attaches the
            // listeners.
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
    // Only id 282 is accepted, as the view model; other ids return false.
    if (282 == variableId) {
      setViewModel((ChooseGenderBottomSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ChooseGenderBottomSheetViewModel ViewModel) {
    // Registers under slot 0 so the view model's change notifications reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 keeps hasPendingBindings true until the next pass clears it, but no view is
      // rewritten because of it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(282);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.tellavan.dating.viewmodels_new.ChooseGenderBottomSheetViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ChooseGenderBottomSheetViewModel ViewModel, int fieldId) {
    // Only field id 0, the whole-object notification, is handled; any other id returns false.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a change during the pass triggers another
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tellavan.dating.viewmodels_new.ChooseGenderBottomSheetViewModel viewModel = mViewModel;

    // The listeners never change, so they are set only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnCancel.setOnClickListener(mCallback14);
      this.btnContinue.setOnClickListener(mCallback15);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mViewModel into a local so the null check and the call use the same
    // reference; a tap with no view model does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.viewmodels_new.ChooseGenderBottomSheetViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onCancel();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.viewmodels_new.ChooseGenderBottomSheetViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onContinue();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
