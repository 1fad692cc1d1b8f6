/*
 * Binds one answer of the multiple-select about-test list. The text colour and background drawable
 * follow the item's checked state, and a tap calls selectAnswer on the bound view holder. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears the bits under the lock and runs just the matching blocks. Bit 0x1 is a new item, 0x2
 * a new holder, 0x4 the item's field 32, and 0x8 a full rebind. No block tests 0x2, since the
 * holder is read only when a tap arrives.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tellavan.dating.R;

public class ItemViewAboutTestMultiBindingImpl extends ItemViewAboutTestMultiBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    // every bit set until the first binding pass
    private long mDirtyFlags = -1L;

    public ItemViewAboutTestMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root LinearLayout and index 1 is the answer
        // TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewAboutTestMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Sets 0x8, so the first pass fills the text, colour and background and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (131 == variableId) {
            setItem((com.tellavan.dating.model.questions.AboutTestOptionCheckable) variable);
        }
        else if (5 == variableId) {
            // Id 5 matches the notifyPropertyChanged call in setAboutTestMultiViewHolder; the item
            // uses 131, as in the single-select row.
            setAboutTestMultiViewHolder((com.tellavan.dating.ui.adapter.AboutTestMultipleSelectAdapter.AboutTestMultipleSelectViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tellavan.dating.model.questions.AboutTestOptionCheckable Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setAboutTestMultiViewHolder(@Nullable com.tellavan.dating.ui.adapter.AboutTestMultipleSelectAdapter.AboutTestMultipleSelectViewHolder AboutTestMultiViewHolder) {
        // Registers the holder as local field 1. Its 0x2 bit triggers a pass but changes no view,
        // and a later tap uses the new holder.
        updateRegistration(1, AboutTestMultiViewHolder);
        this.mAboutTestMultiViewHolder = AboutTestMultiViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tellavan.dating.model.questions.AboutTestOptionCheckable) object, fieldId);
            case 1 :
                return onChangeAboutTestMultiViewHolder((com.tellavan.dating.ui.adapter.AboutTestMultipleSelectAdapter.AboutTestMultipleSelectViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tellavan.dating.model.questions.AboutTestOptionCheckable Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // Field 32 sets 0x4, which is in mask 0xd but not in 0x9, so a change there refreshes
            // the colour and background but leaves the text as it is.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutTestMultiViewHolder(com.tellavan.dating.ui.adapter.AboutTestMultipleSelectAdapter.AboutTestMultipleSelectViewHolder AboutTestMultiViewHolder, int fieldId) {
        // Only a whole-object change of the holder is handled; any other field id returns false
        // and no rebind follows.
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
        // Taking and zeroing the bits under the lock lets a change that arrives mid-pass schedule
        // another pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLocalName = null;
        int getColorFromResourceTvAnswer = 0;
        boolean itemIsChecked = false;
        android.graphics.drawable.Drawable tvAnswerAndroidDrawableMultiAnswerSelectedTvAnswerAndroidDrawableMultiAnswerNotSelected = null;
        com.tellavan.dating.model.questions.AboutTestOptionCheckable item = mItem;

        // Mask 0xd is a full rebind, a new item, or the item's field 32. For example, a
        // holder-only change leaves dirty bits 0x2, so this block and every block below are
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.localName
                        itemLocalName = item.getLocalName();
                    }
            }


            // A null item leaves itemIsChecked false and itemLocalName null, which selects the
            // not-selected drawable, the white text colour and null text.
            if (item != null) {
                // read item.checked
                itemIsChecked = item.isChecked();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemIsChecked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read AppCompatResources.getDrawable(tvAnswer.context, item.checked ? @drawable/multi_answer_selected : @drawable/multi_answer_not_selected)
            tvAnswerAndroidDrawableMultiAnswerSelectedTvAnswerAndroidDrawableMultiAnswerNotSelected = AppCompatResources.getDrawable(tvAnswer.getContext(), itemIsChecked ? R.drawable.multi_answer_selected : R.drawable.multi_answer_not_selected);

                // read item.checked ? @color/selected_multi_answer_text : @color/white
                getColorFromResourceTvAnswer = ((itemIsChecked) ? getColorFromResource(tvAnswer, R.color.selected_multi_answer_text) : getColorFromResource(tvAnswer, R.color.white));
        }
        // The text is reset only for a new item or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, itemLocalName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvAnswer.setTextColor(getColorFromResourceTvAnswer);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAnswer, tvAnswerAndroidDrawableMultiAnswerSelectedTvAnswerAndroidDrawableMultiAnswerNotSelected);
        }
        // The listener reads the holder at tap time, so it needs attaching only once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvAnswer.setOnClickListener(mCallback164);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // aboutTestMultiViewHolder != null
        boolean aboutTestMultiViewHolderJavaLangObjectNull = false;
        // aboutTestMultiViewHolder
        com.tellavan.dating.ui.adapter.AboutTestMultipleSelectAdapter.AboutTestMultipleSelectViewHolder aboutTestMultiViewHolder = mAboutTestMultiViewHolder;



        // With no holder bound, the tap does nothing; sourceId is ignored because id 1 is the only
        // listener created here.
        aboutTestMultiViewHolderJavaLangObjectNull = (aboutTestMultiViewHolder) != (null);
        if (aboutTestMultiViewHolderJavaLangObjectNull) {

            aboutTestMultiViewHolder.selectAnswer();
        }
    }
}
