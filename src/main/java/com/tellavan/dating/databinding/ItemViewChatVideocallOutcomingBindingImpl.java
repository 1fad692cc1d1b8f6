/*
 * Binds a ChatViewItem to an outgoing video-call row. It shows the duration text in tvTimer, and
 * it shows or hides tvTimer and one plain View together, from hideDuration(). setViewModel and
 * invalidateAll only mark a dirty bit under the lock and request a rebind. executeBindings later
 * takes the bits, clears them and applies the item's current values. Values inside the item are
 * read only during a rebind and are never observed.
 */
package com.tellavan.dating.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewChatVideocallOutcomingBindingImpl extends ItemViewChatVideocallOutcomingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two views are found by id, ll_root into slot 3 and iv_call_icon into slot 4. The rest of
        // the five slots are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.iv_call_icon, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemViewChatVideocallOutcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemViewChatVideocallOutcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tags once each view reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the timer and its companion view get defaults before any view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits. 0x2 by itself is enough to pass the 0x3 check that
                // refreshes every view.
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
        // Only id 282, which setViewModel also announces, is accepted. Other ids return false, and
        // a wrong-typed value throws ClassCastException at the cast.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the constructor gives zero slots), so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.hideDuration()
        boolean viewModelHideDuration = false;
        // viewModel
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;
        // viewModel.videoCallDuration
        java.lang.String viewModelVideoCallDuration = null;

        // Either bit (0x1 for a new view model, 0x2 for invalidation) refreshes all three view
        // updates. A null viewModel leaves the text null and the visibility flag true after
        // negation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hideDuration()
                    viewModelHideDuration = viewModel.hideDuration();
                    // read viewModel.videoCallDuration
                    viewModelVideoCallDuration = viewModel.getVideoCallDuration();
                }
                // read !viewModel.hideDuration()
                viewModelHideDuration = !viewModelHideDuration;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView1, viewModelHideDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelVideoCallDuration);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvTimer, viewModelHideDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
