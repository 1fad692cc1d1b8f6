/*
 * Binds a toolbar with a back arrow and a title to a ToolbarHandler stored as viewModel.
 * setViewModel marks dirty bit 0x1 and invalidateAll marks 0x2; each requestRebind leads to
 * executeBindings. executeBindings copies and clears the bits under the lock, then writes the
 * title and, on a full refresh, the back-arrow listener. A click on the arrow goes through
 * mBackCallback into _internalCallbackOnClick, which forwards it to the handler's onBackClick when
 * one is set. No observable fields are watched, so a title change inside the handler shows only
 * after another rebind is requested.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ToolbarProfileEditNoDoneBindingImpl extends ToolbarProfileEditNoDoneBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take fixed slots after the bound ones:
        // bellow_actionbar at 3 and spWeight at 4. The private constructor casts them back out of
        // the bindings array by those numbers.
        sViewsWithIds.put(R.id.bellow_actionbar, 3);
        sViewsWithIds.put(R.id.spWeight, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mBackCallback;

    public ToolbarProfileEditNoDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 slots: 0 the root LinearLayout, 1 the
        // back arrow, 2 the title, and 3 and 4 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarProfileEditNoDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout registers no observable fields,
        // which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views carry tags only so mapBindings can find them, and the tags are cleared
        // once the views are held in fields.
        this.ivArrowBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field set; it replaces the all-ones initial value
        // of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the full-refresh bit. The masks in
                // executeBindings (0x3 for the title, 0x2 for the listener) both match it, so it
                // alone updates every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings consumes the bits, and again after a
            // setter marks one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 282, so the caller learns this layout has no such
        // variable; a value of another type fails the cast.
        boolean variableSet = true;
        // 282: viewModel
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches only the 0x3 mask, so a new handler refreshes the title but not the
            // click listener, which reads mViewModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears the bits in one locked step, so a setter running during this pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no handler the title stays null and is written as null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full refresh, because mBackCallback is a fixed object that looks up
            // the handler on each click and need not be reset when the handler changes.
            this.ivArrowBack.setOnClickListener(mBackCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no handler is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
