/*
 * Binds an avatar model and its view holder to a small card layout. It passes the model's avatar
 * URL, the holder and a loading stub view to an image adapter, passes the model's selected flag to
 * a visibility adapter for a marker view, and sends taps on the image to the holder's onAvatar.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the views whose inputs
 * changed. Both the model and the holder are watched through observer slots 0 and 1, so their
 * property changes come back in through onFieldChange.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewAnonymousAvatarBindingImpl extends ItemViewAnonymousAvatarBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id; the value is each view's index in the bindings
     * array, after the tagged views at 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_root, 3);
        sViewsWithIds.put(R.id.iv_load_stub, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    /**
     * mapBindings walks the inflated tree into an array of 5 views, and the private constructor
     * unpacks that array.
     */
    public ItemViewAnonymousAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The count 2 matches the two observer slots: item is slot 0 and viewModel is slot 1. The tags
     * on mapped views are cleared afterwards because they are only needed during mapping.
     */
    private ItemViewAnonymousAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.flRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so every view is bound once before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x10. Every update mask includes that
                // bit (0x10 & 0x17 and 0x10 & 0x19 are both non-zero), so a single pass redoes the
                // image, the listener and the marker.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits stay set from a setter or change callback until executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller learns the variable is not in this layout. An
        // object of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 131: item, 282: viewModel
        if (131 == variableId) {
            setItem((com.tellavan.dating.model.avatars.AvatarModel) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.ChooseAvatarAdapter.ChooseAvatarViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tellavan.dating.model.avatars.AvatarModel Item) {
        // Moves the slot-0 observer from the previous model to this one; null just removes it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in both 0x17 and 0x19, so a new item re-reads the URL and the selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChooseAvatarAdapter.ChooseAvatarViewHolder ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is only in 0x17, so a new holder re-runs the image adapter but leaves the marker
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to schedule a rebind; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tellavan.dating.model.avatars.AvatarModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.tellavan.dating.ui.adapter.ChooseAvatarAdapter.ChooseAvatarViewHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 15 sets only 0x4, so only the image is reloaded. Id 221 sets only 0x8, so only
     * the marker changes. Id 0 behaves like a new item. Any other id is ignored.
     */
    private boolean onChangeItem(com.tellavan.dating.model.avatars.AvatarModel Item, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatar url changed
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selection changed
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.ui.adapter.ChooseAvatarAdapter.ChooseAvatarViewHolder ViewModel, int fieldId) {
        // Only whole-object notifications count here, because no view reads a specific property of
        // the holder.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatarUrl = null;
        boolean itemSelected = false;
        com.tellavan.dating.model.avatars.AvatarModel item = mItem;
        com.tellavan.dating.ui.adapter.ChooseAvatarAdapter.ChooseAvatarViewHolder viewModel = mViewModel;

        // 0x1f covers all five flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x17L) != 0)) {
                    // With a null item the URL stays null and selected stays false, and the
                    // adapters receive those defaults.
                    if (item != null) {
                        // read item.avatarUrl
                        itemAvatarUrl = item.getAvatarUrl();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x17L) != 0) {
            // api target 1

            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlProgressDelay(this.ivAvatar, itemAvatarUrl, viewModel, this.ivLoadStub);
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.ivAvatar.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView2, itemSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.ui.adapter.ChooseAvatarAdapter.ChooseAvatarViewHolder viewModel = mViewModel;



        // mViewModel is read once into a local. A null holder makes the tap do nothing, and a
        // holder reset to null between the check and the call cannot throw.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onAvatar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item.avatarUrl
        flag 3 (0x8L): item.selected
        flag 4 (0x10L): null
    flag mapping end*/
}
