/*
 * Connects a FeedViewHolder to the card views of item_view_feed_o and routes taps on the avatar,
 * abuse icon and video-call button back to it. Changes are tracked as bits in mDirtyFlags;
 * setViewModel and the holder's property notifications set bits, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits under the lock, reads only the holder
 * properties whose bits are set, and writes them to their views. Click listeners are created once
 * in the constructor and attached on the first full bind; each one forwards to
 * _internalCallbackOnClick with its source number.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewFeedOBindingImpl extends ItemViewFeedOBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding tag, so they are found by id and placed in slots 8 to
        // 11; slots 0 to 7 come from tagged views.
        sViewsWithIds.put(R.id.cv_root, 8);
        sViewsWithIds.put(R.id.iv_load_stub, 9);
        sViewsWithIds.put(R.id.cl_user_info, 10);
        sViewsWithIds.put(R.id.fl_video_call, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback238;
    private final android.view.View.OnClickListener mCallback239;
    private final android.view.View.OnClickListener mCallback237;

    public ItemViewFeedOBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemViewFeedOBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.flRoot.setTag(null);
        this.ivAbuse.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivVerify.setTag(null);
        this.ivVideoCall.setTag(null);
        this.tvAge.setTag(null);
        this.tvName.setTag(null);
        this.tvPhotosCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback239 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback237 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means everything. Every mask in executeBindings includes it, so the
                // next bind reads all holder properties and also attaches the click listeners,
                // which no other bit triggers.
                mDirtyFlags = 0x40L;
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
        // Sets a variable by numeric id: the code marks 131 as item and 282 as viewModel. Any
        // other id returns false so the caller knows it was not handled.
        boolean variableSet = true;
        // item
        if (131 == variableId) {
            setItem((com.tellavan.dating.model.User) variable);
        }
        // viewModel
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.FeedOnlineAdapter.FeedViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the user; it sets no dirty bit and requests no rebind, and executeBindings never
     * reads mItem.
     */
    public void setItem(@Nullable com.tellavan.dating.model.User Item) {
        this.mItem = Item;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.FeedOnlineAdapter.FeedViewHolder ViewModel) {
        // Registers the holder in observer slot 0, replacing any earlier holder, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the whole holder as changed; it is part of every read mask, so all
            // four properties are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tellavan.dating.ui.adapter.FeedOnlineAdapter.FeedViewHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the holder to one dirty bit: 0x4 name, 0x8 age, 0x10 photo count,
     * 0x20 verified, and 0x1 for a whole-object change. Returning true tells the base binding a
     * rebind is needed; an unknown id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModel(com.tellavan.dating.ui.adapter.FeedOnlineAdapter.FeedViewHolder ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userName
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userAge
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // photosCount
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isVerified
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        java.lang.String viewModelPhotosCount = null;
        long dirtyFlags = 0;
        java.lang.String viewModelUserAge = null;
        boolean viewModelIsVerified = false;
        java.lang.String viewModelUserName = null;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during this bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.adapter.FeedOnlineAdapter.FeedViewHolder viewModel = mViewModel;

        // Example: a userAge notification sets only 0x8. 0x8 & 0x7d and 0x8 & 0x49 are nonzero,
        // but 0x51, 0x61 and 0x45 give zero, so only getUserAge is read and only tvAge is written.
        if ((dirtyFlags & 0x7dL) != 0) {

                // Each mask is the property's own bit plus 0x1 and 0x40. With a null holder the
                // locals keep null or false, and those values are still written to the views.
                if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                    // read viewModel.photosCount
                    viewModelPhotosCount = viewModel.getPhotosCount();
                }
                if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                    // read viewModel.userAge
                    viewModelUserAge = viewModel.getUserAge();
                }
                if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                    // read viewModel.isVerified
                    viewModelIsVerified = viewModel.isVerified();
                }
                if ((dirtyFlags & 0x45L) != 0 && viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
        }
        // Listeners are attached only on a full bind. They read mViewModel when tapped, so a later
        // holder swap needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivAbuse.setOnClickListener(mCallback238);
            this.ivAvatar.setOnClickListener(mCallback237);
            this.ivVideoCall.setOnClickListener(mCallback239);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivVerify, viewModelIsVerified);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelUserAge);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotosCount, viewModelPhotosCount);
        }
    }
    // sourceId: 1 avatar, 2 abuse, 3 video call
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tellavan.dating.ui.adapter.FeedOnlineAdapter.FeedViewHolder viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local so a concurrent setViewModel cannot swap it between
        // the null check and the call; with no holder, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            case 1:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhoto();
                }
                break;
            case 2:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAbuse(callbackArg_0);
                }
                break;
            case 3:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVideoCall();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
