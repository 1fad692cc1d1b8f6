/*
 * Drives one photo card's views from a PhotoCardView model. It decides which of the add icon, the
 * photo and the delete frame is visible, and which model method each click reaches. setViewModel
 * stores the model and sets dirty bit 0x1, and invalidateAll, called from the constructor, sets
 * bit 0x2; both request a rebind, and executeBindings then reads the model's type and deleteShown
 * and applies visibilities. Click listeners are attached on a 0x2 pass and route through
 * _internalCallbackOnClick, which reads the current model at click time. All reads and writes of
 * mDirtyFlags happen under synchronized(this).
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.widgets.photocard.PhotoCardType;
import com.tellavan.dating.widgets.photocard.PhotoCardView;

public class PhotoCardLayoutBindingImpl extends PhotoCardLayoutBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // viewBorder goes to slot 5 and pbUploadPlaceholder to slot 6 of the bindings array; the
        // private constructor reads those slots by the same numbers.
        sViewsWithIds.put(R.id.viewBorder, 5);
        sViewsWithIds.put(R.id.pbUploadPlaceholder, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 3 frame; its visibility shows the delete control only for an IMAGE card whose
     * deleteShown is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    private final View.OnClickListener mAddCallback;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id it was built with: add is 1,
     * click is 2, delete is 3.
     */
    private final View.OnClickListener mDeleteCallback;
    private final View.OnClickListener mClickCallback;

    public PhotoCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array with the layout's views, and the private
        // constructor then pulls each view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotoCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tags mapBindings used to find these views; slots 5 and 6 were found by id and
        // are not cleared.
        this.delImage.setTag(null);
        this.ivAddImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.psIvPhoto.setTag(null);
        setRootTag(root);
        // listeners
        mAddCallback = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mDeleteCallback = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mClickCallback = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Runs after the listener fields are assigned, so the first binding pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still recomputes visibilities, because the
                // mask 0x3 covers it, and it also reattaches listeners.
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
        // Only id 282 is accepted, and the value is cast to PhotoCardView, so a value of another
        // type throws ClassCastException; any other id returns false and changes nothing.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.widgets.photocard.PhotoCardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.widgets.photocard.PhotoCardView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers the visibility pass but not the listener pass, which needs bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 282 that setVariable accepts, then schedules executeBindings.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setViewModel arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoCardType viewModelType = null;
        boolean viewModelTypeEMPTY = false;
        boolean viewModelTypeIMAGE = false;
        boolean viewModelDeleteShown = false;
        boolean viewModelTypeIMAGEViewModelDeleteShownBooleanFalse = false;
        int viewModelTypeEMPTYViewVISIBLEViewGONE = 0;
        int viewModelTypeEMPTYViewGONEViewVISIBLE = 0;
        int viewModelTypeIMAGEViewModelDeleteShownBooleanFalseViewVISIBLEViewGONE = 0;
        // Read once, so every step of this pass sees the same model even if setViewModel runs
        // meanwhile.
        PhotoCardView ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the type stays null and neither EMPTY nor IMAGE matches: the
                // add icon and delete frame end up GONE and the photo view VISIBLE.
                if (ViewModel != null) {
                    // read viewModel.type
                    viewModelType = ViewModel.getType();
                }

                // read viewModel.type == PhotoCardType.EMPTY
                viewModelTypeEMPTY = (viewModelType) == (PhotoCardType.EMPTY);
                // read viewModel.type == PhotoCardType.IMAGE
                viewModelTypeIMAGE = (viewModelType) == (PhotoCardType.IMAGE);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTypeEMPTY) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 is the one the deleteShown read below tests; it lives only in this
                // local copy of the flags.
                if(viewModelTypeIMAGE) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.type == PhotoCardType.EMPTY ? View.VISIBLE : View.GONE
                viewModelTypeEMPTYViewVISIBLEViewGONE = ((viewModelTypeEMPTY) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.type == PhotoCardType.EMPTY ? View.GONE : View.VISIBLE
                viewModelTypeEMPTYViewGONEViewVISIBLE = ((viewModelTypeEMPTY) ? (View.GONE) : (View.VISIBLE));
        }
        // viewModel.deleteShown is only read when the card shows an image
        if ((dirtyFlags & 0x20L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.deleteShown
                    viewModelDeleteShown = ViewModel.isDeleteShown();
                }
        }

        // Example: IMAGE with deleteShown true gives true, hence VISIBLE for the delete frame;
        // IMAGE with deleteShown false, or EMPTY, falls back to false, hence GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.type == PhotoCardType.IMAGE ? viewModel.deleteShown : false
                viewModelTypeIMAGEViewModelDeleteShownBooleanFalse = ((viewModelTypeIMAGE) ? (viewModelDeleteShown) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTypeIMAGEViewModelDeleteShownBooleanFalse) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (viewModel.type == PhotoCardType.IMAGE ? viewModel.deleteShown : false) ? View.VISIBLE : View.GONE
                viewModelTypeIMAGEViewModelDeleteShownBooleanFalseViewVISIBLEViewGONE = ((viewModelTypeIMAGEViewModelDeleteShownBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // setViewModel alone never reaches this branch, yet clicks still reach a newly set model
        // because the callback reads mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.delImage.setOnClickListener(mDeleteCallback);
            this.mboundView0.setOnClickListener(mAddCallback);
            this.psIvPhoto.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: EMPTY shows ivAddImage and hides psIvPhoto and the delete frame; IMAGE
            // hides ivAddImage and shows psIvPhoto, with the delete frame following deleteShown.
            this.ivAddImage.setVisibility(viewModelTypeEMPTYViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelTypeIMAGEViewModelDeleteShownBooleanFalseViewVISIBLEViewGONE);
            this.psIvPhoto.setVisibility(viewModelTypeEMPTYViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tellavan.dating.widgets.photocard.PhotoCardView ViewModel = mViewModel;


        boolean viewModelNotNull = false;



        // sourceId comes from the listener that fired. 1 comes from the root frame, 2 from the
        // photo view and 3 from the delete image, matching where executeBindings attaches each
        // listener.
        switch(sourceId) {
            case 1: {

                // A null model skips the call, so clicks before setViewModel, or after it is set
                // to null, are ignored.
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {




                    ViewModel.onAddView(callbackArg_0);
                }
                break;
            }
            case 2: {

                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {




                    ViewModel.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {

                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {




                    ViewModel.onDeleteView(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): (viewModel.type == PhotoCardType.IMAGE ? viewModel.deleteShown : false) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (viewModel.type == PhotoCardType.IMAGE ? viewModel.deleteShown : false) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.type == PhotoCardType.IMAGE ? viewModel.deleteShown : false
        flag 5 (0x20L): viewModel.type == PhotoCardType.IMAGE ? viewModel.deleteShown : false
        flag 6 (0x40L): viewModel.type == PhotoCardType.EMPTY ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.type == PhotoCardType.EMPTY ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.type == PhotoCardType.EMPTY ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.type == PhotoCardType.EMPTY ? View.GONE : View.VISIBLE
    flag mapping end*/
}
