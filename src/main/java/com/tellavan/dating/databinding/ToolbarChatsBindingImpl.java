/*
 * Concrete binding for toolbar_chats. It shows the view model's title in tvTitle and sends menu
 * clicks to onMenuClick. The constructor maps five slots, creates one click listener and calls
 * invalidateAll. setViewModel and invalidateAll set bits in mDirtyFlags under this object's lock
 * and request a rebind. executeBindings takes those bits, re-reads the title whenever the view
 * model changed or a full rebind is due, and attaches the listener only on a full rebind.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public class ToolbarChatsBindingImpl extends ToolbarChatsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bellow_actionbar and spWeight are found by id and placed in slots 3 and 4. The
        // constructor reads slots 0 to 2 as the root row, tvTitle and ivMenu.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bellow_actionbar, 3);
        sViewsWithIds.put(R.id.spWeight, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback100;

    public ToolbarChatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarChatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[3],
            (AppCompatImageView) bindings[2],
            (Space) bindings[4],
            (TextView) bindings[1]);
        this.ivMenu.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is the only source, so _internalCallbackOnClick does not switch on it.
        mCallback100 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so the initial all-ones value becomes exactly 0x2 when the
                // constructor calls this.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 282.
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
            // Bit 0x1 causes the title to be read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarHandler viewModel = mViewModel;
        String viewModelTitle = null;
        // Mask 0x3 matches either a new view model (0x1) or a full rebind (0x2). For example,
        // flags 0x1 from setViewModel re-read the title, and a null view model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // The listener is attached only on a full rebind, because it reads mViewModel when the
        // click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivMenu.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title is passed through to the adapter as well.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ToolbarHandler viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onMenuClick(callbackArg_0);
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
