/*
 * Binds the video date notice layout to a VideoDateNoticeViewModel through two click targets:
 * tapping clNotice calls onClose and tapping the CustomButton calls onStartVideoCall. The
 * constructor maps the view tree into eight slots, passes the typed views to the base class, then
 * calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings reads and
 * clears the bits under the lock and attaches both listeners only when 0x2 is set. The click
 * handler reads mViewModel when the click happens, so a model set after the listeners were
 * attached is still used, and a null model makes clicks do nothing.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ActivityVideoDateNoticeBindingImpl extends ActivityVideoDateNoticeBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This table lists slots 2 to 7 only; slot 0 (the root clNotice) and slot 1 (the button)
        // are left out, and the constructor clears their tags.
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.notice_card, 3);
        sViewsWithIds.put(R.id.iv_prohibit, 4);
        sViewsWithIds.put(R.id.iv_report, 5);
        sViewsWithIds.put(R.id.iv_be_nice, 6);
        sViewsWithIds.put(R.id.tv_agreement, 7);
    }
    // views
    @NonNull
    private final com.tellavan.dating.ui.view.CustomButton mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback124;
    @NonNull
    private final android.view.View.OnClickListener mCallback125;

    public ActivityVideoDateNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array, covering indices 0 to 7 as the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDateNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one, slot 0, is the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.clNotice.setTag(null);
        this.mboundView1 = (com.tellavan.dating.ui.view.CustomButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Without this first invalidation the listeners would never be attached, since
        // setViewModel sets only bit 0x1, which executeBindings ignores.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 alone is enough
                // to reattach the listeners.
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
        // Any other variable id returns false, so callers can see the variable belongs to another
        // layout.
        if (305 == variableId) {
            setViewModel((unnamed.VideoDateNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.VideoDateNoticeViewModel ViewModel) {
        // Registers the model as observed slot 0, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 305 changed, then schedules a rebind.
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((unnamed.VideoDateNoticeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(unnamed.VideoDateNoticeViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the binding dirty; every other
        // property id returns false and causes no rebind.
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
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.VideoDateNoticeViewModel viewModel = mViewModel;
        // A new model alone (0x1) skips this block, which is fine because the listeners look up
        // mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clNotice.setOnClickListener(mCallback124);
            this.mboundView1.setOnClickListener(mCallback125);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.VideoDateNoticeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 1 is the listener on clNotice.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
            // Source id 2 is the listener on the CustomButton.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStartVideoCall();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
