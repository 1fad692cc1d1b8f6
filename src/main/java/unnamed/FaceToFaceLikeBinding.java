/*
 * Keeps the face-to-face like screen in step with a FaceToFaceModel. n stores a new model under
 * variable 305, and j turns change notices from the model and the four included bindings into
 * dirty bits. b takes and clears those bits under the object's lock, recomputes only the values
 * whose bits are set and pushes them into the views. f reports pending work here or in any
 * included binding. A tap on the heart icon goes through onClick to handleOnClick, which acts only
 * when Analytics.ordinalOf gives 0 or 2.
 */
package unnamed;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.databinding.FtfProgressContainerBinding;
import com.tellavan.dating.databinding.FtfPlayerContainerBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.viewmodels_new.FaceToFaceViewModel;

/**
 * Binds the face-to-face like screen to a FaceToFaceModel. In mDirtyFlags, bits 0x1–0x10 mark
 * local slots 0–4, and 0x8 also marks a new view model. Bits 0x20–0x800 mark single view model
 * fields, and 0x1000 marks a full refresh.
 */
public final class FaceToFaceLikeBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    /**
     * Registers four included layouts under the root view at index 0, placed at slots 7 to 10 of
     * the view array the constructor reads.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * The three views found only by id go to slots 11 to 13 of the same array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set only through n with variable 305 and may be null; b then leaves every derived value at
     * its starting null, false or 0.
     */
    public FaceToFaceModel mViewModel;

    public final VideoPlayerBinding homeIncludeToolbar;
    public final ImageView ivLeftPhoto;
    public final ImageView ivRightPhoto;
    public final ImageView ivLike;
    public final LottieAnimationView lavLikeIn;
    public final LottieAnimationView lavLikeOut;
    public final ProgressBar progressBar;
    public final FtfPlayerContainerBinding playerContainer;
    public final FtfProgressContainerBinding mboundView01;
    public final FaceToFaceShopBinding baseToolbar;
    public final TextView tvMatchMessage;
    public final TextView tvWaitingForOther;
    public final View viewOverlay;

    /**
     * Written only inside synchronized (this), and b copies and zeroes it in one step, so a notice
     * that arrives during a rebind lands in the next pass. Bits 0x2000 and 0x4000 are never stored
     * here; b sets them only in its local copy.
     */
    public long mDirtyFlags;
    /**
     * Click relay for the heart icon with request id 1; onClick here ignores the id.
     */
    public final PositionClickListener mCallback72;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.k(0,
                new String[]{"view_base_toolbar_face_to_face", "ftf_player_container", "ftf_camera_container", "ftf_progress_container"},
                new int[]{7, 8, 9, 10},
                new int[]{R.layout.view_base_toolbar_face_to_face, R.layout.ftf_player_container, R.layout.ftf_camera_container, R.layout.ftf_progress_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_overlay, 11);
        sViewsWithIds.put(R.id.lav_like_out, 12);
        sViewsWithIds.put(R.id.lav_like_in, 13);
    }

    public FaceToFaceLikeBinding(View view) {
        // Five observable slots, one for each case that j handles.
        super(5, view, null);
        // The 14-entry array holds the plain views at 0 to 6, the included bindings at 7 to 10 and
        // the id-only views at 11 to 13, matching the indexes given in the static block.
        Object[] objects = ShortNameViewDataBinding.i(view, 14, sIncludes, sViewsWithIds);
        View root = (ConstraintLayout) objects[0];
        this.homeIncludeToolbar = (VideoPlayerBinding) objects[9];
        this.ivLeftPhoto = (ImageView) objects[4];
        this.ivRightPhoto = (ImageView) objects[1];
        this.ivLike = (ImageView) objects[6];
        this.lavLikeIn = (LottieAnimationView) objects[13];
        this.lavLikeOut = (LottieAnimationView) objects[12];
        this.progressBar = (ProgressBar) objects[2];
        this.playerContainer = (FtfPlayerContainerBinding) objects[8];
        this.mboundView01 = (FtfProgressContainerBinding) objects[10];
        this.baseToolbar = (FaceToFaceShopBinding) objects[7];
        this.tvMatchMessage = (TextView) objects[5];
        this.tvWaitingForOther = (TextView) objects[3];
        this.viewOverlay = (View) objects[11];
        this.mDirtyFlags = -1;
        if (this.homeIncludeToolbar != null) {
            this.homeIncludeToolbar.g0 = this;
        }
        root.setTag(null);
        this.ivLeftPhoto.setTag(null);
        this.ivRightPhoto.setTag(null);
        this.ivLike.setTag(null);
        this.progressBar.setTag(null);
        if (this.playerContainer != null) {
            this.playerContainer.g0 = this;
        }
        if (this.mboundView01 != null) {
            this.mboundView01.g0 = this;
        }
        if (this.baseToolbar != null) {
            this.baseToolbar.g0 = this;
        }
        this.tvMatchMessage.setTag(null);
        this.tvWaitingForOther.setTag(null);
        m(view);
        this.mCallback72 = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only the full-refresh bit is set, so the first b computes every view and also
            // attaches the click listener, which no other bit does.
            mDirtyFlags = 4096L;
        }
        this.baseToolbar.invalidateAll();
        this.playerContainer.invalidateAll();
        this.homeIncludeToolbar.invalidateAll();
        this.mboundView01.invalidateAll();
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // Pending work is checked here first, then in each included binding in turn, and the
            // first one found ends the check.
            if (mDirtyFlags != 0) return true;
        }
        if (this.baseToolbar.f()) return true;
        if (this.playerContainer.f()) return true;
        if (this.homeIncludeToolbar.f()) return true;
        if (this.mboundView01.f()) return true;
        return false;
    }

    @Override
    public final boolean n(int variable, Object value) {
        // 305 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (305 == variable) {
            FaceToFaceModel viewModel = (FaceToFaceModel) value;
            // Slot 3 is the one that j passes to onChangeViewModel.
            o(3, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Every mask in b contains 0x8, so a new model recomputes all model-derived views,
                // but not the click listener, which needs 0x1000.
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(305);
            k();
            return true;
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // A fieldId of 0 from any slot marks that whole source dirty; unknown slots return false.
        switch (localFieldId) {
            case 0: return onChangeIncludeBaseToolbar((FaceToFaceShopBinding) object, fieldId);
            case 1: return onChangeInclude6((FtfProgressContainerBinding) object, fieldId);
            case 2: return onChangeIncludeToolbar((VideoPlayerBinding) object, fieldId);
            case 3: return onChangeViewModel((FaceToFaceModel) object, fieldId);
            case 4: return onChangeInclude7((FtfPlayerContainerBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeIncludeBaseToolbar(FaceToFaceShopBinding value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x1; }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude6(FtfProgressContainerBinding value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x2; }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(VideoPlayerBinding value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x4; }
            return true;
        }
        return false;
    }
    /**
     * Each watched field gets its own bit so that b refreshes only the views that depend on it.
     * Example: fieldId 104 sets 0x80, which meets only the 0x1FE8 and 0x1088 masks in b, so only
     * isGlobalLoading is read and only the progress bar changes. Unknown field ids return false.
     */
    private boolean onChangeViewModel(FaceToFaceModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x8; }
            return true;
        }
        if (fieldId == 201) {
            synchronized (this) { mDirtyFlags |= 0x20; }
            return true;
        }
        if (fieldId == 208) {
            synchronized (this) { mDirtyFlags |= 0x40; }
            return true;
        }
        if (fieldId == 104) {
            synchronized (this) { mDirtyFlags |= 0x80; }
            return true;
        }
        if (fieldId == 108) {
            synchronized (this) { mDirtyFlags |= 0x100; }
            return true;
        }
        if (fieldId == 149) {
            synchronized (this) { mDirtyFlags |= 0x200; }
            return true;
        }
        if (fieldId == 102) {
            synchronized (this) { mDirtyFlags |= 0x400; }
            return true;
        }
        if (fieldId == 110) {
            synchronized (this) { mDirtyFlags |= 0x800; }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude7(FtfPlayerContainerBinding value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x10; }
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside one lock means a notice that arrives while views are
            // being written sets fresh bits rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceToFaceModel viewModel = mViewModel;
        String viewModelDialogText = null;
        CommonUser viewModelMatchedUser = null;
        LoadCallback viewModelAvatarLoadListener = null;
        String viewModelAvatarUrl = null;
        boolean viewModelAvatarModerated = false;
        int viewModelLikeIconValue = 0;
        boolean viewModelNotRouletteSearch = false;
        boolean viewModelProgressBarVisibility = false;
        boolean viewModelIsFaceToFaceMatch = false;

        // Skips every model read when only included-binding bits 0x1 to 0x10 are set, since 0x1FE8
        // shares no bit with them.
        if ((dirtyFlags & 0x1FE8L) != 0) {
            if ((dirtyFlags & 0x1208L) != 0 && viewModel != null) {
                // With a model present the text starts empty. It stays empty for an unset state, a
                // missing context or partner, ordinal 3, and ordinal 2 with a blank name. With no
                // model it stays null.
                viewModelDialogText = "";
                if (likeStateOf(viewModel) != 0 && viewModel.getContext() != null) {
                    CommonUser matchedUser = viewModel.getPartnerUser();
                    if (matchedUser != null) {
                        String name = matchedUser.getName();
                        int likeOrdinal = Analytics.ordinalOf(likeStateOf(viewModel));
                        if (likeOrdinal == 0) {
                            viewModelDialogText = viewModel.getContext().getString(R.string.face_to_face_tap_to_like);
                        } else if (likeOrdinal == 1) {
                            viewModelDialogText = viewModel.getContext().getString(R.string.face_to_face_you_liked);
                        } else if (likeOrdinal == 2) {
                            if (name != null && !name.isEmpty()) {
                                viewModelDialogText = viewModel.getContext().getString(R.string.face_to_face_she_liked, name);
                            } else {
                                int logLevel = DebugLog.level;
                            }
                        } else if (likeOrdinal == 4) {
                            // The partner name fills face_to_face_match_text, and that result in
                            // turn fills face_to_face_match.
                            Object[] matchArgs = {viewModel.getContext().getString(R.string.face_to_face_match_text, name)};
                            viewModelDialogText = viewModel.getContext().getString(R.string.face_to_face_match, matchArgs);
                        }
                    } else {
                        int logLevel = DebugLog.level;
                    }
                } else {
                    int logLevel = DebugLog.level;
                }
            }
            if ((dirtyFlags & 0x1508L) != 0) {
                // Counts as matched when the match is opened or the state is MATCH; a null model
                // gives false, so the waiting text shows.
                viewModelIsFaceToFaceMatch = viewModel != null && (viewModel.isMatchOpened() || viewModel.getFtfLikeState() == FaceToFaceViewModel.FtfLikeState.MATCH);
                viewModelNotRouletteSearch = !viewModelIsFaceToFaceMatch;

                if ((dirtyFlags & 0x1508L) != 0) {
                    // 0x4000 marks the not-matched path, and only that path lets the like state be
                    // checked for the heart's visibility below.
                    if (viewModelNotRouletteSearch) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1808L) != 0 && viewModel != null) {
                // The icon resource stays 0 when the state is unset or the ordinal falls outside 0
                // to 4.
                int likeState = likeStateOf(viewModel);
                if (likeState == 0) {
                    int logLevel = DebugLog.level;
                } else {
                    int likeOrdinal = Analytics.ordinalOf(likeState);
                    if (likeOrdinal == 0) {
                        viewModelLikeIconValue = R.drawable.pic_ftf_heart_no_likes;
                    } else if (likeOrdinal == 1) {
                        viewModelLikeIconValue = R.drawable.pic_ftf_heart_your_like;
                    } else if (likeOrdinal == 2) {
                        viewModelLikeIconValue = R.drawable.pic_ftf_heart_her_like;
                    } else if (likeOrdinal == 3) {
                        viewModelLikeIconValue = R.drawable.pic_ftf_heart_both_likes;
                    } else if (likeOrdinal == 4) {
                        viewModelLikeIconValue = R.drawable.pic_ftf_heart_match;
                    }
                }
            }
            if ((dirtyFlags & 0x1088L) != 0) {
                if (viewModel != null) {
                    viewModelProgressBarVisibility = viewModel.isGlobalLoading();
                }
            }
            if ((dirtyFlags & 0x1068L) != 0) {
                if (viewModel != null) {
                    // With a model but no partner, the URL becomes empty and moderation stays
                    // false.
                    viewModelMatchedUser = viewModel.getPartnerUser();
                    viewModelAvatarLoadListener = avatarLoadListenerOf(viewModel);
                    viewModelAvatarUrl = viewModelMatchedUser == null ? "" : viewModelMatchedUser.getAvatar(PhotoSize.PHOTO_SIZE_1024);
                }
                if (viewModelMatchedUser != null) {
                    viewModelAvatarModerated = viewModelMatchedUser.isAvatarModerated();
                }
            }
        }

        boolean likeStateNotZero = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            // Example: an unset state (0) gives false, so ivLike is gone even while the waiting
            // text shows.
            if ((viewModel != null ? likeStateOf(viewModel) : 0) != 0) {
                likeStateNotZero = true;
            }
        }
        boolean notRouletteSearchAndNotZero = (dirtyFlags & 0x1508L) != 0 && viewModelNotRouletteSearch && likeStateNotZero;

        if ((dirtyFlags & 0x1008L) != 0) {
            // The included bindings get the model only on a new model or a full refresh, not on
            // single field changes.
            this.homeIncludeToolbar.setViewModel(viewModel);
            this.playerContainer.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            this.baseToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1508L) != 0) {
            ViewBindings.setVisibleOrGone(this.ivLeftPhoto, viewModelIsFaceToFaceMatch);
            ViewBindings.setVisibleOrGone(this.tvMatchMessage, viewModelIsFaceToFaceMatch);
            ViewBindings.setVisibleOrGone(this.tvWaitingForOther, viewModelNotRouletteSearch);
        }
        if ((dirtyFlags & 0x1068L) != 0) {
            ViewBindings.loadImage(this.ivRightPhoto, viewModelAvatarUrl, viewModelAvatarLoadListener, viewModelAvatarModerated, null);
        }
        if ((dirtyFlags & 0x1508L) != 0) {
            ViewBindings.setVisibleOrGone(this.ivLike, notRouletteSearchAndNotZero);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attaching once is enough because handleOnClick reads mViewModel at tap time, so a
            // new model needs no new listener.
            this.ivLike.setOnClickListener(this.mCallback72);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.ivLike.setImageResource(viewModelLikeIconValue);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            ViewBindings.setVisibleOrGone(this.progressBar, viewModelProgressBarVisibility);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            TextViewBindingAdapter.setText(this.tvWaitingForOther, viewModelDialogText);
        }

        this.baseToolbar.c();
        this.playerContainer.c();
        this.homeIncludeToolbar.c();
        this.mboundView01.c();
    }

    // Listener Callback
    @Override
    public final void onClick(View sourceView, int requestId) { handleOnClick(); }

    /**
     * Acts only for ordinals 0 and 2. With no model, an unset state or any other ordinal, a tap
     * does nothing. Both acting cases call onLikeClick and then log FTF_LIKE_OUT with the
     * application context.
     */
    private void handleOnClick() {
        FaceToFaceModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // likeState holds the state's ordinal plus one; 0 means it is not set yet
            int likeState = likeStateOf(viewModel);
            if (likeState == 0) {
                int logLevel = DebugLog.level;
                return;
            }
            int likeOrdinal = Analytics.ordinalOf(likeState);
            if (likeOrdinal == 0) {
                // onLikeClick moves NO_LIKES to YOUR_LIKE and sends the like
                viewModel.onLikeClick();
                Analytics.logEvent(
                        BaseApplication.instance.getApplicationContext(),
                        AppEvent.FTF_LIKE_OUT
                );
            } else if (likeOrdinal == 2) {
                // onLikeClick moves HER_LIKE to BOTH_LIKES and sends the like
                viewModel.onLikeClick();
                Analytics.logEvent(
                        BaseApplication.instance.getApplicationContext(),
                        AppEvent.FTF_LIKE_OUT
                );
            }
        }
    }

    /** The like state as this binding counts it: the FtfLikeState ordinal plus one, 0 when unset. */
    private static int likeStateOf(FaceToFaceModel viewModel) {
        FaceToFaceViewModel.FtfLikeState state = viewModel.getFtfLikeState();
        // Example: a state with ordinal 2 yields 3, and null yields 0, which every caller here
        // treats as unset.
        return state == null ? 0 : state.ordinal() + 1;
    }

    /** A failed load of the partner's photo ends the full-screen avatar's loading progress. */
    private static LoadCallback avatarLoadListenerOf(FaceToFaceModel viewModel) {
        // The callback and partner are read when b builds the listener, and the lambda keeps those
        // values, so a later partner change reaches it only when b rebuilds the listener for bit
        // 0x20 or 0x40. With no callback the listener is null, and the lambda ignores its error
        // argument.
        final com.tellavan.dating.image.ProgressImageLoadingListener.ImageLoadingCallback callback = viewModel.getFullScreenAvatarLoadingListener();
        final CommonUser partner = viewModel.getPartnerUser();
        return callback == null ? null : error -> callback.hideLoadProgress(partner == null ? "" : partner.getAvatar(PhotoSize.PHOTO_SIZE_1024));
    }
}
