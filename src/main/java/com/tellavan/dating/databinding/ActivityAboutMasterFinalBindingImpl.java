/*
 * Binds an about-master final view model to a progress indicator, a loading container and a
 * percent label. The view model is observed through local field slot 0, and each of its property
 * changes sets one bit in mDirtyFlags. executeBindings then reads back only the properties whose
 * bits are set and pushes them to the matching views. Every write to mDirtyFlags, and every
 * read-and-clear of it, happens under the object's lock, so a change made while a bind is running
 * waits for the next pass.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutMasterFinalBindingImpl extends ActivityAboutMasterFinalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These resource ids take slots 4 to 10 of the bindings array; they are views reached by
        // id only, while slots 0 to 3 are the views that carry binding expressions.
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 4);
        sViewsWithIds.put(com.tellavan.dating.R.id.fl_animate_progress, 5);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_finding_title, 6);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_finding_progress, 7);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_progress_data, 8);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_progress_analyzing, 9);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_progress_calculating, 10);
    }
    // views
    @NonNull
    private final com.tellavan.dating.ui.view.FixedFrameLayout mboundView0;

    public ActivityAboutMasterFinalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutMasterFinalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used only by the view model; the bindings array
        // is unpacked into the superclass fields in constructor order, not slot order.
        super(bindingComponent, root, 1
            , (com.tellavan.dating.ui.view.circularprogress.CircularProgressIndicator) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not linger on the live views.
        this.cpiProgress.setTag(null);
        this.mainProgress.setTag(null);
        this.mboundView0 = (com.tellavan.dating.ui.view.FixedFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPercent.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show view-model values before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x13, 0x15, 0x19), so this single
                // bit makes all three views refresh.
                mDirtyFlags = 0x10L;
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
        // 282 is the only id accepted here, and setViewModel notifies the same id; any other id
        // returns false and sets nothing.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterFinalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterFinalViewModel ViewModel) {
        // Registering at slot 0 replaces any listener on the previous view model, so onFieldChange
        // reports only the current one's changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every update mask, so swapping the view model refreshes progress, text
            // and loading state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; changes from any other slot are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterFinalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterFinalViewModel ViewModel, int fieldId) {
        // fieldId 0 is a whole-object change; 59, 247 and 142 set the bits that the flag mapping
        // lists as currentProgress, textProgress and isLoading. Returning true asks for a rebind,
        // while an unknown id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags together means any bit set during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are what the views receive when the view model is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentProgress = 0;
        java.lang.String textProgress = null;
        com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterFinalViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers bits 0, 3 and 4. For example, an isLoading change sets only 0x8: 0x8
                // & 0x19 is non-zero, but 0x8 & 0x15 and 0x8 & 0x13 are zero, so only mainProgress
                // is touched.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                }
                // 0x15 covers bits 0, 2 and 4 (view model, textProgress, full refresh).
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textProgress
                            textProgress = viewModel.getTextProgress();
                        }
                }
                // 0x13 covers bits 0, 1 and 4 (view model, currentProgress, full refresh).
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentProgress
                            androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentProgress = viewModel.getCurrentProgress();
                        }
                }
        }
        // Each view update repeats its read mask, so a view changes only when its own property or
        // the whole model is dirty.
        if ((dirtyFlags & 0x13L) != 0) {

            this.cpiProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentProgress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mainProgress, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, textProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.currentProgress
        flag 2 (0x4L): viewModel.textProgress
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
