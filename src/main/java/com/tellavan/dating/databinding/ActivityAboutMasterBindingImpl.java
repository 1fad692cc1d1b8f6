/*
 * Binds AboutMasterViewModel to the about-master views, with the model as its only observed field.
 * Changes to the model are recorded as bits in mDirtyFlags, and on the next rebind only the
 * affected values are pushed to the progress bar, the back arrow visibility and the slider pager.
 * setViewModel or a property-change notification sets bits and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates the views. A click on the back arrow
 * calls the model's onBack when a model is set.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityAboutMasterBindingImpl extends ActivityAboutMasterBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions, so mapBindings finds them by id
        // and stores them at indices 4, 5 and 6. The remaining views are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 4);
        sViewsWithIds.put(R.id.fl_toolbar, 5);
        sViewsWithIds.put(R.id.prBarMain, 6);
    }
    // views
    @NonNull
    private final com.tellavan.dating.ui.view.FixedFrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutMasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, 1 to 3 are the views with expressions, and 4 to 6 are
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Slot 0 is the view model, matching
        // updateRegistration(0, ...) and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tags that were used to locate these views, once they have been mapped.
        this.customProgressBar.setTag(null);
        this.ivBackArrow.setTag(null);
        this.mboundView0 = (com.tellavan.dating.ui.view.FixedFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpSliders.setTag(null);
        setRootTag(root);
        // listeners
        mCallback147 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // reads all three properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full refresh. It is the only bit that sets the back-arrow click
                // listener, so the listener is attached once per invalidation.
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
        // 282: viewModel
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterViewModel viewModel) {
        // Moves the change listener from the old model to the new one in field slot 0, so later
        // notifications from the model reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 means the model object itself was replaced, which makes all three property
            // reads in executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit and returns true so that a rebind follows; unknown ids
     * return false and change nothing. For example, a backVisible change (id 17) sets 0x4, and
     * executeBindings then updates only the back arrow's visibility.
     */
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 235: slideMasterItems
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 17: backVisible
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 237: slideProgress
        else if (fieldId == 237) {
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
            // Copying and zeroing the flags inside the lock means changes that arrive while the
            // views are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSlideProgress = 0;
        boolean viewModelBackVisible = false;
        com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterViewModel viewModel = mViewModel;
        java.util.List<com.tellavan.dating.model.SlideMasterItem> viewModelSlideMasterItems = null;

        // 0x1f covers every bit. Each mask below combines one property bit with 0x1 and 0x10; for
        // example, 0x19 = 0x10|0x08|0x01 for slideProgress, so flags of 0x8 alone update only the
        // progress bar.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // With a null model, the defaults 0, false and null are pushed to the views
                    // instead.
                    if (viewModel != null) {
                        // read viewModel.slideProgress
                        viewModelSlideProgress = viewModel.getSlideProgress();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backVisible
                        viewModelBackVisible = viewModel.isBackVisible();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.slideMasterItems
                        viewModelSlideMasterItems = viewModel.getSlideMasterItems();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.customProgressBar.setProgress(viewModelSlideProgress);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBackArrow.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivBackArrow, viewModelBackVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null list reaches the adapter setter when no model is set.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setAdapterData(this.vpSliders, viewModelSlideMasterItems);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was copied to a local first, so a concurrent setViewModel cannot clear it
        // between this check and the call. sourceId is not checked because callback 1 is the only
        // one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBack();
        }
    }
}
