/*
 * Binds the toolbar_profile_other layout to a ToolbarHandler held as toolbarAction, watching two
 * ObservableBoolean fields reached through its userProfileInfoView. Dirty bits drive the work: 0x4
 * for a new handler, 0x8 for a full refresh, and 0x1 and 0x2 raised by onFieldChange when
 * isFavorite or isContactLoaded changes. executeBindings reads only the values whose bits are set
 * and re-registers the observables it read. It then sets the favorite icon, its visibility, the
 * title and, on a full refresh, the three click listeners. Clicks reach _internalCallbackOnClick
 * with ids 1 to 3, which call the handler's back, report or favorite action.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tellavan.dating.R;

public class ToolbarProfileOtherBindingImpl extends ToolbarProfileOtherBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 5 and 6, after the root and the four bound views.
        sViewsWithIds.put(R.id.bellow_actionbar, 5);
        sViewsWithIds.put(R.id.spWeight, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mBackCallback;
    private final android.view.View.OnClickListener mReportCallback;
    private final android.view.View.OnClickListener mFavoriteCallback;

    public ToolbarProfileOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 back arrow, 2 title, 3 report icon, 4 favorite icon, 5
        // bellow_actionbar, 6 spWeight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarProfileOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings under
        // slots 0 and 1, which onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivArrowBack.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivReport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mReportCallback = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Ids 1, 2 and 3 must match the cases in _internalCallbackOnClick; renumbering one without
        // the other sends a click to the wrong action.
        mFavoriteCallback = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask in executeBindings (0xf, 0xd, 0xe, 0xc and 0x8),
                // so a full refresh rebuilds every view and listener.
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
        // 255: toolbarAction
        if (255 == variableId) {
            // 255 is the toolbarAction id; any other id returns false.
            setToolbarAction((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarAction(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarAction) {
        this.mToolbarAction = ToolbarAction;
        synchronized(this) {
            // 0x4 lies in the 0xd, 0xe and 0xc masks. A new handler therefore re-reads both
            // observables, the icon, the visibility and the title, but leaves the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for isFavorite, 1 for
        // isContactLoaded. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActionUserProfileInfoViewIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarActionUserProfileInfoViewIsContactLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActionUserProfileInfoViewIsFavorite(androidx.databinding.ObservableBoolean ToolbarActionUserProfileInfoViewIsFavorite, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Only fieldId 0, the whole-value change an ObservableBoolean reports, marks 0x1. The
            // 0xd mask then redoes just the favorite icon.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarActionUserProfileInfoViewIsContactLoaded(androidx.databinding.ObservableBoolean ToolbarActionUserProfileInfoViewIsContactLoaded, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Marks 0x2, which only the 0xe mask includes, so only the favorite icon's visibility
            // is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Worked pass: right after setToolbarAction on a new binding the bits are 0xc, so every
        // block but the listener one runs. A later isFavorite change gives 0x1, which passes only
        // 0xf and 0xd, so the icon is redrawn while visibility and title keep their values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarActionTitle = null;
        androidx.databinding.ObservableBoolean toolbarActionUserProfileInfoViewIsFavorite = null;
        boolean iSFavoriteGet = false;
        com.tellavan.dating.model.viewmodel.UserProfileInfoView toolbarActionUserProfileInfoView = null;
        android.graphics.drawable.Drawable tvFavoriteViewAndroidDrawableDrawableNiceDrawableFavoriteProfileDoneIvFavoriteGetContextIvFavoriteGetContextDrawableIcFavoriteProfile = null;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarAction = mToolbarAction;
        androidx.databinding.ObservableBoolean toolbarActionUserProfileInfoViewIsContactLoaded = null;
        boolean iSContactLoadedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // Read whenever any bit is set, since both observables hang off
                // userProfileInfoView.
                if (toolbarAction != null) {
                    // read toolbarAction.userProfileInfoView
                    toolbarActionUserProfileInfoView = toolbarAction.getUserProfileInfoView();
                }

            if ((dirtyFlags & 0xdL) != 0) {

                if (toolbarActionUserProfileInfoView != null) {
                    // read toolbarAction.userProfileInfoView.isFavorite
                    toolbarActionUserProfileInfoViewIsFavorite = toolbarActionUserProfileInfoView.isFavorite();
                }
                // Registers slot 0 with the observable just read. If the profile view or its field
                // is replaced, the watch moves to the new object, and its changes come back
                // through onFieldChange.
                updateRegistration(0, toolbarActionUserProfileInfoViewIsFavorite);


                // A missing handler, profile view or observable leaves iSFavoriteGet false, which
                // selects ic_favorite_profile.
                if (toolbarActionUserProfileInfoViewIsFavorite != null) {
                    // read toolbarAction.userProfileInfoView.isFavorite.get()
                    iSFavoriteGet = toolbarActionUserProfileInfoViewIsFavorite.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(iSFavoriteGet) {
                            // These bits record the chosen branch in the local copy only;
                            // mDirtyFlags is not touched.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read isFavorite.get() ? @drawable/ic_favorite_profile_done : @drawable/ic_favorite_profile
                    tvFavoriteViewAndroidDrawableDrawableNiceDrawableFavoriteProfileDoneIvFavoriteGetContextIvFavoriteGetContextDrawableIcFavoriteProfile = AppCompatResources.getDrawable(ivFavorite.getContext(), iSFavoriteGet
                        ? R.drawable.ic_favorite_profile_done
                        : R.drawable.ic_favorite_profile);
            }
            // If any link in the chain is null, iSContactLoadedGet stays false and that false is
            // what setVisibility receives for ivFavorite.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (toolbarActionUserProfileInfoView != null) {
                        // read toolbarAction.userProfileInfoView.isContactLoaded
                        toolbarActionUserProfileInfoViewIsContactLoaded = toolbarActionUserProfileInfoView.isContactLoaded();
                    }
                // Slot 1 follows isContactLoaded the same way slot 0 follows isFavorite.
                updateRegistration(1, toolbarActionUserProfileInfoViewIsContactLoaded);


                if (toolbarActionUserProfileInfoViewIsContactLoaded != null) {
                    // read toolbarAction.userProfileInfoView.isContactLoaded.get()
                    iSContactLoadedGet = toolbarActionUserProfileInfoViewIsContactLoaded.get();
                }
            }
            // The title depends only on the handler, so passes driven only by 0x1 or 0x2 skip it.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (toolbarAction != null) {
                        // read toolbarAction.title
                        toolbarActionTitle = toolbarAction.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callbacks are fixed objects that read mToolbarAction when clicked, so only a
            // full refresh installs them.
            this.ivArrowBack.setOnClickListener(mBackCallback);
            this.ivFavorite.setOnClickListener(mFavoriteCallback);
            this.ivReport.setOnClickListener(mReportCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the drawable chosen above, loaded with the favorite icon's own context.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivFavorite, tvFavoriteViewAndroidDrawableDrawableNiceDrawableFavoriteProfileDoneIvFavoriteGetContextIvFavoriteGetContextDrawableIcFavoriteProfile);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The favorite icon's visibility comes from isContactLoaded, not from isFavorite.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivFavorite, iSContactLoadedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarActionTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean toolbarActionJavaLangObjectNull = false;
        // toolbarAction
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarAction = mToolbarAction;
        // toolbarAction != null
        boolean toolbarActionJavaLangObjectNull1 = false;
        // toolbarAction != null
        boolean toolbarActionJavaLangObjectNull2 = false;





        // mToolbarAction is read once above. Each case skips its call when no handler is set, and
        // any other id does nothing.
        switch(sourceId) {
            case 1: {

                toolbarActionJavaLangObjectNull = (toolbarAction) != (null);
                if (toolbarActionJavaLangObjectNull) {


                    toolbarAction.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                toolbarActionJavaLangObjectNull1 = (toolbarAction) != (null);
                if (toolbarActionJavaLangObjectNull1) {


                    toolbarAction.onReport(callbackArg_0);
                }
                break;
            }
            case 3: {

                toolbarActionJavaLangObjectNull2 = (toolbarAction) != (null);
                if (toolbarActionJavaLangObjectNull2) {


                    // onFavorite takes no view, unlike the back and report actions.
                    toolbarAction.onFavorite();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarAction.userProfileInfoView.isFavorite
        flag 1 (0x2L): toolbarAction.userProfileInfoView.isContactLoaded
        flag 2 (0x4L): toolbarAction
        flag 3 (0x8L): null
        flag 4 (0x10L): isFavorite.get() ? @drawable/ic_favorite_profile_done : @drawable/ic_favorite_profile == false
        flag 5 (0x20L): isFavorite.get() ? @drawable/ic_favorite_profile_done : @drawable/ic_favorite_profile == true
    */
}
