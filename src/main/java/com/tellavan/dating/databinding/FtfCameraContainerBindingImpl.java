/*
 * Binds the camera container layout to a FaceToFaceViewModel and keeps one view state in step with
 * it: whether the loading spinner shows. setViewModel and onChangeViewModel only set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits in one locked step, reads isCameraLoading and passes it to pbCameraLoading.
 * Every bit in use (0x1, 0x2, 0x4) falls inside mask 0x7, so any change reruns that same single
 * binding.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class FtfCameraContainerBindingImpl extends FtfCameraContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 2 to 4. Slots 0 and 1
        // hold the root and the progress bar, which are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 2);
        sViewsWithIds.put(R.id.view_bottom_overlay, 3);
        sViewsWithIds.put(R.id.iv_mic_off, 4);
    }

    public FtfCameraContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FtfCameraContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which holds the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.flVideoContainer.setTag(null);
        this.pbCameraLoading.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the spinner gets a value before any view model arrives;
        // with none set, it receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // the highest flag requests a full rebind
        synchronized(this) {
                // Assigns rather than ORs, which discards the all-ones starting value and any
                // pending bits, since a full rebind covers them.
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
        // Only variable id 282 is accepted. Any other id returns false, and a value of another
        // type throws ClassCastException at the cast.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.FaceToFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.FaceToFaceViewModel ViewModel) {
        // Moves the observer from the old view model to the new one on local field 0, so later
        // property changes arrive through onFieldChange.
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
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.FaceToFaceViewModel) object, fieldId);
        }
        return false;
    }
    // Maps a changed view model property to its dirty flag
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.FaceToFaceViewModel ViewModel, int fieldId) {
        // Field ids 0 and 28 set separate bits, but both fall inside mask 0x7 and cause the same
        // refresh. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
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
            mDirtyFlags = 0;
        }
        boolean viewModelCameraLoading = false;
        com.tellavan.dating.viewmodels_new.FaceToFaceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cameraLoading
                    viewModelCameraLoading = viewModel.isCameraLoading();
                }
        }
        // Example: only bit 0x2 set gives 0x2 & 0x7 = 2, so the spinner is refreshed; a null view
        // model leaves viewModelCameraLoading false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.pbCameraLoading, viewModelCameraLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
