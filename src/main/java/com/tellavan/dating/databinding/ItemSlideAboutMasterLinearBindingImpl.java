/*
 * Binds one linear slide of the master questionnaire. The slide item supplies the question text,
 * icon and answer list, and the view holder supplies the current selection, which decides whether
 * the Next button is visible and which receives its clicks. Setters and holder property changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose inputs changed. The holder is observed as
 * local field 0, so its own notifications reach onFieldChange.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemSlideAboutMasterLinearBindingImpl extends ItemSlideAboutMasterLinearBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values get slots after the bound ones (0 to 4), so
        // mapBindings can still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    // dirty flag bits: 0x1 view holder, 0x2 item, 0x4 selected option, 0x8 listeners
    private long mDirtyFlags = -1L;

    public ItemSlideAboutMasterLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the five bound views plus the two id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSlideAboutMasterLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tellavan.dating.ui.view.customrecyclers.LinearRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to find bound views, leaving those views'
        // tags unused.
        this.btnNext.setTag(null);
        this.ivQuestion.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAnswers.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Starts the first bind. Without it the Next listener would never be attached, because
        // only bit 0x8 does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it lies in both masks (0xa and 0xd) that executeBindings
                // tests, so every view is refreshed and the listener is reattached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, including the initial -1 before
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A non-null value of the wrong type for a known id fails at the cast.
        if (131 == variableId) {
            setItem((com.tellavan.dating.model.SlideMasterItem) variable);
        }
        else if (234 == variableId) {
            setSlideLinearViewHolder((com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideLinearViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tellavan.dating.model.SlideMasterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 alone selects only the item group. For flags 0x2, 0x2 & 0xa = 0x2, so text,
            // icon and answers refresh, while 0x2 & 0xd = 0 leaves the button's visibility
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setSlideLinearViewHolder(@Nullable com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideLinearViewHolder SlideLinearViewHolder) {
        // Moves observation to the new holder, so its later property changes arrive at
        // onFieldChange and the previous holder's changes no longer do.
        updateRegistration(0, SlideLinearViewHolder);
        this.mSlideLinearViewHolder = SlideLinearViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSlideLinearViewHolder((com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideLinearViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlideLinearViewHolder(com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideLinearViewHolder SlideLinearViewHolder, int fieldId) {
        // Field id 0 is treated like a new holder and sets 0x1, and field 225 sets 0x4. Both bits
        // fall only in mask 0xd, so only the Next button's visibility is recomputed. Any other
        // field returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 225) {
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
            // Snapshot and clear under the lock. A change arriving while views are being updated
            // sets fresh bits and is bound in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tellavan.dating.model.SlideMasterItem item = mItem;
        // Fields are copied to locals so one pass works with a single item and holder even if a
        // setter runs at the same time.
        com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideLinearViewHolder slideLinearViewHolder = mSlideLinearViewHolder;
        java.lang.String itemQuestion = null;
        com.tellavan.dating.model.questions.AboutTestOption slideLinearViewHolderSelectedOption = null;
        int itemIcon = 0;
        java.util.List<com.tellavan.dating.model.questions.AboutTestOptionCheckable> itemAnswers = null;
        boolean selectedOptionNotNull = false;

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
                if (slideLinearViewHolder != null) {
                    // read slideLinearViewHolder.selectedOption
                    slideLinearViewHolderSelectedOption = slideLinearViewHolder.getSelectedOption();
                }
                // read slideLinearViewHolder.selectedOption != null
                selectedOptionNotNull = (slideLinearViewHolderSelectedOption) != (null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on passes that include 0x8, which invalidateAll supplies; the same
            // listener object is reused every time.
            this.btnNext.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.btnNext, selectedOptionNotNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setDrawable(this.ivQuestion, itemIcon);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setAdapterData(this.rvAnswers, itemAnswers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, itemQuestion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter.SlideLinearViewHolder slideLinearViewHolder = mSlideLinearViewHolder;
        // slideLinearViewHolder != null
        boolean slideLinearViewHolderJavaLangObjectNull = false;

        // A click before any holder is set does nothing; otherwise it is forwarded to the holder's
        // onNext.
        slideLinearViewHolderJavaLangObjectNull = (slideLinearViewHolder) != (null);
        if (slideLinearViewHolderJavaLangObjectNull) {
            slideLinearViewHolder.onNext();
        }
    }
}
