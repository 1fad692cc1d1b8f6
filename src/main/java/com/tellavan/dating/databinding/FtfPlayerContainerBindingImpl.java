/*
 * Binds the player container layout to a FaceToFaceModel and derives three view states from it.
 * The ExoPlayer view shows only when a live photo exists, video is not loading and a partner video
 * URL is present. The middle avatar shows when no live photo exists, and its image loads with a
 * listener. The spinner shows while the video or the middle avatar is loading. Property changes
 * set bits 0x1 to 0x40 in mDirtyFlags and invalidateAll sets 0x80. executeBindings reads only the
 * properties whose masks meet those bits, and a click on ivReport calls onReport.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tellavan.dating.R;

public class FtfPlayerContainerBindingImpl extends FtfPlayerContainerBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold views with ids only. Slots 0 to 4 are the root, player, avatar, report
        // icon and spinner, found through their tags.
        sViewsWithIds.put(R.id.video_container, 5);
        sViewsWithIds.put(R.id.view_bottom_overlay, 6);
        sViewsWithIds.put(R.id.iv_mic_off, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FtfPlayerContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FtfPlayerContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only the view model, at local field 0, is observed.
        super(bindingComponent, root, 1
            , (StyledPlayerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.exoPlayer.setTag(null);
        this.flVideoContainer.setTag(null);
        this.ivMiddleAvatar.setTag(null);
        this.ivReport.setTag(null);
        this.pbCameraLoading.setTag(null);
        setRootTag(root);
        // Created once with this binding as its Listener and source id 1; every full rebind
        // reattaches this same object.
        mCallback7 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // the highest flag requests a full rebind
        synchronized(this) {
                // 0x80 lies in every view mask (0xc5, 0xb1, 0x8f, 0x83) and is the only bit that
                // sets the click listener, so a full rebind refreshes every view.
                mDirtyFlags = 0x80L;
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
        // Accepts only variable id 282. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (282 == variableId) {
            setViewModel((unnamed.FaceToFaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.FaceToFaceModel ViewModel) {
        // Moves the property observer to the new model before storing it, so the old model no
        // longer marks this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((unnamed.FaceToFaceModel) object, fieldId);
        }
        return false;
    }
    // Maps a changed view model property to its dirty flag
    private boolean onChangeViewModel(unnamed.FaceToFaceModel ViewModel, int fieldId) {
        // Each recognised field id owns one bit, and unlisted ids return false. The bits feed the
        // masks in executeBindings: for example, id 278 (0x4) lies in 0xc5 and 0x8f, so it
        // refreshes both the spinner and the player view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking and clearing the bits in one locked step lets a change that arrives during
            // binding schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartnerVideoUrl = null;
        boolean viewModelIsVideoLoading = false;
        boolean viewModelIsPartnerLivePhotoExists = false;
        unnamed.FaceToFaceModel viewModel = mViewModel;
        boolean viewModelIsMiddleAvatarLoading = false;
        com.tellavan.dating.image.ProgressImageLoadingListener.ImageLoadingCallback viewModelMiddleAvatarLoadingListener = null;
        java.lang.String viewModelPartnerMiddleAvatar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPartnerUserIsAvatarModerated = false;
        com.tellavan.dating.model.User viewModelPartnerUser = null;
        boolean notViewModelIsPartnerLivePhotoExists = false;
        boolean viewModelIsPartnerLivePhotoExistsNotViewModelIsVideoLoadingBooleanFalse = false;
        boolean viewModelPartnerVideoUrlJavaLangObjectNull = false;
        boolean viewModelIsVideoLoadingBooleanTrueViewModelIsMiddleAvatarLoading = false;
        boolean playerVisible = false;

        // 0xff covers every bit set from outside. Internal bits from 0x100 up are added only to
        // the local copy during this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // Video loading is read for bits 0x1, 0x4, 0x40 and 0x80. The result is recorded as
            // 0x800 (loading) or 0x400 (not loading), so later steps run only the branch it chose.
            if ((dirtyFlags & 0xc5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVideoLoading
                        viewModelIsVideoLoading = viewModel.isVideoLoading();
                    }
                if((dirtyFlags & 0xc5L) != 0) {
                    if(viewModelIsVideoLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Mask 0xb1 (bits 0x1, 0x10, 0x20, 0x80) gathers the three inputs for the avatar image
            // load. A null partner user leaves the moderated flag false.
            if ((dirtyFlags & 0xb1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.middleAvatarLoadingListener
                        viewModelMiddleAvatarLoadingListener = viewModel.getMiddleAvatarLoadingListener();
                        // read viewModel.partnerMiddleAvatar
                        viewModelPartnerMiddleAvatar = viewModel.getPartnerMiddleAvatar();
                        // read viewModel.partnerUser
                        viewModelPartnerUser = viewModel.getPartnerUser();
                    }


                    if (viewModelPartnerUser != null) {
                        // read viewModel.partnerUser.isAvatarModerated
                        androidxDatabindingViewDataBindingSafeUnboxPartnerUserIsAvatarModerated = viewModelPartnerUser.isAvatarModerated();
                    }
            }
            // Mask 0x8f (bits 0x1, 0x2, 0x4, 0x8, 0x80) gates everything that depends on the live
            // photo. The answer is recorded as 0x200 (exists) or 0x100 (absent).
            if ((dirtyFlags & 0x8fL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPartnerLivePhotoExists
                        viewModelIsPartnerLivePhotoExists = viewModel.isPartnerLivePhotoExists();
                    }
                if((dirtyFlags & 0x8fL) != 0) {
                    if(viewModelIsPartnerLivePhotoExists) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Avatar visibility needs only the live-photo flag, hence the narrower mask 0x83
                // (bits 0x1, 0x2, 0x80).
                if ((dirtyFlags & 0x83L) != 0) {

                        // read !(viewModel.isPartnerLivePhotoExists)
                        notViewModelIsPartnerLivePhotoExists = !viewModelIsPartnerLivePhotoExists;
                }
            }
        }
        // Reads video loading again because the player condition needs it even when no 0xc5 bit is
        // set. Example: only field id 199 changed, so dirtyFlags is 0x8 and the earlier read was
        // skipped. Then 0x8 & 0x8f is nonzero, an existing live photo adds 0x200, and this block
        // supplies !isVideoLoading.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVideoLoading
                    viewModelIsVideoLoading = viewModel.isVideoLoading();
                }
            // The 0x800/0x400 marks are added only when a 0xc5 bit is set, so the middle avatar is
            // not read for a change the spinner does not depend on.
            if((dirtyFlags & 0xc5L) != 0) {
                if(viewModelIsVideoLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read !(viewModel.isVideoLoading)
                viewModelIsPartnerLivePhotoExistsNotViewModelIsVideoLoadingBooleanFalse = !viewModelIsVideoLoading;
        }
        // With no live photo, the 0x200 step is skipped and the result is false without reading
        // video loading. The outcome is marked 0x2000 (true) or 0x1000 (false).
        if ((dirtyFlags & 0x8fL) != 0) {

                // read viewModel.isPartnerLivePhotoExists ? !viewModel.isVideoLoading : false
                viewModelIsPartnerLivePhotoExistsNotViewModelIsVideoLoadingBooleanFalse = ((viewModelIsPartnerLivePhotoExists) ? (viewModelIsPartnerLivePhotoExistsNotViewModelIsVideoLoadingBooleanFalse) : (false));
            if((dirtyFlags & 0x8fL) != 0) {
                if(viewModelIsPartnerLivePhotoExistsNotViewModelIsVideoLoadingBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // The URL is read only when a live photo exists and video is not loading, the only case
        // where it affects visibility.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.partnerVideoUrl
                    viewModelPartnerVideoUrl = viewModel.getPartnerVideoUrl();
                }

                // read (viewModel.partnerVideoUrl) != (null)
                viewModelPartnerVideoUrlJavaLangObjectNull = (viewModelPartnerVideoUrl) != (null);
        }
        // Middle avatar loading is read only when video is not loading, because otherwise the
        // spinner shows regardless.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMiddleAvatarLoading
                    viewModelIsMiddleAvatarLoading = viewModel.isMiddleAvatarLoading();
                }
        }

        // Example: video not loading and middle avatar loading gives true, so the spinner shows;
        // both false hides it.
        if ((dirtyFlags & 0xc5L) != 0) {

                // read viewModel.isVideoLoading ? true : viewModel.isMiddleAvatarLoading
                viewModelIsVideoLoadingBooleanTrueViewModelIsMiddleAvatarLoading = ((viewModelIsVideoLoading) ? (true) : (viewModelIsMiddleAvatarLoading));
        }
        // Without 0x2000, the URL check stays false, so the player is hidden.
        if ((dirtyFlags & 0x8fL) != 0) {

                // read (viewModel.isPartnerLivePhotoExists && !viewModel.isVideoLoading) ? viewModel.partnerVideoUrl != null : false
                playerVisible = ((viewModelIsPartnerLivePhotoExistsNotViewModelIsVideoLoadingBooleanFalse) ? (viewModelPartnerVideoUrlJavaLangObjectNull) : (false));
        }

        if ((dirtyFlags & 0x8fL) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.exoPlayer, playerVisible);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivMiddleAvatar, notViewModelIsPartnerLivePhotoExists);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlWithListener(this.ivMiddleAvatar, viewModelPartnerMiddleAvatar, viewModelMiddleAvatarLoadingListener, androidxDatabindingViewDataBindingSafeUnboxPartnerUserIsAvatarModerated, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind (0x80).
            this.ivReport.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.pbCameraLoading, viewModelIsVideoLoadingBooleanTrueViewModelIsMiddleAvatarLoading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.FaceToFaceModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Clicks before a view model is set, or after it is set to null, do nothing. sourceId is
        // not checked because this binding has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onReport();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
