/*
 * Binds a toolbar layout holding a back arrow, a tappable shop area and a balance label to a
 * RouletteToolbarModel. Setting the model registers it for change events in observable slot 0.
 * Model change events and setters raise bits in a dirty mask. executeBindings takes and clears
 * that mask under the object's lock, then refreshes only the views whose bits are set. Two click
 * callbacks, told apart by source id, forward taps on the back arrow and on the shop area to the
 * model's onCloseSearching and onCrystalShop, but only when a model is present.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

/**
 * Implements the callback Listener so the OnClickListener objects built in the constructor route
 * each click back into _internalCallbackOnClick along with their source id.
 */
public class ViewBaseToolbarRouletteSearchingBindingImpl extends ViewBaseToolbarRouletteSearchingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives iv_crystal_shop the fixed slot 4 of the bindings array so mapBindings fills that
        // slot by view id; slots 0 to 3 are filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_crystal_shop, 4);
    }
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;

    public ViewBaseToolbarRouletteSearchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBaseToolbarRouletteSearchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0, the view model, is used. View
        // slots are 0 toolbar root, 1 back arrow, 2 shop frame, 3 balance label and 4 crystal shop
        // icon.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings read on the tag-located views; the root instead
        // carries this binding through setRootTag.
        this.flOpenShop.setTag(null);
        this.ivBackArrow.setTag(null);
        this.toolbar.setTag(null);
        this.tvOpenShop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // executeBindings attaches source id 1 to the back arrow and source id 2 to the shop
        // frame, and _internalCallbackOnClick switches on those ids.
        mCallback29 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with only the listener bit 0x4 and schedules the
        // first pass. That pass still sets the balance label, because 0x4 lies inside the 0x7
        // mask.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means the model was replaced or all its properties changed, 0x2 means
     * balanceValue changed, and 0x4 means full invalidation, which also reattaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 282, the viewModel, is accepted; any other id returns false and changes
     * nothing. A value that is not a RouletteToolbarModel throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (282 == variableId) {
            setViewModel((unnamed.RouletteToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.RouletteToolbarModel ViewModel) {
        // Moves the slot-0 change registration from the old model to this one, or drops it when
        // null, so that later property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel property changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    /**
     * Receives property changes from the observable in a slot, and returning true schedules a
     * rebind; slot 0 is the only slot here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((unnamed.RouletteToolbarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed, so it raises the same bit as a model swap. Field id
     * 18 is balanceValue. Any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(unnamed.RouletteToolbarModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.balanceValue
        else if (fieldId == 18) {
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
        // Snapshots and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceValue = null;
        unnamed.RouletteToolbarModel viewModel = mViewModel;

        // Example: a balanceValue change leaves 0x2. Since 0x2 & 0x7 is nonzero, the balance is
        // reread and the label set; since 0x2 & 0x4 is zero, the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the value stays null, and the label is then set from null, leaving
                // it empty.
                if (viewModel != null) {
                    // read viewModel.balanceValue
                    viewModelBalanceValue = viewModel.getBalanceValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.flOpenShop.setOnClickListener(mCallback29);
            this.ivBackArrow.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenShop, viewModelBalanceValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the back-arrow listener and calls onCloseSearching; source id 2
        // comes from the shop frame and calls onCrystalShop. Any other id does nothing, and taps
        // made while no model is set are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                unnamed.RouletteToolbarModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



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
                unnamed.RouletteToolbarModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCrystalShop();
                }
                break;
            }
        }
    }
}
