/*
 * Binds a ChatViewItem to an incoming video-call row. It shows the call duration in tvTimer, and
 * it shows or hides tvTimer and a second plain View together, based on hideDuration(). Setting a
 * view model or invalidating sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, reads the item once and pushes the values to
 * the views. Changes inside the item are not observed; they appear only after the next rebind.
 */
package com.tellavan.dating.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewChatVideocallIncomingBindingImpl extends ItemViewChatVideocallIncomingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // ll_root and iv_call_icon are found by id into slots 3 and 4 of the five-slot array given
        // to mapBindings; slots 0 to 2 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.iv_call_icon, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemViewChatVideocallIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemViewChatVideocallIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were needed only to find the views in mapBindings, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get their default values even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
                // executeBindings.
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
        // 282 is the id this class also passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type for 282 throws ClassCastException at the cast.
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
        // Always false, because the constructor reserves zero observable slots.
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

        // Bit 0x1 (view model set) and bit 0x2 (invalidation) both refresh every view. With a null
        // viewModel, hideDuration stays false and is then negated to true, and the duration text
        // stays null.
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
