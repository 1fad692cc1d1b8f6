/*
 * Concrete binding for toolbar_about_test that sends clicks on the close and next image views to
 * the view model's onMenuClick. The constructor maps the view tree into a four-slot array, creates
 * one click listener for each image view and calls invalidateAll. State changes are recorded in
 * mDirtyFlags under this object's lock. setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears those bits. Clicks read mViewModel at the moment of
 * the click, so a new view model takes effect without re-attaching listeners.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public class ToolbarAboutTestBindingImpl extends ToolbarAboutTestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bellow_actionbar is found by its id and placed in slot 3. The constructor reads slots 0
        // to 2 as the root row, ivClose and ivNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bellow_actionbar, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback51;

    public ToolbarAboutTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarAboutTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[3],
            (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views.
        this.ivClose.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 are the values _internalCallbackOnClick switches on.
        mCallback50 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so the all-ones value from the field initializer becomes
                // exactly 0x2 when the constructor calls this.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setViewModel or invalidateAll
            // call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller can tell the value was not taken.
        boolean variableSet = true;
        // 282 is the generated id of the viewModel variable
        if (282 == variableId) {
            setViewModel((ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set here, and executeBindings acts only on 0x2. A new view model
            // therefore changes no view state; it only changes which handler clicks reach.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so a field change never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change made while bindings run then
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarHandler viewModel = mViewModel;
        // Runs only on a full rebind. For example, flags 0x3 attach the listeners, but 0x1 alone
        // from setViewModel skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback50);
            this.ivNext.setOnClickListener(mCallback51);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ToolbarHandler viewModel = mViewModel;
        // True when a view model is present. A click with no view model does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Both sources call the same handler method. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMenuClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMenuClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
