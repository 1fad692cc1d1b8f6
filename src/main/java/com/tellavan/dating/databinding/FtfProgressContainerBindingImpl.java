/*
 * Binds the progress container layout to a FaceToFaceModel: tvName shows the model's partner
 * name-and-age string, and a tap on tvNext calls onNextPressed. setViewModel and onChangeViewModel
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * refreshes the text for any bit in 0x7 and attaches the click listener only on a full rebind
 * (0x4).
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class FtfProgressContainerBindingImpl extends FtfProgressContainerBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold views found by id only. Slots 0 to 2 are the root, tvName and tvNext,
        // found through their tags.
        sViewsWithIds.put(R.id.view_progress, 3);
        sViewsWithIds.put(R.id.tv_no_online, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FtfProgressContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FtfProgressContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only the view model is observed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.clProgressContainer.setTag(null);
        this.tvName.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Created once with this binding as its Listener and source id 1; the same object is
        // reused on every full rebind.
        mCallback8 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // the highest flag requests a full rebind
        synchronized(this) {
                // Setting 0x4 replaces the all-ones starting value, and it is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 282 is accepted. Other ids return false, and a value of another type
        // throws ClassCastException.
        if (282 == variableId) {
            setViewModel((unnamed.FaceToFaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.FaceToFaceModel ViewModel) {
        // The observer moves from the old model to the new one before the field is stored.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((unnamed.FaceToFaceModel) object, fieldId);
        }
        return false;
    }
    // Maps a changed view model property to its dirty flag
    private boolean onChangeViewModel(unnamed.FaceToFaceModel ViewModel, int fieldId) {
        // Field ids 0 and 196 set separate bits that both fall inside mask 0x7. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that changes made during binding schedule a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartnerNameAge = null;
        unnamed.FaceToFaceModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves the string null, and null is what setText receives.
                if (viewModel != null) {
                    // read viewModel.partnerNameAge
                    viewModelPartnerNameAge = viewModel.getPartnerNameAge();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelPartnerNameAge);
        }
        // Example: a name change sets only 0x2, and 0x2 & 0x4 is 0, so the listener is not
        // reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvNext.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.FaceToFaceModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Taps with no view model set do nothing. sourceId is ignored because this binding has a
        // single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onNextPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
