/*
 * Makes the match toolbar's back arrow call the view model's onClose. A bit mask in mDirtyFlags
 * records what still has to be applied. Construction maps the two views, creates one click
 * callback with id 1 and calls invalidateAll, which sets bit 0x2 and schedules executeBindings.
 * setViewModel and change notifications from the observed view model set bit 0x1. executeBindings
 * takes a snapshot of the mask and clears it under the lock, then attaches the click listener only
 * when 0x2 is present. The click handler reads mViewModel at click time, so it always calls
 * whichever view model is current.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel;

public class ViewBaseToolbarFtfMatchBindingImpl extends ViewBaseToolbarFtfMatchBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no id-only
     * views to look up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback236;

    public ViewBaseToolbarFtfMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the toolbar and index 1 is the back arrow,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBaseToolbarFtfMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field; slot 0 is the one setViewModel registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivBackArrow.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Runs last so the listener and callback exist before the first binding pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces the all-ones initial value. Right
                // after construction the mask is 0x2; a later setViewModel makes it 0x3.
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
        // 282: id of the viewModel variable
        if (282 == variableId) {
            setViewModel((FaceToFaceMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceToFaceMatchViewModel ViewModel) {
        // Observes the new view model in slot 0, replacing any earlier registration, so its change
        // notifications reach onFieldChange.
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
                // Slot 0 is the only registered slot; any other id falls through and returns
                // false.
                return onChangeViewModel((FaceToFaceMatchViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x1 and returns true to request a rebind.
     * Changes to single properties return false, because no view here shows a view-model value.
     */
    private boolean onChangeViewModel(FaceToFaceMatchViewModel ViewModel, int fieldId) {
        // 0: any property of the view model changed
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
            // Snapshots and clears the mask under the same lock as the setters, so a change that
            // arrives during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel viewModel = mViewModel;

        // Only a full invalidation reattaches the listener. A mask of 0x1 from setViewModel skips
        // this, because the callback looks up mViewModel itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBackArrow.setOnClickListener(mCallback236);
        }
    }

    /**
     * sourceId is not checked because this binding creates only the callback with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
