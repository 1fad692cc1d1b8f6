/*
 * Binds the searching toolbar in two ways. The back arrow calls onCloseSearching and the open-shop
 * frame calls onCrystalShop. The text view shows the view model's balance value. One observable
 * slot watches the view model. Bit 0x1 marks the view model as replaced or wholly changed, 0x2
 * marks a balance change and 0x4 marks a full invalidation. executeBindings re-reads the balance
 * for any of the three bits, but reattaches the two click listeners only for 0x4. Both callbacks
 * look up mViewModel when clicked, so they follow later setViewModel calls without being
 * reattached.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel;

public class ViewBaseToolbarFtfSearchingBindingImpl extends ViewBaseToolbarFtfSearchingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The crystal-shop icon has an id but no binding tag, so mapBindings finds it by id and
        // places it in slot 4. That is also why its tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_crystal_shop, 4);
    }
    // listeners
    private final View.OnClickListener mCallback106;
    /**
     * mCallback106 carries source id 1 and mCallback107 carries source id 2;
     * _internalCallbackOnClick switches on these ids.
     */
    private final View.OnClickListener mCallback107;

    public ViewBaseToolbarFtfSearchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 toolbar, 1 back arrow, 2 shop frame, 3 balance text, 4 crystal icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBaseToolbarFtfSearchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the four views found by tag. The id-mapped crystal icon is not
        // touched.
        this.flOpenShop.setTag(null);
        this.ivBackArrow.setTag(null);
        this.toolbar.setTag(null);
        this.tvOpenShop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Runs last so both callbacks exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the full-invalidation bit.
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
        // 282: id of the viewModel variable
        if (282 == variableId) {
            setViewModel((FaceToFaceSearchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceToFaceSearchingViewModel ViewModel) {
        // Moves the slot-0 observer to the new view model so balance notifications reach
        // onChangeViewModel.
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
                // Slot 0 is the only registered slot; other ids return false.
                return onChangeViewModel((FaceToFaceSearchingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FaceToFaceSearchingViewModel ViewModel, int fieldId) {
        // 0: any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 18: the balance value changed
        else if (fieldId == 18) {
            synchronized(this) {
                    // Sets only the balance bit. The next pass refreshes the text but leaves the
                    // listeners alone.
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
        com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel viewModel = mViewModel;
        java.lang.String viewModelBalanceValue = null;

        // 0x7 covers 0x1, 0x2 and 0x4, so the balance is re-read for any of them. With a null view
        // model, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.balanceValue
                    viewModelBalanceValue = viewModel.getBalanceValue();
                }
        }
        // Example: a balance change leaves the mask at 0x2. Then 0x2 & 0x4 is 0, so the listeners
        // are skipped, while 0x2 & 0x7 is non-zero, so the text updates.
        if ((dirtyFlags & 0x4L) != 0) {

            this.flOpenShop.setOnClickListener(mCallback107);
            this.ivBackArrow.setOnClickListener(mCallback106);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the read above, so the text is never set from a value that
            // was not re-read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenShop, viewModelBalanceValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the back arrow and source 2 from the shop frame. With no view model,
        // both do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseSearching();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCrystalShop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
