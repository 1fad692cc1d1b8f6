/*
 * Binds one answer row of the single-select about-test list. The answer text and its colour come
 * from an AboutTestOptionCheckable item, and a plain View is shown or hidden from the view
 * holder's isLastPosition. A tap on the answer calls the holder's selectAnswer. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits and updates only the matching views. Bit 0x1 is a new item, 0x2 a new holder, 0x4 and 0x8
 * field changes inside them, and 0x10 a full rebind.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewAboutTestLinearBindingImpl extends ItemViewAboutTestLinearBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Created with source id 1, so its clicks come back to _internalCallbackOnClick; it is
     * attached to tvAnswer only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    // every bit set until the first binding pass
    private long mDirtyFlags = -1L;

    public ItemViewAboutTestLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views by index: 0 is the root LinearLayout, 1 is
        // the answer TextView passed to the superclass, and 2 is the extra View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewAboutTestLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the item and slot 1 the view
        // holder, matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first pass fills every view and attaches the click listener
        // that depends on 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 131 and 6 are the ones the two setters pass to notifyPropertyChanged; any other id
        // is ignored and reported as false.
        if (131 == variableId) {
            setItem((com.tellavan.dating.model.questions.AboutTestOptionCheckable) variable);
        }
        else if (6 == variableId) {
            setAboutTestViewHolder((com.tellavan.dating.ui.adapter.AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tellavan.dating.model.questions.AboutTestOptionCheckable Item) {
        // Registers the item as local field 0, so its change notices reach onChangeItem; a null
        // item later binds as null text in the white colour.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setAboutTestViewHolder(@Nullable com.tellavan.dating.ui.adapter.AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder AboutTestViewHolder) {
        updateRegistration(1, AboutTestViewHolder);
        this.mAboutTestViewHolder = AboutTestViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tellavan.dating.model.questions.AboutTestOptionCheckable) object, fieldId);
            case 1 :
                return onChangeAboutTestViewHolder((com.tellavan.dating.ui.adapter.AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tellavan.dating.model.questions.AboutTestOptionCheckable Item, int fieldId) {
        // Field id 0 means the whole item changed and sets the same bit as replacing it. Field 32
        // sets 0x4, which reaches only the colour block (mask 0x15), so the text is not read
        // again. Returning false means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutTestViewHolder(com.tellavan.dating.ui.adapter.AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder AboutTestViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 137) {
            // Field 137 sets 0x8, which is in mask 0x1a, so isLastPosition is read again and the
            // extra View is updated without touching the answer text.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int getColorFromResourceTvAnswer = 0;
        java.lang.String itemLocalName = null;
        boolean viewHolderIsLastPositionNegation = false;
        boolean viewHolderIsLastPosition = false;
        boolean itemIsChecked = false;
        com.tellavan.dating.model.questions.AboutTestOptionCheckable item = mItem;
        com.tellavan.dating.ui.adapter.AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder aboutTestViewHolder = mAboutTestViewHolder;

        // Mask 0x15 is a full rebind, a new item, or the item's field 32. For example, dirty bits
        // 0x4 alone enter here, skip the 0x11 text read, and only recompute the colour.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.localName
                        itemLocalName = item.getLocalName();
                    }
            }


            if (item != null) {
                // read item.checked
                itemIsChecked = item.isChecked();
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(itemIsChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.checked ? @color/selected_answer : @color/white
                getColorFromResourceTvAnswer = itemIsChecked ? getColorFromResource(tvAnswer, R.color.selected_answer) : getColorFromResource(tvAnswer, R.color.white);
        }
        // Mask 0x1a is a full rebind, a new holder, or the holder's field 137. With a null holder,
        // isLastPosition stays false, so true is passed to setVisibility.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (aboutTestViewHolder != null) {
                    // read AboutTestViewHolder.lastPosition
                    viewHolderIsLastPosition = aboutTestViewHolder.isLastPosition();
                }


                // read !AboutTestViewHolder.lastPosition
                viewHolderIsLastPositionNegation = !viewHolderIsLastPosition;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView2, viewHolderIsLastPositionNegation);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, itemLocalName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.tvAnswer.setTextColor(getColorFromResourceTvAnswer);
        }
        // The listener depends on no variable, so it is attached once, on the full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvAnswer.setOnClickListener(mCallback114);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // aboutTestViewHolder != null
        boolean aboutTestViewHolderJavaLangObjectNull = false;
        // aboutTestViewHolder
        com.tellavan.dating.ui.adapter.AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder aboutTestViewHolder = mAboutTestViewHolder;



        // With no holder bound, the tap does nothing; sourceId is not checked because this binding
        // creates only one listener, id 1.
        aboutTestViewHolderJavaLangObjectNull = (aboutTestViewHolder) != (null);
        if (aboutTestViewHolderJavaLangObjectNull) {

            aboutTestViewHolder.selectAnswer();
        }
    }
}
