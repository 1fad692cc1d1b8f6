/*
 * Binds the user title bar. The title text comes from the view model's userTitle, and the favorite
 * icon switches between two drawables based on the view model's isFavorite holder. Clicks on the
 * title container and the favorite icon go to the ToolbarHandlerChat. Setters OR a bit into
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock and
 * updates only the views whose masks match. Each pass registers the isFavorite object as
 * observable local field 0, so a change to it arrives through onFieldChange and triggers another
 * pass.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ViewUserAvatarTitleBindingImpl extends ViewUserAvatarTitleBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // psIvAvatar has an id but no expression, so it is found by id at slot 4; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.psIvAvatar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;

    public ViewUserAvatarTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four child views, indexed the way the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUserAvatarTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivFavorite.setTag(null);
        this.llTitleInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in _internalCallbackOnClick: 1 is attached to the
        // title container and 2 to the favorite icon.
        mCallback210 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback209 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in the 0x19, 0x18 and 0x10 masks, so a full refresh redoes the icon,
                // the title and both listeners.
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
        // Ids 255, 128 and 282 go to the three setters. Any other id returns false and changes
        // nothing.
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
            // 0x2 is in none of the masks executeBindings checks. The click handlers read
            // mToolbarAction when the click happens, so a new handler takes effect without any
            // view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setIsToolbar(@Nullable java.lang.Boolean IsToolbar) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mIsToolbar = IsToolbar;
    }
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.UserChatInfoView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x18, so a new view model rereads the favorite state and
            // the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorite((unnamed.PlaybackInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(unnamed.PlaybackInfo ViewModelIsFavorite, int fieldId) {
        // Only field id 0 counts. It sets 0x1, which is in the 0x19 mask, so only the favorite
        // icon is redone, not the title.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setter that runs mid-pass leave its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat toolbarAction = mToolbarAction;
        unnamed.PlaybackInfo viewModelIsFavorite = null;
        boolean viewModelIsFavoriteGet = false;
        com.tellavan.dating.model.viewmodel.UserChatInfoView viewModel = mViewModel;
        java.lang.CharSequence userTitle = null;
        android.graphics.drawable.Drawable favoriteDrawable = null;

        // 0x19 is 0x1 (isFavorite changed), 0x8 (view model replaced) or 0x10 (full refresh).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite();
                }
                // Registering on every pass moves the listener to the current isFavorite object.
                // When that object is null, any earlier registration is dropped.
                updateRegistration(0, viewModelIsFavorite);


                // A null holder and a null value both count as not favorite, since
                // Boolean.TRUE.equals returns false for null.
                if (viewModelIsFavorite != null) {
                    // read viewModel.isFavorite.get()
                    viewModelIsFavoriteGet = Boolean.TRUE.equals(viewModelIsFavorite.value);
                }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelIsFavoriteGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // Example: value TRUE gives ic_favorite_done; a null view model leaves
                // viewModelIsFavoriteGet false and gives ic_favorite.
                favoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFavorite.getContext(), viewModelIsFavoriteGet ? R.drawable.ic_favorite_done : R.drawable.ic_favorite);
            }
        }
        // 0x18 excludes 0x1, so an isFavorite change alone does not reread userTitle.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userTitle
                    userTitle = viewModel.getUserTitle();
                }
        }
        // Listeners are attached only on a full refresh; the callback objects are fixed in the
        // constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivFavorite.setOnClickListener(mCallback210);
            this.llTitleInfo.setOnClickListener(mCallback209);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivFavorite, favoriteDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, userTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // toolbarAction != null
                boolean toolbarActionJavaLangObjectNull = false;
                // toolbarAction
                com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat toolbarAction = mToolbarAction;



                // The handler is read once, so the null check and the call act on the same object.
                // With no handler the click on the title container is ignored.
                toolbarActionJavaLangObjectNull = (toolbarAction) != (null);
                if (toolbarActionJavaLangObjectNull) {


                    // toolbarAction.onTitleInfoClick(callbackArg_0)
                    toolbarAction.onTitleInfoClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // toolbarAction != null
                boolean toolbarActionJavaLangObjectNull = false;
                // toolbarAction
                com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat toolbarAction = mToolbarAction;



                // Same pattern for the favorite icon, except the clicked view is not passed on.
                toolbarActionJavaLangObjectNull = (toolbarAction) != (null);
                if (toolbarActionJavaLangObjectNull) {


                    // toolbarAction.onFavorite()
                    toolbarAction.onFavorite();
                }
                break;
            }
        }
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
}
