/*
 * Binds a chat list row to a UserChatInfoView model, a ToolbarHandlerChat handler and an isToolbar
 * flag. Three unnamed.PlaybackInfo objects from the model (isFavorite, isOnline, isHasNewEvent)
 * are observed through updateRegistration, and each one's value field is read as a boolean.
 * Setters and field changes OR bits into mDirtyFlags, and executeBindings rewrites only the views
 * whose bits are set. Clicks from the root (id 1) go to the handler, while clicks from the avatar
 * (id 2) and favorite icon (id 3) go to the model. isToolbar decides whether the root or the
 * avatar is clickable.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

/**
 * Every later access to mDirtyFlags is inside synchronized(this), shared by setters, onFieldChange
 * and executeBindings.
 */
public class LayUserAvatarTitleChatsBindingImpl extends LayUserAvatarTitleChatsBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each listener is created once with a fixed id. The root and avatar listeners are attached
     * with their clickable state in the 0x50 block, and the favorite listener is attached only on
     * a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public LayUserAvatarTitleChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 gives slot 0 to the root LinearLayout and slots 1 to 6 to the bound child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayUserAvatarTitleChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slots to fields in the parent's parameter order: ivFavorite 5,
        // ivUserOnline 3, psIvAvatar 2, stubAvatar 1, tvLastMessage 6 and tvTitle 4. The 3 is the
        // count of observed fields.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivFavorite.setTag(null);
        this.ivUserOnline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.psIvAvatar.setTag(null);
        this.stubAvatar.setTag(null);
        this.tvLastMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings, so this single bit
                // makes the next pass rewrite every view and reattach all listeners.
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
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (255 == variableId) {
            setToolbarAction((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat) variable);
        }
        else if (128 == variableId) {
            setIsToolbar((java.lang.Boolean) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.model.viewmodel.UserChatInfoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarAction(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat ToolbarAction) {
        this.mToolbarAction = ToolbarAction;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings, so changing the handler rewrites no view.
            // Root clicks read mToolbarAction at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setIsToolbar(@Nullable java.lang.Boolean IsToolbar) {
        this.mIsToolbar = IsToolbar;
        synchronized(this) {
            // Bit 0x10 falls only inside mask 0x50, so toggling toolbar mode reruns only the click
            // routing and the tvLastMessage visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.UserChatInfoView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls inside masks 0x67, 0x61, 0x60, 0x62 and 0x64. A new model recomputes
            // everything model-derived and moves all three registrations to the new model's
            // objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 for isFavorite, 1 for isOnline
        // and 2 for isHasNewEvent.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorite((unnamed.PlaybackInfo) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnline((unnamed.PlaybackInfo) object, fieldId);
            case 2 :
                return onChangeViewModelIsHasNewEvent((unnamed.PlaybackInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(unnamed.PlaybackInfo ViewModelIsFavorite, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Here bit 0x1 reruns just the favorite drawable
        // block (mask 0x61).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnline(unnamed.PlaybackInfo ViewModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the online indicator block (mask 0x62).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHasNewEvent(unnamed.PlaybackInfo ViewModelIsHasNewEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the last-message alpha block (mask 0x64).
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
            // The bits are copied and cleared atomically, so changes during this pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelIsHasNewEventViewModelIsHasNewEventGetFloat10ViewModelIsHasNewEventGetFloat05 = 0f;
        java.lang.CharSequence viewModelUserTitle = null;
        boolean isToolbar = false;
        boolean isToolbarGetJavaLangBooleanFalse = false;
        int isToolbarViewGONEViewVISIBLE = 0;
        boolean viewModelIsOnlineGet = false;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat toolbarAction = mToolbarAction;
        boolean viewModelIsFavoriteGet = false;
        java.lang.Boolean isToolbar_ = mIsToolbar;
        android.graphics.drawable.Drawable favoriteDrawable = null;
        com.tellavan.dating.model.viewmodel.UserChatInfoView viewModel = mViewModel;
        java.lang.String viewModelLastMessage = null;
        boolean viewModelIsHasNewEventGet = false;
        boolean viewModelIsManGet = false;

        if ((dirtyFlags & 0x50L) != 0) {


                // A null mIsToolbar is read as false, so the row behaves as a list item: the
                // avatar is clickable, the root is not, and tvLastMessage is visible.
                if(isToolbar_ != null) {
                    // read isToolbar.get()
                    isToolbar = isToolbar_.booleanValue();
                }

            if((dirtyFlags & 0x50L) != 0) {
                if(isToolbar) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read isToolbar ? View.GONE : View.VISIBLE
                isToolbarViewGONEViewVISIBLE = ((isToolbar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !isToolbar.get()
                isToolbarGetJavaLangBooleanFalse = (isToolbar) == (false);
        }
        // 0x67 is the union of the inner masks 0x61, 0x60, 0x62 and 0x64.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel.isFavorite
                        unnamed.PlaybackInfo viewModelIsFavorite = null;



                        if(viewModel != null) {
                            viewModelIsFavorite = viewModel.isFavorite();
                        }
                        // Slot 0 is pointed at the current model's isFavorite object. A null model
                        // leaves nothing observed in that slot.
                        updateRegistration(0, viewModelIsFavorite);


                        // Boolean.TRUE.equals turns a null value into false, so an unset flag
                        // shows the plain favorite icon.
                        if(viewModelIsFavorite != null) {
                            // read viewModel.isFavorite.get()
                            viewModelIsFavoriteGet = Boolean.TRUE.equals(viewModelIsFavorite.value);
                        }


                    // True selects ic_favorite_done and false selects ic_favorite, both resolved
                    // with ivFavorite's context through AppCompatResources.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelIsFavoriteGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.isFavorite.get() ? @drawable/ic_favorite_done : @drawable/ic_favorite
                        favoriteDrawable = ((viewModelIsFavoriteGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFavorite.getContext(), R.drawable.ic_favorite_done)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFavorite.getContext(), R.drawable.ic_favorite)));
            }
            if ((dirtyFlags & 0x60L) != 0) {

                        // isMan, userTitle and lastMessage are plain reads that are not observed.
                        // They update only on setViewModel or invalidateAll.
                        if (viewModel != null) {
                            // read viewModel.isMan
                            viewModelIsManGet = viewModel.isMan();
                            // read viewModel.userTitle
                            viewModelUserTitle = viewModel.getUserTitle();
                            // read viewModel.lastMessage
                            viewModelLastMessage = viewModel.getLastMessage();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel.isOnline
                        unnamed.PlaybackInfo viewModelIsOnline = null;


                        if(viewModel != null) {
                            viewModelIsOnline = viewModel.isOnline();
                        }
                        // Slot 1 tracks the current model's isOnline object. A null object or null
                        // value leaves viewModelIsOnlineGet false.
                        updateRegistration(1, viewModelIsOnline);


                        if(viewModelIsOnline != null) {
                            // read viewModel.isOnline.get()
                            viewModelIsOnlineGet = Boolean.TRUE.equals(viewModelIsOnline.value);
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.isHasNewEvent
                        unnamed.PlaybackInfo viewModelIsHasNewEvent = null;



                        if(viewModel != null) {
                            viewModelIsHasNewEvent = viewModel.isHasNewEvent();
                        }
                        // Slot 2 tracks isHasNewEvent the same way, with a null value counted as
                        // false.
                        updateRegistration(2, viewModelIsHasNewEvent);


                        if(viewModelIsHasNewEvent != null) {
                            // read viewModel.isHasNewEvent.get()
                            viewModelIsHasNewEventGet = Boolean.TRUE.equals(viewModelIsHasNewEvent.value);
                        }


                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelIsHasNewEventGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // Example: a new event gives alpha 1.0, while no event, a null value or a
                        // null model gives 0.5, so the last message is drawn half transparent.
                        if(viewModelIsHasNewEventGet) {
                            viewModelIsHasNewEventViewModelIsHasNewEventGetFloat10ViewModelIsHasNewEventGetFloat05 = 1.0f;
                        } else {
                            viewModelIsHasNewEventViewModelIsHasNewEventGetFloat10ViewModelIsHasNewEventGetFloat05 = 0.5f;
                        }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivFavorite, favoriteDrawable);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivFavorite.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // viewModelIsOnlineGet is passed straight to the adapter, so a missing model or flag
            // passes false.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivUserOnline, viewModelIsOnlineGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // setOnClick sets the listener and then the clickable state. With isToolbar true, the
            // root is clickable (id 1) and the avatar is not. With false or null, only the avatar
            // (id 2) responds.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback44, isToolbar);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.psIvAvatar, mCallback45, isToolbarGetJavaLangBooleanFalse);
            this.tvLastMessage.setVisibility(isToolbarViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // stubAvatar receives isMan. A null model passes false here and null text to both text
            // views.
            com.tellavan.dating.binding.GeneralBindingsAdapters.avatarStub(this.stubAvatar, viewModelIsManGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMessage, viewModelLastMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelUserTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setAlpha needs API 11, so on older builds the last-message alpha is left unchanged.
            if(getBuildSdkInt() >= 11) {
                this.tvLastMessage.setAlpha(viewModelIsHasNewEventViewModelIsHasNewEventGetFloat10ViewModelIsHasNewEventGetFloat05);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // Each case copies the field into a local before the null check, so a concurrent setter
        // cannot clear it mid-call. A null target means the click is ignored.
        switch(sourceId) {
            // Avatar clicks (id 2) and favorite clicks (id 3) call the model, so they do nothing
            // until setViewModel has supplied a model.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.UserChatInfoView viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAvatarClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.UserChatInfoView viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFavorite();
                }
                break;
            }
            // Root clicks (id 1) go to the handler with the clicked view. This path is reachable
            // only while the root is clickable, that is in toolbar mode.
            case 1: {
                // localize variables for thread safety
                // toolbarAction != null
                boolean toolbarActionJavaLangObjectNull = false;
                // toolbarAction
                com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat toolbarAction = mToolbarAction;



                toolbarActionJavaLangObjectNull = (toolbarAction) != (null);
                if (toolbarActionJavaLangObjectNull) {


                    toolbarAction.onTitleInfoClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFavorite
        flag 1 (0x2L): viewModel.isOnline
        flag 2 (0x4L): viewModel.isHasNewEvent
        flag 3 (0x8L): toolbarAction
        flag 4 (0x10L): isToolbar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): isToolbar is false
        flag 8 (0x100L): isToolbar is true
        flag 9 (0x200L): viewModel.isHasNewEvent.get() is false
        flag 10 (0x400L): viewModel.isHasNewEvent.get() is true
        flag 11 (0x800L): viewModel.isFavorite.get() is false
        flag 12 (0x1000L): viewModel.isFavorite.get() is true
    flag mapping end*/
}
