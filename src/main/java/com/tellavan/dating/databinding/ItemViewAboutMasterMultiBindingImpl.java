/*
 * Binds one multi-select answer row. The option's localized name becomes tvAnswer's text, and its
 * checked state chooses the background drawable, multi_answer_selected_blue or
 * multi_answer_not_selected, loaded through AppCompatResources. Setters and observed changes on
 * the item or view holder OR bits into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, then updates only the parts whose masks match. Taps on tvAnswer reach
 * _internalCallbackOnClick through mCallback248, which calls selectAnswer on the current view
 * holder when one is set.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewAboutMasterMultiBindingImpl extends ItemViewAboutMasterMultiBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback248;

    public ItemViewAboutMasterMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views: bindings[0] is the root LinearLayout and bindings[1] is tvAnswer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewAboutMasterMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 is the item and slot 1 is the multi-select view holder.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback248 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass so that the text, the background and the click listener are all
        // set before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. Masks 0xd, 0x9 and 0x8 in executeBindings all contain
                // it, so every update runs.
                mDirtyFlags = 0x8L;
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
        // 131: item
        if (131 == variableId) {
            setItem((com.tellavan.dating.model.questions.AboutTestOptionCheckable) variable);
        }
        // 3: aboutMasterMultiViewHolder
        else if (3 == variableId) {
            setAboutMasterMultiViewHolder((com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterMultipleSelectAdapter.AboutMasterMultipleSelectViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tellavan.dating.model.questions.AboutTestOptionCheckable Item) {
        // Observes the item in slot 0, so its changes reach onChangeItem through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls in masks 0x9 and 0xd, so both the text and the background are redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setAboutMasterMultiViewHolder(@Nullable com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterMultipleSelectAdapter.AboutMasterMultipleSelectViewHolder AboutMasterMultiViewHolder) {
        // The holder is read only at click time, so 0x2 is in no executeBindings mask and a new
        // holder changes no view.
        updateRegistration(1, AboutMasterMultiViewHolder);
        this.mAboutMasterMultiViewHolder = AboutMasterMultiViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tellavan.dating.model.questions.AboutTestOptionCheckable) object, fieldId);
            case 1 :
                return onChangeAboutMasterMultiViewHolder((com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterMultipleSelectAdapter.AboutMasterMultipleSelectViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tellavan.dating.model.questions.AboutTestOptionCheckable Item, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 32: isChecked
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes of the holder count. Any other fieldId returns false and schedules
     * nothing.
     */
    private boolean onChangeAboutMasterMultiViewHolder(com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterMultipleSelectAdapter.AboutMasterMultipleSelectViewHolder AboutMasterMultiViewHolder, int fieldId) {
        // 0: whole object changed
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
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.model.questions.AboutTestOptionCheckable item = mItem;
        com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterMultipleSelectAdapter.AboutMasterMultipleSelectViewHolder aboutMasterMultiViewHolder = mAboutMasterMultiViewHolder;
        int itemCheckedDrawableRes = 0;
        android.content.Context tvAnswerContext = null;
        java.lang.String itemLocalName = null;
        android.graphics.drawable.Drawable itemCheckedDrawable = null;
        boolean itemChecked = false;

        // 0xd means item, item.checked or full rebind. A null item leaves itemChecked false, so
        // multi_answer_not_selected is used.
        if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The drawable is resolved against tvAnswer's own Context, so it follows that
                // view's theme.
                tvAnswerContext = this.tvAnswer.getContext();
                // read item.checked ? @drawable/multi_answer_selected_blue : @drawable/multi_answer_not_selected
                itemCheckedDrawableRes = itemChecked ? R.drawable.multi_answer_selected_blue : R.drawable.multi_answer_not_selected;
                // read AppCompatResources.getDrawable(tvAnswer.getContext(), item.checked ? @drawable/multi_answer_selected_blue : @drawable/multi_answer_not_selected)
                itemCheckedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAnswerContext, itemCheckedDrawableRes);
        }
        // 0x9 means item or full rebind; a null item leaves the name null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.localName
                    itemLocalName = item.getLocalName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, itemLocalName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The drawable is applied as tvAnswer's background, which replaces any background set
            // earlier.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAnswer, itemCheckedDrawable);
        }
        // The listener is attached only on full rebinds, because mCallback248 looks up the holder
        // at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvAnswer.setOnClickListener(mCallback248);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterMultipleSelectAdapter.AboutMasterMultipleSelectViewHolder aboutMasterMultiViewHolder = mAboutMasterMultiViewHolder;
        // aboutMasterMultiViewHolder != null
        boolean aboutMasterMultiViewHolderJavaLangObjectNull = false;

        // The holder is copied to a local first, so the null check and the call both use the same
        // reference.
        aboutMasterMultiViewHolderJavaLangObjectNull = (aboutMasterMultiViewHolder) != (null);
        if (aboutMasterMultiViewHolderJavaLangObjectNull) {
            aboutMasterMultiViewHolder.selectAnswer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: aboutMasterMultiViewHolder
        0x4L: item.checked
        0x8L: null (full rebind)
        0x10L: item.checked is false
        0x20L: item.checked is true
    flag mapping end*/
}
