/*
 * Keeps the face-to-face screen's views in step with a FaceToFaceViewModel. Property changes from
 * the view model and from four included layouts each set a bit in mDirtyFlags, and executeBindings
 * later reads only the view model values whose bits are set and pushes them into the views. Change
 * notices arrive through onFieldChange, which maps each local field id to an onChange method that
 * ORs in one bit; setViewModel and invalidateAll set bits directly and schedule a rebind. The view
 * model is also handed to each included binding, and each of those is executed at the end of every
 * pass. One click callback on the heart image forwards to the view model.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFaceToFaceBindingImpl extends ActivityFaceToFaceBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * Describes the four layouts included under the root (slot 0) and the slots 7 to 10 of the
     * 14-slot bindings array that their bindings fill, in the order toolbar, player, camera,
     * progress.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag: view_overlay, lav_like_out and lav_like_in
     * go to slots 11, 12 and 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"view_base_toolbar_face_to_face", "ftf_player_container", "ftf_camera_container", "ftf_progress_container"},
            new int[] {7, 8, 9, 10},
            new int[] {com.tellavan.dating.R.layout.view_base_toolbar_face_to_face, com.tellavan.dating.R.layout.ftf_player_container,
                    com.tellavan.dating.R.layout.ftf_camera_container, com.tellavan.dating.R.layout.ftf_progress_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.view_overlay, 11);
        sViewsWithIds.put(com.tellavan.dating.R.id.lav_like_out, 12);
        sViewsWithIds.put(com.tellavan.dating.R.id.lav_like_in, 13);
    }
    /**
     * Created once in the constructor with source id 1; it is attached to ivHeartLikes only on a
     * full invalidation pass, and its clicks arrive in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFaceToFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 14 slots; the private constructor relies on
        // these fixed indices when it casts each slot to its view or included binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFaceToFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields: 0 toolbar, 1 progressContainer, 2
        // cameraContainer, 3 view model, 4 playerContainer, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.tellavan.dating.databinding.FtfCameraContainerBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (com.tellavan.dating.databinding.FtfPlayerContainerBinding) bindings[8]
            , (com.tellavan.dating.databinding.FtfProgressContainerBinding) bindings[10]
            , (com.tellavan.dating.databinding.ViewBaseToolbarFaceToFaceBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Makes this binding the container of the included camera binding, so a rebind that the
        // child requests is routed through this binding.
        setContainedBinding(this.cameraContainer);
        // Clears the tags that were used to find the views during mapping.
        this.clBase.setTag(null);
        this.ivConnectingCamera.setTag(null);
        this.ivFullAvatar.setTag(null);
        this.ivHeartLikes.setTag(null);
        this.pbFullAvatar.setTag(null);
        setContainedBinding(this.playerContainer);
        setContainedBinding(this.progressContainer);
        setContainedBinding(this.toolbar);
        this.tvConnecting.setTag(null);
        this.tvTapState.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, so the views get values even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-invalidation bit, and every mask tested in executeBindings
                // includes it, so the next pass reads every view model value and re-attaches the
                // click listener. Assigning rather than OR-ing drops the smaller bits, which the
                // full pass covers anyway.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own flags, so each one must be invalidated separately.
        toolbar.invalidateAll();
        playerContainer.invalidateAll();
        cameraContainer.invalidateAll();
        progressContainer.invalidateAll();
        requestRebind();
    }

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
        if (playerContainer.hasPendingBindings()) {
            return true;
        }
        if (cameraContainer.hasPendingBindings()) {
            return true;
        }
        if (progressContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted; any other id returns false so the caller can tell that
        // this layout has no such variable.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.FaceToFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.FaceToFaceViewModel ViewModel) {
        // Moves the change listener from the previous view model to this one under local field 3,
        // so later notices from it reach onChangeViewModel; passing null only drops the listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every view model mask in executeBindings, so replacing the view
            // model rereads all of its values and passes it to the included bindings.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own variable before the rebind runs.
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so observation in them follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        playerContainer.setLifecycleOwner(lifecycleOwner);
        cameraContainer.setLifecycleOwner(lifecycleOwner);
        progressContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id under which the observable was registered; the return
        // value says whether the change marked anything dirty, and an unknown id marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewBaseToolbarFaceToFaceBinding) object, fieldId);
            case 1 :
                return onChangeProgressContainer((com.tellavan.dating.databinding.FtfProgressContainerBinding) object, fieldId);
            case 2 :
                return onChangeCameraContainer((com.tellavan.dating.databinding.FtfCameraContainerBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.FaceToFaceViewModel) object, fieldId);
            case 4 :
                return onChangePlayerContainer((com.tellavan.dating.databinding.FtfPlayerContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewBaseToolbarFaceToFaceBinding ToolbarInstance, int fieldId) {
        // Only field id 0 is tracked; bit 0x1 makes hasPendingBindings report work, and the next
        // pass ends by executing the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressContainer(com.tellavan.dating.databinding.FtfProgressContainerBinding ProgressContainerInstance, int fieldId) {
        // Same pattern as onChangeToolbar, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraContainer(com.tellavan.dating.databinding.FtfCameraContainerBinding CameraContainerInstance, int fieldId) {
        // Same pattern as onChangeToolbar, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.FaceToFaceViewModel ViewModel, int fieldId) {
        // Field id 0 is treated like a new view model (bit 0x8), so every value is reread. Each
        // other listed id sets one bit, from 0x20 to 0x800, that selects only the reads and views
        // that depend on it. For example, id 98 sets 0x100, which matches masks 0x1508 and 0x1108,
        // so the next pass rereads isGlobalLoading and updates the connecting views and the
        // heart's visibility but leaves the like text and the avatar alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerContainer(com.tellavan.dating.databinding.FtfPlayerContainerBinding PlayerContainerInstance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a change arriving while this
        // pass runs sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so every value in this pass comes from the same object; with a
        // null view model, all the locals keep their defaults of null, 0 and false.
        com.tellavan.dating.viewmodels_new.FaceToFaceViewModel viewModel = mViewModel;
        java.lang.String viewModelLikeText = null;
        int viewModelHeartDrawableRes = 0;
        boolean viewModelIsGlobalLoading = false;
        boolean viewModelIsGlobalLoadingInv = false;
        boolean viewModelIsFullScreenAvatarLoading = false;
        com.tellavan.dating.model.User viewModelPartnerUser = null;
        boolean viewModelPartnerUserIsAvatarModerated = false;
        com.tellavan.dating.image.ProgressImageLoadingListener.ImageLoadingCallback viewModelFullScreenAvatarLoadingListener = null;
        java.lang.String viewModelPartnerFullscreenAvatar = null;
        boolean viewModelFtfLikeStateNotNull = false;
        boolean heartLikesVisible = false;

        // 0x1fe8 is the union of bit 0x8, the property bits 0x20 to 0x800 and 0x1000; when none of
        // them is set, no getter is called.
        if ((dirtyFlags & 0x1fe8L) != 0) {

            if ((dirtyFlags & 0x1208L) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeText
                    viewModelLikeText = viewModel.getLikeText();
                }
            }
            if ((dirtyFlags & 0x1508L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isGlobalLoading()
                    viewModelIsGlobalLoading = viewModel.isGlobalLoading();
                }
                // read !viewModel.isGlobalLoading()
                viewModelIsGlobalLoadingInv = !viewModelIsGlobalLoading;
                // the like state is only read while not globally loading
                if (viewModelIsGlobalLoadingInv) {
                        // 0x4000 schedules the ftfLikeState read below; 0x2000 marks the loading
                        // branch, where the heart stays hidden without that read.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heartDrawableRes
                    viewModelHeartDrawableRes = viewModel.getHeartDrawableRes();
                }
            }
            if ((dirtyFlags & 0x1088L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFullScreenAvatarLoading()
                    viewModelIsFullScreenAvatarLoading = viewModel.isFullScreenAvatarLoading();
                }
            }
            // The three avatar values are read together because the single image call below needs
            // all of them; a null partner user counts as not moderated.
            if ((dirtyFlags & 0x1068L) != 0) {
                if (viewModel != null) {
                    // read viewModel.partnerUser
                    viewModelPartnerUser = viewModel.getPartnerUser();
                    // read viewModel.fullScreenAvatarLoadingListener
                    viewModelFullScreenAvatarLoadingListener = viewModel.getFullScreenAvatarLoadingListener();
                    // read viewModel.partnerFullscreenAvatar
                    viewModelPartnerFullscreenAvatar = viewModel.getPartnerFullscreenAvatar();
                }
                // read viewModel.partnerUser != null ? viewModel.partnerUser.isAvatarModerated() : false
                viewModelPartnerUserIsAvatarModerated = viewModelPartnerUser != null ? viewModelPartnerUser.isAvatarModerated() : false;
            }
        }
        // Set only when the view model is not globally loading in this pass, so getFtfLikeState is
        // skipped while loading.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read viewModel.ftfLikeState != null
            viewModelFtfLikeStateNotNull = (viewModel != null ? viewModel.getFtfLikeState() : null) != null;
        }

        // Worked case: with a null view model, isGlobalLoading stays false, its inverse is true,
        // 0x4000 is set, the like state counts as null, and so the heart is hidden while
        // tvTapState is shown.
        if ((dirtyFlags & 0x1508L) != 0) {
                // read !viewModel.isGlobalLoading() ? viewModel.ftfLikeState != null : false
                heartLikesVisible = viewModelIsGlobalLoadingInv ? viewModelFtfLikeStateNotNull : false;
        }

        if ((dirtyFlags & 0x1008L) != 0) {
                // The included bindings get the view model only when it is replaced or on a full
                // invalidation.
                this.cameraContainer.setViewModel(viewModel);
                this.playerContainer.setViewModel(viewModel);
                this.progressContainer.setViewModel(viewModel);
                this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
                // Loading shows the connecting image and text and hides tvTapState, so the two
                // states are always opposites.
                com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivConnectingCamera, viewModelIsGlobalLoading);
                com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvConnecting, viewModelIsGlobalLoading);
                com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvTapState, viewModelIsGlobalLoadingInv);
        }
        if ((dirtyFlags & 0x1068L) != 0) {
                // Reloads the image whenever the URL, the listener or the moderation flag may have
                // changed; the last argument is passed as null.
                com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlWithListener(this.ivFullAvatar, viewModelPartnerFullscreenAvatar, viewModelFullScreenAvatarLoadingListener, viewModelPartnerUserIsAvatarModerated, null);
        }
        if ((dirtyFlags & 0x1508L) != 0) {
                com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivHeartLikes, heartLikesVisible);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // Only the full-invalidation bit attaches the listener, so it is set once per
                // invalidateAll rather than on every property change.
                this.ivHeartLikes.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
                // With a null view model, drawable id 0 is passed.
                com.tellavan.dating.binding.GeneralBindingsAdapters.setDrawable(this.ivHeartLikes, viewModelHeartDrawableRes);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
                com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.pbFullAvatar, viewModelIsFullScreenAvatarLoading);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTapState, viewModelLikeText);
        }
        // The included bindings run last, after receiving the view model above, so their own pass
        // sees the current one.
        executeBindingsOn(toolbar);
        executeBindingsOn(playerContainer);
        executeBindingsOn(cameraContainer);
        executeBindingsOn(progressContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tellavan.dating.viewmodels_new.FaceToFaceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before any view model is set, or after it is cleared, does nothing; sourceId is
        // not checked because only callback id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onLikeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
