/*
 * Binds a SlideItem to the multi-choice slide layout. It shows the icon, the question text and an
 * answer list in a GridRecyclerView, while llAnswers and tvChooseTitle are only located and held.
 * The constructor maps eight view slots, stores the NestedScrollView root itself and forces a full
 * first pass. Setters set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears the bits, then rewrites the three bound views only when the item or
 * full-invalidate bit is set.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemSlideAboutTestMultiBindingImpl extends ItemSlideAboutTestMultiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views with no bound expression get id slots 4 to 7, after the tagged slots 0 to
        // 3, which is why mapBindings is given 8.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.ll_answers, 6);
        sViewsWithIds.put(R.id.tv_choose_title, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ItemSlideAboutTestMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSlideAboutTestMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the parameter order of the base constructor. Slot 6 goes to
        // llAnswers and slot 7 goes to tvChooseTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views that hold bound data have their tags cleared here. The id-mapped views in
        // slots 4 to 7 are left alone.
        this.ivQuestion.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAnswers.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // This call sets the flags to 0x4, so the first executeBindings writes the defaults even
        // if no item was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, because 0x4 alone already passes the 0x6 test
                // and any partial bits add nothing.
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

    // variable ids: 131 = item, 236 = slideMultipleViewHolder
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setItem((com.tellavan.dating.model.SlideItem) variable);
        }
        else if (236 == variableId) {
            setSlideMultipleViewHolder((com.tellavan.dating.ui.adapter.AboutTestSlidesAdapter.SlideMultipleViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tellavan.dating.model.SlideItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is set under the lock so that executeBindings clearing the flags at the same
            // moment cannot lose it.
            mDirtyFlags |= 0x2L;
        }
        // Property id 131 is the same id that setVariable dispatches on for item.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setSlideMultipleViewHolder(@Nullable com.tellavan.dating.ui.adapter.AboutTestSlidesAdapter.SlideMultipleViewHolder SlideMultipleViewHolder) {
        this.mSlideMultipleViewHolder = SlideMultipleViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSlideMultipleViewHolder((com.tellavan.dating.ui.adapter.AboutTestSlidesAdapter.SlideMultipleViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlideMultipleViewHolder(com.tellavan.dating.ui.adapter.AboutTestSlidesAdapter.SlideMultipleViewHolder SlideMultipleViewHolder, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The mask 0x6 excludes bit 0x1, so this change reports true but redraws
                    // nothing by itself.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps any bit set during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuestion = null;
        java.util.List<com.tellavan.dating.model.questions.AboutTestOptionCheckable> itemAnswers = null;
        com.tellavan.dating.model.SlideItem item = mItem;
        int itemIcon = 0;

        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the item is
        // read even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the item is null, the question and answers stay null and the icon stays 0,
                // and those values are still applied below.
                if (item != null) {
                    // read item.question
                    itemQuestion = item.question;
                    // read item.answers
                    itemAnswers = item.answers;
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setDrawable(this.ivQuestion, itemIcon);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setAdapterData(this.rvAnswers, itemAnswers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, itemQuestion);
        }
    }
    /**
     * This starts as all ones, but it is assigned after super() returns and then narrowed to 0x4
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slideMultipleViewHolder
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
