/*
 * Shows the current value of the view model's header text ObservableField in the title view and
 * keeps following that field. Each executeBindings pass registers the field in observation slot 0.
 * When the field changes, onFieldChange sets bit 0, and the base class schedules another pass,
 * which reads the text again. Three bits are tracked (field, view model, full rebind), and any one
 * of them makes the pass reload the text.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.ui.adapter.ChatViewItem;

public class ItemViewChatHeaderDayBindingImpl extends ItemViewChatHeaderDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: header text field, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemViewChatHeaderDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: 0 is the root LinearLayout and 1 is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewChatHeaderDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observation slot that
        // updateRegistration(0, ...) uses.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.flRoot.setTag(null);
        this.tvTitleHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this binding 0x4 is the full-rebind bit, because bits 0 and 1 are taken by
                // the field and the view model.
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
        // Id 282 is the only variable handled here; other ids return false without changing
        // anything.
        if (282 == variableId) {
            setViewModel((ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model uses bit 1 here, since bit 0 marks a change in the observed header
            // text field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; for any other slot this returns false and no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetHeaderText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetHeaderText(ObservableField<String> ViewModelGetHeaderText, int fieldId) {
        // ObservableField reports a new value with fieldId 0. Returning true makes the base class
        // request a rebind, while any other property id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableField<String> viewModelGetHeaderText = null;
        String viewModelGetHeaderTextGet = null;
        ChatViewItem viewModel = mViewModel;

        // 0x7 covers all three bits: a field change leaves 0x1, a new view model 0x2 and
        // invalidateAll 0x4, and each of these ANDed with 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelGetHeaderText = (viewModel != null ? viewModel.getHeaderText() : null);
            // Registering on every pass moves observation to the current model's field. When the
            // model or its field is null, the old registration is dropped, so a replaced model's
            // field no longer triggers rebinds.
            updateRegistration(0, viewModelGetHeaderText);
            // A missing field gives null text, which clears the title view.
            viewModelGetHeaderTextGet = (viewModelGetHeaderText != null ? viewModelGetHeaderText.get() : null);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleHeader, viewModelGetHeaderTextGet);
        }
    }
}
