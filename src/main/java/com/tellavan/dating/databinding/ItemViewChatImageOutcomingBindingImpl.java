/*
 * Binds the outgoing image row to a ChatViewItem and its three observables: rotation, delivered
 * and refreshing. setViewModel and changes in the watched observables set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots the bits and uses masks to pick which values to
 * reread and which views to update. Each pass also re-registers the observables, so later changes
 * flag the right bits. Two click callbacks send taps on the refresh icon and the image to the
 * current view model through _internalCallbackOnClick.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewChatImageOutcomingBindingImpl extends ItemViewChatImageOutcomingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback105;

    public ItemViewChatImageOutcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root and the four tagged child views; no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewChatImageOutcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout tags, not the parameter order: slot 3 is the progress bar and
        // slot 2 the image. The 3 reserves the observable slots used by updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.flRoot.setTag(null);
        this.ivRefresh.setTag(null);
        this.pbUploadPlaceholder.setTag(null);
        this.psIvAvatar.setTag(null);
        this.tvDelivered.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x19, 0x1a, 0x1c). The first
                // pass therefore reads all three observables and also attaches the listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 282 is the id of the viewModel variable
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is likewise inside all three masks. A new view model causes every observable to
            // be reread and re-registered against the new item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 rotation, 1 delivered, 2
        // refreshing. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRotation((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDelivered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelRotation(androidx.databinding.ObservableInt ViewModelRotation, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Changes reported under other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelivered(androidx.databinding.ObservableBoolean ViewModelDelivered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The defaults are what a null view model or a missing observable produces: rotation 0,
        // delivered false and refreshing false. The views then show the refresh icon and delivered
        // label and hide the progress bar.
        int viewModelRotationGet = 0;
        boolean viewModelDeliveredGet = false;
        int viewModelDeliveredViewGONEViewVISIBLE = 0;
        int viewModelRefreshingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelDelivered = null;
        androidx.databinding.ObservableInt viewModelRotation = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;
        boolean viewModelRefreshingGet = false;

        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers bits 0 to 4, so any source flag enters the read block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is rotation 0x1, view model 0x8 and initial 0x10. A change to delivered alone
            // (0x2) skips this read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rotation
                        viewModelRotation = viewModel.getRotation();
                    }
                    // The call runs even when the value is null, so the observable of a replaced
                    // view model stops triggering rebinds of this row.
                    updateRegistration(0, viewModelRotation);


                    if (viewModelRotation != null) {
                        // read viewModel.rotation.get()
                        viewModelRotationGet = viewModelRotation.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delivered
                        viewModelDelivered = viewModel.getDelivered();
                    }
                    updateRegistration(1, viewModelDelivered);


                    if (viewModelDelivered != null) {
                        // read viewModel.delivered.get()
                        viewModelDeliveredGet = viewModelDelivered.get();
                    }
                // Bits 0x100 and 0x80 record which delivered branch was taken, but only in the
                // local copy; mDirtyFlags is already cleared.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelDeliveredGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // The value is inverted: delivered true gives GONE, and false gives VISIBLE.
                    viewModelDeliveredViewGONEViewVISIBLE = ((viewModelDeliveredGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // 0x1c is refreshing 0x4, view model 0x8 and initial 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelRefreshingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    // Refreshing true shows the upload progress bar, and false removes it from
                    // layout with GONE.
                    viewModelRefreshingViewVISIBLEViewGONE = ((viewModelRefreshingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Only the initial flag attaches the listeners. They read mViewModel when clicked, so
        // later view models need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivRefresh.setOnClickListener(mCallback104);
            this.psIvAvatar.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // View.setRotation exists from API 11, so older builds keep the icon unrotated; the
            // int is widened to float degrees.
            if (getBuildSdkInt() >= 11) {
                this.ivRefresh.setRotation(viewModelRotationGet);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // One visibility value drives both views. Example: delivered true hides both the
            // refresh icon and the delivered label.
            this.ivRefresh.setVisibility(viewModelDeliveredViewGONEViewVISIBLE);
            this.tvDelivered.setVisibility(viewModelDeliveredViewGONEViewVISIBLE);
        }
        // Skipped when only rotation or delivered changed. In that case the local value is still
        // its GONE default and must not be applied.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.pbUploadPlaceholder.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;



        // Unknown source ids do nothing. Either case is a no-op while the view model is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRefreshClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onImageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rotation
        flag 1 (0x2L): viewModel.delivered
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.refreshing
        flag 6 (0x40L): viewModel.refreshing
        flag 7 (0x80L): viewModel.delivered
        flag 8 (0x100L): viewModel.delivered
    flag mapping end*/
}
