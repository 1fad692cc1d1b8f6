/*
 * Binds the face-to-face match screen to a FaceToFaceMatchViewModel. It maps the inflated layout
 * into view fields, watches the view model for property changes, and pushes avatars, loading
 * state, match text and click handlers into the views. Property changes arrive through
 * onFieldChange, which ORs one bit per property into mDirtyFlags. executeBindings later snapshots
 * and clears those bits and updates only the views whose mask overlaps them. The included toolbar
 * binding is kept in step: it is invalidated with this binding, gets the same lifecycle owner and
 * view model, and has its own bindings run from here. Clicks on the call and chat buttons come
 * back through two numbered callbacks into _internalCallbackOnClick.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFtfMatchBindingImpl extends ActivityFtfMatchBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout, whose binding lands at index 8 of the 20-entry
        // bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar_ftf_match"},
            new int[] {8},
            new int[] {com.tellavan.dating.R.layout.view_base_toolbar_ftf_match});
        // Views that have ids but no binding expressions are mapped to bindings indices 9 to 19,
        // so the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.view_overlay, 9);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_title, 10);
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 11);
        sViewsWithIds.put(com.tellavan.dating.R.id.fl_own_avatar_container, 12);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_own_avatar_stub, 13);
        sViewsWithIds.put(com.tellavan.dating.R.id.view_own_circle, 14);
        sViewsWithIds.put(com.tellavan.dating.R.id.fl_partner_avatar_container, 15);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_partner_avatar_stub, 16);
        sViewsWithIds.put(com.tellavan.dating.R.id.view_partner_circle, 17);
        sViewsWithIds.put(com.tellavan.dating.R.id.lav_hearts, 18);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_chat, 19);
    }
    /**
     * Click listener installed on flChatBtn; it reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Click listener installed on btnCall; it reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityFtfMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 20-element array, indexed as set up in the
        // static block; the private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFtfMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 is the toolbar and slot 1 the view model,
        // matching the cases in onFieldChange. Indices 0 to 7 are the views tagged for binding,
        // and 8 is the included toolbar.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.ProgressBar) bindings[2]
            , (com.tellavan.dating.databinding.ViewBaseToolbarFtfMatchBinding) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        this.btnCall.setTag(null);
        this.clBase.setTag(null);
        this.flChatBtn.setTag(null);
        this.ivFullAvatar.setTag(null);
        this.ivOwnAvatar.setTag(null);
        this.ivPartnerAvatar.setTag(null);
        this.pbFullAvatar.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.tvMatchText.setTag(null);
        setRootTag(root);
        // The numbers passed here are the source ids that _internalCallbackOnClick switches on: 2
        // leads to chat and 1 to video call.
        mCallback23 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass installs the listeners and
        // reads every view model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask in executeBindings includes it, and it
                // alone installs the click listeners. Assigning instead of ORing drops older bits,
                // which 0x100 already covers.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or when the toolbar has pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 282 is the only variable id accepted here; any other id returns false so the caller
        // knows nothing was set, and a value of the wrong type fails the cast.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel ViewModel) {
        // Moves the slot-1 observer from the old view model to the new one, so that later property
        // changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view model mask, so a new view model refreshes all of its views
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar, so both bindings share it.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Toolbar changes only set bit 0x1, which no view mask tests; the toolbar still
                // rebinds through executeBindingsOn.
                return onChangeToolbar((com.tellavan.dating.databinding.ViewBaseToolbarFtfMatchBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewBaseToolbarFtfMatchBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object change and maps to 0x2, which refreshes every view model
        // view. Each other recognised id sets one bit that feeds specific masks; for example, 94
        // sets 0x10, which only the 0x112 mask for the progress bar contains. Unknown ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive while bindings run set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartnerFullscreenAvatar = null;
        com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel viewModel = mViewModel;
        java.lang.String viewModelPartnerMiddleAvatar = null;
        java.lang.String viewModelMatchText = null;
        boolean AvatarModeratedPartnerUser = false;
        boolean viewModelFullScreenAvatarLoadingBoolean = false;
        com.tellavan.dating.image.ProgressImageLoadingListener.ImageLoadingCallback viewModelFullScreenAvatarLoadingListener = null;
        com.tellavan.dating.model.User partnerUser = null;
        java.lang.String viewModelOwnAvatar = null;

        // 0x1fe is every bit except the toolbar's 0x1, so a toolbar-only change reads no view
        // model property.
        if ((dirtyFlags & 0x1feL) != 0) {

            // 0x142 is full refresh 0x100, plus bit 0x40 from field id 181, plus new view model
            // 0x2.
            if ((dirtyFlags & 0x142L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ownAvatar
                    viewModelOwnAvatar = viewModel.getOwnAvatar();
                }
            }
            // 0x182 adds bit 0x80, from field id 194, for the partner middle avatar.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.partnerMiddleAvatar
                    viewModelPartnerMiddleAvatar = viewModel.getPartnerMiddleAvatar();
                }
            }
            // 0x112 adds bit 0x10, from field id 94; with a null view model the flag stays false.
            if ((dirtyFlags & 0x112L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fullScreenAvatarLoading
                    viewModelFullScreenAvatarLoadingBoolean = viewModel.isFullScreenAvatarLoading();
                }
            }
            // 0x10e covers bits 0x4 and 0x8, from field ids 191 and 198. The three values feed one
            // adapter call, so they are read together.
            if ((dirtyFlags & 0x10eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.partnerUser
                    partnerUser = viewModel.getPartnerUser();
                    // read viewModel.fullScreenAvatarLoadingListener
                    viewModelFullScreenAvatarLoadingListener = viewModel.getFullScreenAvatarLoadingListener();
                    // read viewModel.partnerFullscreenAvatar
                    viewModelPartnerFullscreenAvatar = viewModel.getPartnerFullscreenAvatar();
                }

                // With no partner user, the moderation flag stays false.
                if (partnerUser != null) {
                    // read viewModel.partnerUser.avatarModerated
                    AvatarModeratedPartnerUser = partnerUser.isAvatarModerated();
                }
            }
            // 0x122 adds bit 0x20, from field id 153, for the match text.
            if ((dirtyFlags & 0x122L) != 0) {
                if (viewModel != null) {
                    // read viewModel.matchText
                    viewModelMatchText = viewModel.getMatchText();
                }
            }
        }
        // The listeners are fixed objects, so they are set only on a full refresh; they read
        // mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnCall.setOnClickListener(mCallback22);
            this.flChatBtn.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x10eL) != 0) {

            // With a null view model, this passes a null url, a null listener and false moderation
            // to the adapter.
            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlWithListener(this.ivFullAvatar, viewModelPartnerFullscreenAvatar, viewModelFullScreenAvatarLoadingListener, AvatarModeratedPartnerUser, true);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlProgressDelay(this.ivOwnAvatar, viewModelOwnAvatar, viewModel, this.ivOwnAvatarStub);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlProgressDelay(this.ivPartnerAvatar, viewModelPartnerMiddleAvatar, viewModel, this.ivPartnerAvatarStub);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.pbFullAvatar, viewModelFullScreenAvatarLoadingBoolean);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Runs on a new view model (0x2) or a full refresh and hands the same instance to the
            // toolbar.
            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchText, viewModelMatchText);
        }
        // Runs the toolbar's pending bindings after this binding's, even when none of this
        // binding's bits were set.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChat();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onVideoCall();
                }
                break;
            }
        }
    }
    /**
     * Starts as -1, with all bits set, but the constructor's invalidateAll replaces it with 0x100
     * before any binding runs.
     */
    private  long mDirtyFlags = -1L;
}
