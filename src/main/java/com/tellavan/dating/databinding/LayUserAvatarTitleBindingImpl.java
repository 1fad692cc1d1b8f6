/*
 * Binds a LinearLayout row, made of an avatar image, a favorite icon and three text views, to a
 * UserChatInfoView model, a ToolbarHandlerChat handler and an isToolbar flag. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind. The observable timeString and
 * isFavorite fields set their own bits through onFieldChange. executeBindings takes and clears the
 * bits under the lock, then recomputes and writes only the views whose bits are set. Clicks on the
 * title, avatar and favorite icon go through three OnClickListener objects carrying ids 2, 1 and
 * 3, which call back into _internalCallbackOnClick.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

/**
 * After construction, every read and write of mDirtyFlags happens inside synchronized(this),
 * because setters, observable listeners and executeBindings can touch it from different threads.
 */
public class LayUserAvatarTitleBindingImpl extends LayUserAvatarTitleBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds views only by their binding index, with no
     * included layouts and no extra view-id mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The three click listeners are built once in the constructor. They are attached only when bit
     * 0x20 is set, which happens on the first bind or after invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public LayUserAvatarTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 gives slot 0 to the root LinearLayout and slots 1 to 5 to the five bound
        // child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayUserAvatarTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding tracks: timeString as id 0
        // and isFavorite as id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag removes the binding marker the layout used to locate it.
        // setRootTag then stores this binding on the root view.
        this.ivFavorite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.psIvAvatar.setTag(null);
        this.tvLastMessage.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Runs before any setter, so the first executeBindings writes every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x20 appears in every mask tested in
                // executeBindings. So a full invalidate reruns every block, including the one-time
                // listener attachment.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any pending bit, including bits set only by observable field
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false so the caller can tell this layout has no such variable.
        if (255 == variableId) {
            // The cast throws ClassCastException if the caller passes an object of the wrong type
            // for this id.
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
        // Bit 0x4 appears in no mask in executeBindings, so a new handler changes no view. Clicks
        // read mToolbarAction at click time, so they pick up the new handler immediately.
        this.mToolbarAction = ToolbarAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setIsToolbar(@Nullable java.lang.Boolean IsToolbar) {
        // Bit 0x8 falls inside mask 0x28. It reruns only the root clickability and the
        // tvLastMessage and tvTime visibility block.
        this.mIsToolbar = IsToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.UserChatInfoView ViewModel) {
        // Bit 0x10 falls inside masks 0x33, 0x31, 0x32 and 0x30. Replacing the model therefore
        // recomputes every model-derived view and moves both observable registrations to the new
        // model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for timeString, 1 for
        // isFavorite. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeString(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeString, int fieldId) {
        // fieldId 0 is the id an observable field reports when its whole value changes. Any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only inside masks 0x33 and 0x31, so a new timestamp re-reads
                    // and rewrites only tvTime.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside masks 0x33 and 0x32, so toggling favorite only
                    // swaps the ivFavorite drawable.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step. A change that arrives while views are
        // being written sets fresh bits and schedules another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelUserTitle = null;
        boolean isToolbar = false;
        java.lang.String viewModelTimeStringGet = null;
        int isToolbarViewGONEViewVISIBLE = 0;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat toolbarAction = mToolbarAction;
        boolean viewModelIsFavoriteGet = false;
        java.lang.Boolean isToolbar_ = mIsToolbar;
        android.graphics.drawable.Drawable favoriteDrawable = null;
        com.tellavan.dating.model.viewmodel.UserChatInfoView viewModel = mViewModel;
        java.lang.String viewModelLastMessage = null;
        int timeVisibility = 0;

        // A null mIsToolbar counts as false. Example: null or false gives tvLastMessage VISIBLE,
        // tvTime GONE and a root that is not clickable, and true gives the reverse.
        if ((dirtyFlags & 0x28L) != 0) {


                if(isToolbar_ != null) {
                    // read isToolbar.get()
                    isToolbar = isToolbar_.booleanValue();
                }

            if((dirtyFlags & 0x28L) != 0) {
                if(isToolbar) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read isToolbar ? View.GONE : View.VISIBLE
                isToolbarViewGONEViewVISIBLE = ((isToolbar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isToolbar ? View.VISIBLE : View.GONE
                timeVisibility = ((isToolbar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The outer mask 0x33 is the union of the three inner masks 0x31, 0x32 and 0x30, so the
        // model is only touched when one of them applies.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.timeString
                        androidx.databinding.ObservableField<java.lang.String> viewModelTimeString = null;

                        if(viewModel != null) {
                            viewModelTimeString = viewModel.getTimeString();
                        }
                        // Re-registering slot 0 moves the change listener onto the current model's
                        // timeString, dropping any earlier one. A null model leaves the slot with
                        // nothing to observe.
                        updateRegistration(0, viewModelTimeString);


                        // With no model or no field, viewModelTimeStringGet stays null and tvTime
                        // is set to null text.
                        if(viewModelTimeString != null) {
                            // read viewModel.timeString.get()
                            viewModelTimeStringGet = viewModelTimeString.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.isFavorite
                        androidx.databinding.ObservableBoolean viewModelIsFavorite = null;

                        if(viewModel != null) {
                            viewModelIsFavorite = viewModel.isFavorite();
                        }
                        // Slot 1 is handled the same way for isFavorite, so favorite changes on an
                        // old model stop reaching this binding after setViewModel.
                        updateRegistration(1, viewModelIsFavorite);


                        if(viewModelIsFavorite != null) {
                            // read viewModel.isFavorite.get()
                            viewModelIsFavoriteGet = viewModelIsFavorite.get();
                        }


                    // Favorite true picks ic_favorite_done and false picks ic_favorite. A null
                    // model or field leaves the flag false, so the plain icon is shown. Drawables
                    // are resolved through AppCompatResources with ivFavorite's context.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIsFavoriteGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.isFavorite.get() ? @drawable/ic_favorite_done : @drawable/ic_favorite
                        favoriteDrawable = ((viewModelIsFavoriteGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFavorite.getContext(), R.drawable.ic_favorite_done)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFavorite.getContext(), R.drawable.ic_favorite)));
            }
            if ((dirtyFlags & 0x30L) != 0) {

                        // userTitle and lastMessage are plain reads that are not observed. They
                        // refresh only on setViewModel (0x10) or invalidateAll (0x20), never on a
                        // field change.
                        if (viewModel != null) {
                            // read viewModel.userTitle
                            viewModelUserTitle = viewModel.getUserTitle();
                            // read viewModel.lastMessage
                            viewModelLastMessage = viewModel.getLastMessage();
                        }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivFavorite, favoriteDrawable);
        }
        // Only bit 0x20 reaches this block, so the listeners are attached once. They stay valid
        // across handler changes because each click reads mToolbarAction anew.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivFavorite.setOnClickListener(mCallback49);
            this.psIvAvatar.setOnClickListener(mCallback48);
            this.tvTitle.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The root row is clickable only in toolbar mode. There, tvTime replaces
            // tvLastMessage.
            this.mboundView0.setClickable(isToolbar);
            this.tvLastMessage.setVisibility(isToolbarViewGONEViewVISIBLE);
            this.tvTime.setVisibility(timeVisibility);
        }
        // A null model writes null text to both views and clears them.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMessage, viewModelLastMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelUserTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // Each case copies mToolbarAction into a local before the null check, so a concurrent
        // setter cannot null it between the check and the call. A null handler means the click is
        // ignored.
        switch(sourceId) {
            // The title (id 2) and avatar (id 1) both call onTitleInfoClick with the clicked view.
            // The favorite icon (id 3) calls onFavorite without it.
            case 2: {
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
            case 3: {
                // localize variables for thread safety
                // toolbarAction != null
                boolean toolbarActionJavaLangObjectNull = false;
                // toolbarAction
                com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat toolbarAction = mToolbarAction;



                toolbarActionJavaLangObjectNull = (toolbarAction) != (null);
                if (toolbarActionJavaLangObjectNull) {


                    toolbarAction.onFavorite();
                }
                break;
            }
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
        flag 0 (0x1L): viewModel.timeString
        flag 1 (0x2L): viewModel.isFavorite
        flag 2 (0x4L): toolbarAction
        flag 3 (0x8L): isToolbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6 - 9 (0x40L - 0x200L): isToolbar false / true branches
        flag 10 (0x400L): viewModel.isFavorite.get() is false
        flag 11 (0x800L): viewModel.isFavorite.get() is true
    flag mapping end*/
}
