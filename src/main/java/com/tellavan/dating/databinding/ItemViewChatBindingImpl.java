/*
 * Binds a ChatViewModel to a swipeable chat row. It sets title, last message and time texts,
 * passes the model's isMan flag to an avatar stub adapter, shows online and unread indicators,
 * picks a favorite icon, and wires four click targets back to the model. The model itself is not
 * observed. Instead, each time executeBindings reads one of its ObservableBoolean fields, it
 * registers that field in slots 0 to 3, so a change to online, favorite or new-event state
 * re-enters through onFieldChange and marks only its own bit. A new item marks 0x10, which is part
 * of every value mask, so all values are refreshed.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewChatBindingImpl extends ItemViewChatBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title layout is found by id and placed at index 11, after the tagged views 0 to 10.
        sViewsWithIds.put(R.id.сl_title, 11);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public ItemViewChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 views, indexed from 0 for the swipe root through 11 for
        // the title layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemViewChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches slots 0 isOnline, 1 isFavorite, and 2 and 3, which both hold
        // isHasNewEvent (one for visibility, one for alpha).
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.clRoot.setTag(null);
        this.imgBtnDelete.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivUnreadMessage.setTag(null);
        this.ivUserOnline.setTag(null);
        this.psIvAvatar.setTag(null);
        this.stubAvatar.setTag(null);
        this.swipe.setTag(null);
        this.tvLastMessage.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback170 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback169 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback167 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every update mask, including the listener mask, so this alone
                // rebinds the whole row.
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
        // 266: userItem
        if (266 == variableId) {
            setUserItem((com.tellavan.dating.model.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserItem(@Nullable com.tellavan.dating.model.viewmodel.ChatViewModel UserItem) {
        // No updateRegistration is done for the item itself. Plain values such as the title and
        // last message refresh only when setUserItem or invalidateAll runs again.
        this.mUserItem = UserItem;
        synchronized(this) {
            // 0x10 is part of 0x31, 0x30, 0x32, 0x34 and 0x38, so every value is read again from
            // the new item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot is filled only after executeBindings has read that observable, so no callbacks
        // arrive before the first pass.
        switch (localFieldId) {
            case 0 :
                return onChangeUserItemIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserItemIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeUserItemIsHasNewEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                // Slots 2 and 3 register the same isHasNewEvent getter result separately. When
                // both hold one object, a single change reaches both handlers and updates
                // visibility and alpha together.
                return onChangeUserItemIsHasNewEvent1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with field id 0, so this check catches every set.
     */
    private boolean onChangeUserItemIsOnline(androidx.databinding.ObservableBoolean UserItemIsOnline, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserItemIsFavorite(androidx.databinding.ObservableBoolean UserItemIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserItemIsHasNewEvent(androidx.databinding.ObservableBoolean UserItemIsHasNewEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserItemIsHasNewEvent1(androidx.databinding.ObservableBoolean UserItemIsHasNewEvent1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userItemIsOnlineGet = false;
        android.graphics.drawable.Drawable userItemIsFavoriteGetIvFavoriteAndroidRDrawableIcFavoriteDoneIvFavoriteAndroidRDrawableIcFavoriteJavaLangObjectNullUserItemIsFavoriteGetIvFavoriteAndroidRDrawableIcFavoriteDoneCommonIvFavoriteDrawableR1 = null;
        int userItemIsHasNewEventGetViewVISIBLEViewINVISIBLE = 0;
        java.lang.String userItemGetLastMessage = null;
        androidx.databinding.ObservableBoolean userItemIsOnline = null;
        java.lang.String userItemGetMessageTimeText = null;
        androidx.databinding.ObservableBoolean userItemIsFavorite = null;
        boolean userItemIsFavoriteGet = false;
        boolean userItemIsManGetStubAvatarAndroidRDrawableStubMan = false;
        boolean userItemIsHasNewEventGet = false;
        boolean userItemIsHasNewEventGet1 = false;
        float userItemIsHasNewEventGet10505 = 0f;
        com.tellavan.dating.model.viewmodel.ChatViewModel userItem = mUserItem;
        androidx.databinding.ObservableBoolean userItemIsHasNewEvent = null;
        java.lang.String userItemGetUserTitle = null;
        androidx.databinding.ObservableBoolean userItemIsHasNewEvent1 = null;

        // 0x3f covers every input bit; the higher bits are never set on entry.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The slot is registered even when the value is null, which drops the listener of any
            // previous item's observable. A missing item or observable leaves online as false.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (userItem != null) {
                        // read userItem.isOnline
                        userItemIsOnline = userItem.isOnline();
                    }
                    updateRegistration(0, userItemIsOnline);


                    if (userItemIsOnline != null) {
                        // read userItem.isOnline.get()
                        userItemIsOnlineGet = userItemIsOnline.get();
                    }
            }
            // 0x30 holds only the item bit and the full-invalidation bit, so plain values are not
            // re-read when an observable toggles.
            if (((dirtyFlags & 0x30L) != 0)) {
                    if (userItem != null) {
                        // read userItem.userTitle
                        userItemGetUserTitle = userItem.getUserTitle();
                        // read userItem.man
                        userItemIsManGetStubAvatarAndroidRDrawableStubMan = userItem.isMan();
                        // read userItem.messageTimeText
                        userItemGetMessageTimeText = userItem.getMessageTimeText();
                        // read userItem.lastMessage
                        userItemGetLastMessage = userItem.getLastMessage();
                    }
            }
            // The favorite drawable is ic_favorite_done when get() is true and ic_favorite
            // otherwise. Both load through AppCompatResources using ivFavorite's context.
            if (((dirtyFlags & 0x32L) != 0)) {


                    if (userItem != null) {
                        // read userItem.isFavorite
                        userItemIsFavorite = userItem.isFavorite();
                    }
                    updateRegistration(1, userItemIsFavorite);


                    if (userItemIsFavorite != null) {
                        // read userItem.isFavorite.get()
                        userItemIsFavoriteGet = userItemIsFavorite.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(userItemIsFavoriteGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read userItem.isFavorite.get() ? @drawable/ic_favorite_done : @drawable/ic_favorite
                    userItemIsFavoriteGetIvFavoriteAndroidRDrawableIcFavoriteDoneIvFavoriteAndroidRDrawableIcFavoriteJavaLangObjectNullUserItemIsFavoriteGetIvFavoriteAndroidRDrawableIcFavoriteDoneCommonIvFavoriteDrawableR1 = ((userItemIsFavoriteGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFavorite.getContext(), R.drawable.ic_favorite_done)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFavorite.getContext(), R.drawable.ic_favorite)));
            }
            // get() true gives VISIBLE and false gives INVISIBLE, so the unread icon keeps its
            // layout space when hidden.
            if (((dirtyFlags & 0x34L) != 0)) {


                    if (userItem != null) {
                        // read userItem.isHasNewEvent
                        userItemIsHasNewEvent = userItem.isHasNewEvent();
                    }
                    updateRegistration(2, userItemIsHasNewEvent);


                    if (userItemIsHasNewEvent != null) {
                        // read userItem.isHasNewEvent.get()
                        userItemIsHasNewEventGet = userItemIsHasNewEvent.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(userItemIsHasNewEventGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read userItem.isHasNewEvent.get() ? View.VISIBLE : View.INVISIBLE
                    userItemIsHasNewEventGetViewVISIBLEViewINVISIBLE = ((userItemIsHasNewEventGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // get() true gives alpha 1.0f and false gives 0.5f, which dims the last message when
            // there is no new event.
            if (((dirtyFlags & 0x38L) != 0)) {


                    if (userItem != null) {
                        // read userItem.isHasNewEvent
                        userItemIsHasNewEvent1 = userItem.isHasNewEvent();
                    }
                    updateRegistration(3, userItemIsHasNewEvent1);


                    if (userItemIsHasNewEvent1 != null) {
                        // read userItem.isHasNewEvent.get()
                        userItemIsHasNewEventGet1 = userItemIsHasNewEvent1.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(userItemIsHasNewEventGet1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read userItem.isHasNewEvent.get() ? 1.0f : 0.5f
                    userItemIsHasNewEventGet10505 = ((userItemIsHasNewEventGet1) ? 1.0f : 0.5f);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                // setAlpha is called only on SDK 11 or newer; on older builds the message keeps
                // its alpha.
                this.tvLastMessage.setAlpha(userItemIsHasNewEventGet10505);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.ivUnreadMessage.setVisibility(userItemIsHasNewEventGetViewVISIBLEViewINVISIBLE);
        }
        // A null item or observable passes false here.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivUserOnline, userItemIsOnlineGet);
        }
        // All four values come from the same 0x30 read, so they always refresh together.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            com.tellavan.dating.binding.GeneralBindingsAdapters.avatarStub(this.stubAvatar, userItemIsManGetStubAvatarAndroidRDrawableStubMan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMessage, userItemGetLastMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, userItemGetMessageTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, userItemGetUserTitle);
        }
        // The listener objects are fixed, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.clRoot.setOnClickListener(mCallback168);
            this.imgBtnDelete.setOnClickListener(mCallback167);
            this.ivFavorite.setOnClickListener(mCallback170);
            this.psIvAvatar.setOnClickListener(mCallback169);
        }
        // Uses the drawable chosen in the 0x32 block. With a null item or observable, get() stays
        // false, so ic_favorite is shown.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivFavorite, userItemIsFavoriteGetIvFavoriteAndroidRDrawableIcFavoriteDoneIvFavoriteAndroidRDrawableIcFavoriteJavaLangObjectNullUserItemIsFavoriteGetIvFavoriteAndroidRDrawableIcFavoriteDoneCommonIvFavoriteDrawableR1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userItem
        com.tellavan.dating.model.viewmodel.ChatViewModel userItem3 = mUserItem;
        // userItem != null
        boolean userItem1 = false;
        // userItem != null
        boolean userItem5 = false;
        // userItem != null
        boolean userItem6 = false;
        // userItem != null
        boolean userItem9 = false;


        // mUserItem is read once into userItem3. A null item turns every tap into a no-op, and any
        // unlisted source id is ignored.
        switch(sourceId) {
            case 2: {
                // userItem != null
                // userItem
                userItem1 = (userItem3) != (null);
                if (userItem1) {




                    userItem3.onAllItemClick();
                }
                break;
            }
            case 4: {
                // userItem != null
                // userItem
                userItem5 = (userItem3) != (null);
                if (userItem5) {




                    userItem3.onFavorite();
                }
                break;
            }
            case 3: {
                // userItem != null
                // userItem
                userItem6 = (userItem3) != (null);
                if (userItem6) {




                    userItem3.onAvatarClick();
                }
                break;
            }
            case 1: {
                // userItem != null
                // userItem
                userItem9 = (userItem3) != (null);
                if (userItem9) {




                    userItem3.onDeleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userItem.isOnline
        flag 1 (0x2L): userItem.isFavorite
        flag 2 (0x4L): userItem.isHasNewEvent (visibility)
        flag 3 (0x8L): userItem.isHasNewEvent (alpha)
        flag 4 (0x10L): userItem
        flag 5 (0x20L): null
        flag 6 (0x40L): userItem.isHasNewEvent.get() ? 1.0f : 0.5f == false
        flag 7 (0x80L): userItem.isHasNewEvent.get() ? 1.0f : 0.5f == true
        flag 8 (0x100L): userItem.isHasNewEvent.get() ? View.VISIBLE : View.INVISIBLE == false
        flag 9 (0x200L): userItem.isHasNewEvent.get() ? View.VISIBLE : View.INVISIBLE == true
        flag 10 (0x400L): userItem.isFavorite.get() ? @drawable/ic_favorite_done : @drawable/ic_favorite == false
        flag 11 (0x800L): userItem.isFavorite.get() ? @drawable/ic_favorite_done : @drawable/ic_favorite == true
    flag mapping end*/
}
