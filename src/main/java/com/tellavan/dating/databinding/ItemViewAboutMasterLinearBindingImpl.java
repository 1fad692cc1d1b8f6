/*
 * Binds one single-select answer row. The option's localized name becomes the text of tvAnswer,
 * and its checked state picks the text colour: selected_answer_blue or white. The view holder's
 * lastPosition decides, through GeneralBindingsAdapters.setVisibility, the visibility of the plain
 * View mboundView2. Setters and observed property changes OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then snapshots and clears those bits and
 * updates only the views whose masks they hit. A tap on tvAnswer goes through mCallback202 to
 * _internalCallbackOnClick, which calls selectAnswer on the current view holder if one is set.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;

/**
 * Implements OnClickListener.Listener so that the click wrapper created with source id 1 can route
 * taps back into _internalCallbackOnClick.
 */
public class ItemViewAboutMasterLinearBindingImpl extends ItemViewAboutMasterLinearBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * Both statics stay null, so mapBindings has no included layouts or id-only views to collect,
     * only the three tagged views.
     */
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback202;

    public ItemViewAboutMasterLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views: bindings[0] is the root LinearLayout, bindings[1] is
        // tvAnswer and bindings[2] is mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewAboutMasterLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 is the item and slot 1 is the view holder,
        // matching the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views leaves those tags free for
        // other use once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback202 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to be a full pass, which is also the only pass that
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x15, 0x1a, 0x11
                // and 0x10) contains 0x10, so this one bit refreshes every view.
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
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 131: item
        if (131 == variableId) {
            setItem((com.tellavan.dating.model.questions.AboutTestOptionCheckable) variable);
        }
        // 4: aboutMasterViewHolder
        else if (4 == variableId) {
            setAboutMasterViewHolder((com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSingleSelectAdapter.AboutMasterSingleSelectViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tellavan.dating.model.questions.AboutTestOptionCheckable Item) {
        // Observes the item in slot 0, so its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is inside masks 0x11 and 0x15, so the text and the colour are redone, but not
            // the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setAboutMasterViewHolder(@Nullable com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSingleSelectAdapter.AboutMasterSingleSelectViewHolder AboutMasterViewHolder) {
        updateRegistration(1, AboutMasterViewHolder);
        this.mAboutMasterViewHolder = AboutMasterViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning false for an unknown
        // slot means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tellavan.dating.model.questions.AboutTestOptionCheckable) object, fieldId);
            case 1 :
                return onChangeAboutMasterViewHolder((com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSingleSelectAdapter.AboutMasterSingleSelectViewHolder) object, fieldId);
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
    private boolean onChangeAboutMasterViewHolder(com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSingleSelectAdapter.AboutMasterSingleSelectViewHolder AboutMasterViewHolder, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 137: lastPosition
        else if (fieldId == 137) {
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
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLocalName = null;
        boolean itemChecked = false;
        com.tellavan.dating.model.questions.AboutTestOptionCheckable item = mItem;
        com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSingleSelectAdapter.AboutMasterSingleSelectViewHolder aboutMasterViewHolder = mAboutMasterViewHolder;
        int ItemTvAnswerAndroidColorSelectedAnswerBlueItemTvAnswerAndroidColorWhite = 0;
        boolean aboutMasterViewHolderNotLastPosition = false;
        boolean aboutMasterViewHolderLastPositionBoolean = false;

        // 0x15 means item, item.isChecked or full rebind. A null item leaves itemChecked false, so
        // the colour falls back to white.
        if ((dirtyFlags & 0x15L) != 0) {
                if ((dirtyFlags & 0x11L) != 0) {
                        if (item != null) {
                            // read item.localName
                            itemLocalName = item.getLocalName();
                        }
                }
                if (item != null) {
                    // read item.isChecked
                    itemChecked = item.isChecked();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read item.isChecked ? @color/selected_answer_blue : @color/white
                ItemTvAnswerAndroidColorSelectedAnswerBlueItemTvAnswerAndroidColorWhite = (itemChecked) ? getColorFromResource(tvAnswer, R.color.selected_answer_blue) : getColorFromResource(tvAnswer, R.color.white);
        }
        // 0x1a means view holder, lastPosition or full rebind. With a null holder, lastPosition
        // counts as false, so true is passed on to setVisibility.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (aboutMasterViewHolder != null) {
                    // read aboutMasterViewHolder.lastPosition
                    aboutMasterViewHolderLastPositionBoolean = aboutMasterViewHolder.isLastPosition();
                }

                // read !aboutMasterViewHolder.lastPosition
                aboutMasterViewHolderNotLastPosition = !aboutMasterViewHolderLastPositionBoolean;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives the negated lastPosition: true for every row except the one whose holder
            // reports the last position.
            GeneralBindingsAdapters.setVisibility(this.mboundView2, aboutMasterViewHolderNotLastPosition);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null item sends a null name here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, itemLocalName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.tvAnswer.setTextColor(ItemTvAnswerAndroidColorSelectedAnswerBlueItemTvAnswerAndroidColorWhite);
        }
        // The listener is attached only on full rebinds. mCallback202 reads the holder when the
        // tap happens, so a new holder needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvAnswer.setOnClickListener(mCallback202);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSingleSelectAdapter.AboutMasterSingleSelectViewHolder aboutMasterViewHolder = mAboutMasterViewHolder;
        // aboutMasterViewHolder != null
        boolean aboutMasterViewHolderJavaLangObjectNull = false;

        // The holder is read once into a local, so a setter running concurrently cannot null it
        // between this check and the selectAnswer call.
        aboutMasterViewHolderJavaLangObjectNull = (aboutMasterViewHolder) != (null);
        if (aboutMasterViewHolderJavaLangObjectNull) {
            aboutMasterViewHolder.selectAnswer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: aboutMasterViewHolder
        0x4L: item.isChecked
        0x8L: aboutMasterViewHolder.lastPosition
        0x10L: null (full rebind)
        0x20L: item.isChecked is false
        0x40L: item.isChecked is true
    flag mapping end*/
}
