/*
 * Concrete binding for the face-to-face toolbar: it shows the view model's balance string in
 * tvOpenShop, sends back-arrow clicks to onClose and sends shop-area clicks to onCrystalShop.
 * Setting the view model, an observed change with field id 18 and a full invalidation OR in bits
 * 0x1, 0x2 and 0x4, and each then requests a rebind. executeBindings takes and clears the bits
 * under the lock, rereads the balance for any bit, and attaches both click listeners only on full
 * invalidation. Both listeners read the current view model at click time, so replacing the model
 * needs no rewiring.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ViewBaseToolbarFaceToFaceBindingImpl extends ViewBaseToolbarFaceToFaceBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The crystal image is located by this id and placed in slot 4 of the mapped array; unlike
        // the other views, its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.iv_crystal_shop, 4);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Both callbacks share one handler, and their source ids, 1 for mCallback98 and 2 for this
     * one, pick the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ViewBaseToolbarFaceToFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the toolbar, 1 the back arrow, 2 the shop frame, 3 the balance text and
        // 4 the crystal image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBaseToolbarFaceToFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setViewModel uses for the observed view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.flOpenShop.setTag(null);
        this.ivBackArrow.setTag(null);
        this.toolbar.setTag(null);
        this.tvOpenShop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, whose bit 0x4 makes the first pass attach
        // them.
        mCallback99 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested later (0x7 and 0x4), so a full invalidation
                // rereads the balance and reattaches the listeners.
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
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.FaceToFaceViewModel) variable);
        }
        else {
            // Ids other than 282 return false and leave the binding unchanged; a value of the
            // wrong type for 282 fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.FaceToFaceViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so its property changes arrive
        // through onFieldChange.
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
                // Slot 0 is the only registered field; any other slot falls through to false.
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.FaceToFaceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.FaceToFaceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps changes made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceValue = null;
        com.tellavan.dating.viewmodels_new.FaceToFaceViewModel viewModel = mViewModel;

        // 0x7 is every bit this binding uses, so any pending change rereads the balance.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.balanceValue
                    viewModelBalanceValue = viewModel.getBalanceValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners never change, so attaching them once per full invalidation is enough.
            this.flOpenShop.setOnClickListener(mCallback99);
            this.ivBackArrow.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask as the read, so a null view model writes null to tvOpenShop
            // instead of keeping the old balance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenShop, viewModelBalanceValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.tellavan.dating.viewmodels_new.FaceToFaceViewModel viewModel = mViewModel;
        com.tellavan.dating.viewmodels_new.FaceToFaceViewModel viewModel1 = mViewModel;
        boolean viewModelJavaLangObjectNull1 = false;



        // Each branch reads the view model as it is at click time. A null model makes the click do
        // nothing, and a sourceId other than 1 or 2 matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onCrystalShop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
