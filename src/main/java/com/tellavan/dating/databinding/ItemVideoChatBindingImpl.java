/*
 * Keeps the video chat message row in step with its item: the name text, the message text, and a
 * name color chosen by the item's isOutcome. setItem registers the item in observer slot 0, so its
 * property notices arrive through onChangeItem, which maps each property id to its own dirty bit.
 * executeBindings then reads and sets only the values whose masks match. The view holder is stored
 * but feeds no view.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemVideoChatBindingImpl extends ItemVideoChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0-1 mark changed variables, bits 2-4 changed item properties, bit 5 a full rebind, higher bits the chosen branches
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the ConstraintLayout, 1 the name and 2 the
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are reserved: slot 0 holds the item, and slot 1 is dispatched to
        // onChangeViewHolder.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clVideoChatMsg.setTag(null);
        this.tvName.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first binding pass sets the color, the name and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 131 and 281 select the item and view holder setters. Any other id returns false.
        if (131 == variableId) {
            setItem((com.tellavan.dating.model.VideoChatModel) variable);
        }
        else if (281 == variableId) {
            setViewHolder((com.tellavan.dating.ui.adapter.VideoChatAdapter.VideoChatViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tellavan.dating.model.VideoChatModel Item) {
        // Switches observer slot 0 to the new item so its property notices reach onChangeItem. Bit
        // 0x1 then refreshes all three item-driven outputs.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable com.tellavan.dating.ui.adapter.VideoChatAdapter.VideoChatViewHolder ViewHolder) {
        // Only stores the holder. No dirty bit, notification or rebind follows, and
        // executeBindings reads no view holder.
        this.mViewHolder = ViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tellavan.dating.model.VideoChatModel) object, fieldId);
            case 1 :
                return onChangeViewHolder((com.tellavan.dating.ui.adapter.VideoChatAdapter.VideoChatViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tellavan.dating.model.VideoChatModel Item, int fieldId) {
        // Field id 0 marks the whole item dirty (0x1). Ids 178, 173 and 243 mark bits 0x4, 0x8 and
        // 0x10, each matching one output mask. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolder(com.tellavan.dating.ui.adapter.VideoChatAdapter.VideoChatViewHolder ViewHolder, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notices that arrive mid-pass start a new pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.model.VideoChatModel item = mItem;

        int ColorRInt = 0;
        java.lang.String itemName = null;
        com.tellavan.dating.model.VideoChatModel itemIsOutcome = null;
        java.lang.String itemText = null;
        boolean itemIsOutcome1 = false;

        // Mask 0x29 is the item bit, property 173 or a full rebind. A null item leaves the name
        // null.
        if ((dirtyFlags & 0x29L) != 0) {



                if (item != null) {
                    // read item != null ? item.getName() : null
                    itemName = item.getName();
                }
        }
        // Mask 0x25 is the item bit, property 178 or a full rebind. A null item reads as not
        // outgoing, so the partner color is used; isOutcome() true picks videoChatTitleYou.
        if ((dirtyFlags & 0x25L) != 0) {


                // read item
                itemIsOutcome = item;

                if (itemIsOutcome != null) {
                    // read item.isOutcome()
                    itemIsOutcome1 = item.isOutcome();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(itemIsOutcome1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (itemIsOutcome1) {
                    // read @color/videoChatTitleYou
                    ColorRInt = getColorFromResource(tvName, R.color.videoChatTitleYou);
                }
                else {
                    // read @color/videoChatTitlePartner
                    ColorRInt = getColorFromResource(tvName, R.color.videoChatTitlePartner);
                }
        }
        // Mask 0x31 is the item bit, property 243 or a full rebind. Example: a notice for property
        // 243 sets only 0x10, so this block and the tvText update run while the name and color
        // stay as they are.
        if ((dirtyFlags & 0x31L) != 0) {



                if (item != null) {
                    // read item != null ? item.getText() : null
                    itemText = item.getText();
                }
        }

        if ((dirtyFlags & 0x25L) != 0) {

            // Guarded by the same mask as the color lookup, so the default 0 in ColorRInt is never
            // applied to the view.
            this.tvName.setTextColor(ColorRInt);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemText);
        }
    }
}
