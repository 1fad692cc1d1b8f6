/*
 * Binds one multiple-choice slide of the master questionnaire. The item fills the question text,
 * icon and answer grid. The view holder's selected-options list makes the Next button visible only
 * when it is non-null and non-empty, and the holder receives the button's clicks. Setters and
 * holder property changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock and updates only the affected views. Two extra
 * bits, 0x10 and 0x20, exist only inside one pass to record which branch of the null check was
 * taken.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemSlideAboutMasterMultiBindingImpl extends ItemSlideAboutMasterMultiBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 5 to 8 after the five bound views, so mapBindings can fill all
        // nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.ll_answers, 7);
        sViewsWithIds.put(R.id.tv_choose_title, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag bits: 0x1 view holder, 0x2 item, 0x4 selected options, 0x8 listeners
    private long mDirtyFlags = -1L;

    public ItemSlideAboutMasterMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: five bound views plus the four id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSlideAboutMasterMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to find bound views; the id-only views keep
        // whatever tags they had.
        this.btnNext.setTag(null);
        this.ivQuestion.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAnswers.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // The first pass depends on this, since only bit 0x8 attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xa and 0xd, so this single bit refreshes every bound view
                // and reattaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including the initial -1 before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Item id 131 is shared with the linear layout, but the holder id is 236 here; unknown ids
        // return false.
        if (131 == variableId) {
            setItem((com.tellavan.dating.model.SlideMasterItem) variable);
        }
        else if (236 == variableId) {
            setSlideMultipleViewHolder((com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideMultipleViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tellavan.dating.model.SlideMasterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item group (mask 0xa) reacts: 0x2 & 0xd = 0, so the button's visibility is
            // not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setSlideMultipleViewHolder(@Nullable com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideMultipleViewHolder SlideMultipleViewHolder) {
        // Moves observation to the new holder, so only its property changes reach onFieldChange
        // from now on.
        updateRegistration(0, SlideMultipleViewHolder);
        this.mSlideMultipleViewHolder = SlideMultipleViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSlideMultipleViewHolder((com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideMultipleViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlideMultipleViewHolder(com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideMultipleViewHolder SlideMultipleViewHolder, int fieldId) {
        // Field id 0 sets 0x1 like a new holder, and field 226 sets 0x4. Both fall only in mask
        // 0xd, so only the Next button's visibility is recomputed; any other field is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made while views are updated sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tellavan.dating.model.SlideMasterItem item = mItem;
        // Locals keep one pass consistent even if a setter replaces a field meanwhile.
        com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideMultipleViewHolder slideMultipleViewHolder = mSlideMultipleViewHolder;
        java.lang.String itemQuestion = null;
        java.util.List<com.tellavan.dating.model.questions.AboutTestOption> slideMultipleViewHolderSelectedOptions = null;
        int itemIcon = 0;
        boolean slideMultipleViewHolderSelectedOptionsNotEmpty = false;
        java.util.List<com.tellavan.dating.model.questions.AboutTestOptionCheckable> itemAnswers = null;
        boolean selectedOptionsNotNull = false;
        boolean showNext = false;

        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.question
                    itemQuestion = item.question;
                    // read item.answers
                    itemAnswers = item.answers;
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (slideMultipleViewHolder != null) {
                    // read slideMultipleViewHolder.selectedOptions
                    slideMultipleViewHolderSelectedOptions = slideMultipleViewHolder.getSelectedOptions();
                }
                // read slideMultipleViewHolder.selectedOptions != null
                selectedOptionsNotNull = (slideMultipleViewHolderSelectedOptions) != (null);
            // Records which side of the null check applies: 0x20 when the list exists, 0x10 when
            // it is null. Only the local copy changes, so mDirtyFlags never carries these bits.
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedOptionsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only when the list is non-null, so for an empty list this yields false and for
        // one or more options true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read !slideMultipleViewHolder.selectedOptions.isEmpty()
                slideMultipleViewHolderSelectedOptionsNotEmpty = !(slideMultipleViewHolderSelectedOptions != null ? slideMultipleViewHolderSelectedOptions.isEmpty() : false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // selectedOptions != null ? !selectedOptions.isEmpty() : false
                showNext = selectedOptionsNotNull ? slideMultipleViewHolderSelectedOptionsNotEmpty : false;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on passes carrying 0x8; the same listener instance is reused.
            this.btnNext.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.btnNext, showNext);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setDrawable(this.ivQuestion, itemIcon);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setAdapterData(this.rvAnswers, itemAnswers);
            // A null item gets here with null text, icon 0 and null answers, which the adapters
            // receive unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, itemQuestion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideMultipleViewHolder slideMultipleViewHolder = mSlideMultipleViewHolder;
        // slideMultipleViewHolder != null
        boolean slideMultipleViewHolderJavaLangObjectNull = false;

        // Clicks before a holder is set are dropped; otherwise they are forwarded to onNext.
        slideMultipleViewHolderJavaLangObjectNull = (slideMultipleViewHolder) != (null);
        if (slideMultipleViewHolderJavaLangObjectNull) {
            slideMultipleViewHolder.onNext();
        }
    }
}
