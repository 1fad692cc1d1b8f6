/*
 * Shows an icebreaker's text in a row and, when the send icon is tapped, passes that icebreaker's
 * id to a ChatViewItem. Setting either variable marks a dirty bit and schedules executeBindings,
 * which takes and clears the bits under the lock. It refreshes the text when the icebreaker bit or
 * the full-bind bit is set, and attaches the send listener only on a full bind. Nothing is
 * observed, so changes inside an icebreaker after it is set do not refresh the text.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewIcebreakerBindingImpl extends ItemViewIcebreakerBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup; all three slots come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback181;

    public ItemViewIcebreakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewIcebreakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSend.setTag(null);
        this.llIcebreaker.setTag(null);
        this.tvIcebreakerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback181 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit, 0x1 marks the icebreaker and 0x2 the view model.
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
        // Ids 104 and 282 select the two setters; any other id returns false.
        boolean variableSet = true;
        // iceBreaker
        if (104 == variableId) {
            setIceBreaker((com.tellavan.dating.model.icebreakers.IceBreaker) variable);
        }
        // viewModel
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIceBreaker(@Nullable com.tellavan.dating.model.icebreakers.IceBreaker IceBreaker) {
        this.mIceBreaker = IceBreaker;
        synchronized(this) {
            // The text mask 0x5 includes this bit, so the next bind reads the new text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a new view model causes a pass that
            // writes nothing; the click handler reads the current one at tap time.
            mDirtyFlags |= 0x2L;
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
        java.lang.String iceBreakerText = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.model.icebreakers.IceBreaker iceBreaker = mIceBreaker;

        // Example: after setIceBreaker alone, the flags are 0x1. 0x1 & 0x5 is nonzero, so the text
        // is read; 0x1 & 0x4 is zero, so the listener is left as is. A null icebreaker leaves the
        // text null, and that null is still written.
        if ((dirtyFlags & 0x5L) != 0) {

                if (iceBreaker != null) {
                    // read iceBreaker.text
                    iceBreakerText = iceBreaker.getText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivSend.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIcebreakerText, iceBreakerText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // iceBreaker
        com.tellavan.dating.model.icebreakers.IceBreaker iceBreaker = mIceBreaker;
        // iceBreaker != null
        boolean iceBreakerJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;

        // Both references are read once into locals, and the tap is dropped unless both the view
        // model and the icebreaker are set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        iceBreakerJavaLangObjectNull = (iceBreaker) != (null);
        if (viewModelJavaLangObjectNull && iceBreakerJavaLangObjectNull) {
            viewModel.onIceBreakerClick((int) iceBreaker.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
