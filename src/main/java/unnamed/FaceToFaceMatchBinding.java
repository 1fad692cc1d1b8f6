/*
 * Data binding for the face-to-face match screen. It binds the layout's views, fills avatar URLs,
 * the loading state, the match text and the background from a FaceToFaceMatchViewModel, and turns
 * two clicks into a video call or a chat launch. Changes arrive through setVariable for the view
 * model and through j for observed properties; each ORs a bit into mDirtyFlags under the instance
 * lock. executeBindings then snapshots and clears those bits and updates only the views whose mask
 * overlaps them. The included toolbar binding receives the view model and runs its own pending
 * bindings after each pass.
 */
package unnamed;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.databinding.ViewBaseToolbarFtfMatchBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.image.ProgressImageLoadingListener;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceMatchActivity;
import com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel;

public final class FaceToFaceMatchBinding extends ViewDataBinding implements BindingClickHandler {
    public static final IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 9–19 of the bindings array; filled in the static block.
     */
    public static final SparseIntArray sViewsWithIds;

    public final MaterialButton actionBtn;
    public final ViewBaseToolbarFtfMatchBinding baseToolbar;
    public final FrameLayout contentContainer;
    public final FrameLayout flOwnAvatarContainer;
    public final FrameLayout flPartnerAvatarContainer;
    public final ImageView ivBackground;
    public final ShapeableImageView ivOwnAvatar;
    public final ImageView ivOwnAvatarStub;
    public final ShapeableImageView ivPartnerAvatar;
    public final ImageView ivPartnerAvatarStub;
    public final LottieAnimationView lavHearts;
    public final ProgressBar pbLoader;
    public final TextView tvMatch;
    public final TextView tvTitle;
    public final View viewOverlay;
    public final View viewOwnCircle;
    public final View viewPartnerCircle;
    /**
     * mCallback2 carries source id 2 and is attached to contentContainer (chat); mCallback3
     * carries id 1 and is attached to actionBtn (call).
     */
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback3;
    /**
     * Pending-change bits: 0x1 is a toolbar property, 0x2 the whole view model, 0x4–0x80 single
     * view-model fields mapped in j, and 0x100 the initial listener setup. Always read and written
     * under synchronized(this).
     */
    public long mDirtyFlags;
    public FaceToFaceMatchViewModel mVm;

    public FaceToFaceMatchBinding(View view) {
        super(2, view, null);
        // A 20-slot array: slot 0 is the root layout, slot 8 the included toolbar and slots 9–19
        // the views from sViewsWithIds; the remaining slots are read by position below.
        Object[] bindings = i(view, 20, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        MaterialButton materialButton = (MaterialButton) bindings[6];
        this.actionBtn = materialButton;
        materialButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        FrameLayout container = (FrameLayout) bindings[7];
        this.contentContainer = container;
        container.setTag(null);
        FrameLayout ownAvatarContainer = (FrameLayout) bindings[12];
        this.flOwnAvatarContainer = ownAvatarContainer;
        FrameLayout partnerAvatarContainer = (FrameLayout) bindings[15];
        this.flPartnerAvatarContainer = partnerAvatarContainer;
        Guideline guideline = (Guideline) bindings[11];
        ImageView background = (ImageView) bindings[1];
        this.ivBackground = background;
        background.setTag(null);
        ShapeableImageView ownAvatar = (ShapeableImageView) bindings[4];
        this.ivOwnAvatar = ownAvatar;
        ownAvatar.setTag(null);
        this.ivOwnAvatarStub = (ImageView) bindings[13];
        ShapeableImageView partnerAvatar = (ShapeableImageView) bindings[5];
        this.ivPartnerAvatar = partnerAvatar;
        partnerAvatar.setTag(null);
        this.ivPartnerAvatarStub = (ImageView) bindings[16];
        this.lavHearts = (LottieAnimationView) bindings[18];
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.pbLoader = progressBar;
        progressBar.setTag(null);
        ViewBaseToolbarFtfMatchBinding toolbarBinding = (ViewBaseToolbarFtfMatchBinding) bindings[8];
        this.baseToolbar = toolbarBinding;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        TextView tvChat = (TextView) bindings[19];
        TextView matchView = (TextView) bindings[3];
        this.tvMatch = matchView;
        matchView.setTag(null);
        this.tvTitle = (TextView) bindings[10];
        View overlay = (View) bindings[9];
        this.viewOverlay = overlay;
        View ownCircle = (View) bindings[14];
        this.viewOwnCircle = ownCircle;
        View partnerCircle = (View) bindings[17];
        this.viewPartnerCircle = partnerCircle;
        setRootTag(view);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 1);
        // 256 (0x100) is part of every mask in executeBindings, so the first pass attaches the
        // click listeners and runs every update.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        // The toolbar is invalidated as well, so its first pass also rebinds everything before
        // this binding's rebind is requested.
        this.baseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        FaceToFaceMatchViewModel faceToFaceViewModel;
        User user;
        // Source id 1 (action button) starts a call and id 2 (content container) opens chat; any
        // other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2 && (faceToFaceViewModel = this.mVm) != null) {
                user = faceToFaceViewModel.matchedUser;
                // Without a matched user nothing is launched and no analytics event is logged.
                if (user == null) {
                    int logLevel = AppConstants.logLevel;
                    return;
                }
                FaceToFaceSearchCallback faceToFaceSearchCallback = faceToFaceViewModel.presenter;
                if (faceToFaceSearchCallback != null) {
                    // The presenter must be the activity itself; any other
                    // FaceToFaceSearchCallback implementation fails this cast.
                    final FaceToFaceMatchActivity faceToFaceMatchActivity = (FaceToFaceMatchActivity) faceToFaceSearchCallback;
                    // The launch is skipped when the activity is finishing or destroyed, or when
                    // its cameraLauncher is unset; the chat attempt is still logged below.
                    if (faceToFaceMatchActivity.isFinishing() || faceToFaceMatchActivity.isDestroyed()) {
                        int logLevel = AppConstants.logLevel;
                    } else if (faceToFaceMatchActivity.cameraLauncher == null) {
                        int logLevel = AppConstants.logLevel;
                    } else {
                        Contact contact = new Contact(user);
                        Intent intent = new Intent(faceToFaceMatchActivity, ChatActivity.class);
                        // The contact reaches ChatActivity as a JSON string under the "contact"
                        // extra.
                        intent.putExtra("contact", AppCache.gson.toJson(contact));
                        faceToFaceMatchActivity.cameraLauncher.launch(intent);
                    }
                }
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CHAT_OPEN_TRY);
            }
        } else {
            FaceToFaceMatchViewModel vm = this.mVm;
            if (vm != null) {
                user = vm.matchedUser;
                if (user == null) {
                    int logLevel = AppConstants.logLevel;
                    return;
                }
                FaceToFaceSearchCallback searchCallback = vm.presenter;
                if (searchCallback != null) {
                    ((FaceToFaceMatchActivity) searchCallback).launchCallFor(user);
                }
                Context applicationContext = BaseApplication.instance.getApplicationContext();
                AppEvent event = AppEvent.VIDEOCALL_OUT_TRY;
                Bundle bundle = new Bundle();
                // The view model's profileCounter is logged as a string under the key "ftf".
                bundle.putString("ftf", String.valueOf(vm.profileCounter));
                Analytics.logEventWithParams(applicationContext, event, bundle);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        LoadCallback imageOptions;
        boolean avatarModerated = false;
        boolean loading = false;
        String largeAvatarUrl = null;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change that arrives during
            // binding sets its bits again and triggers a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FaceToFaceMatchViewModel faceToFaceViewModel = this.mVm;
        String partnerAvatarUrl = null;
        String backgroundUrl = null;
        String ownAvatarUrl = null;
        String matchText = null;
        LoadCallback backgroundOptions = null;
        // 510 covers every bit except 0x1, so a toolbar-only change skips the view-model reads.
        // Each sub-mask is 0x2 | 0x100 plus field bits; for example, 322 = 0x100 + 0x40 + 0x2 for
        // the own avatar (field 191).
        if ((510 & dirtyFlags) != 0) {
            if ((322 & dirtyFlags) != 0 && faceToFaceViewModel != null) {
                CommonUser commonUser = faceToFaceViewModel.user;
                // A null user yields an empty URL rather than null.
                ownAvatarUrl = commonUser == null ? "" : commonUser.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
            }
            if ((386 & dirtyFlags) != 0 && faceToFaceViewModel != null) {
                CommonUser partner = faceToFaceViewModel.matchedUser;
                partnerAvatarUrl = partner == null ? "" : partner.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
            }
            // Loading follows field 104 (bit 0x10, mask 274) and is false when there is no view
            // model.
            loading = ((274 & dirtyFlags) == 0 || faceToFaceViewModel == null) ? false : faceToFaceViewModel.fullScreenAvatarLoading;
            // Mask 270 holds both 0x4 and 0x8 (fields 201 and 208), so a change to either reloads
            // the background.
            if ((270 & dirtyFlags) != 0) {
                if (faceToFaceViewModel != null) {
                    CommonUser partner = faceToFaceViewModel.matchedUser;
                    avatarModerated = partner != null ? partner.isAvatarModerated() : false;
                    // A failed load ends the full-screen avatar's loading state.
                    final ProgressImageLoadingListener.ImageLoadingCallback loadingListener = faceToFaceViewModel.fullScreenAvatarLoadingListener;
                    LoadCallback placeholderOptions = error -> loadingListener.hideLoadProgress(null);
                    imageOptions = placeholderOptions;
                    largeAvatarUrl = partner == null ? "" : partner.getAvatar(PhotoSize.PHOTO_SIZE_1024);
                } else {
                    imageOptions = null;
                    avatarModerated = false;
                }
                // The background shows the partner's 1024-size avatar, and the moderation flag is
                // passed to the loader.
                backgroundUrl = largeAvatarUrl;
                backgroundOptions = imageOptions;
            } else {
                avatarModerated = false;
            }
            // The match text stays empty unless the partner, the context and the name are all
            // non-null; then the name fills the formatted string resource.
            if ((290 & dirtyFlags) != 0 && faceToFaceViewModel != null) {
                String text = "";
                CommonUser partner = faceToFaceViewModel.matchedUser;
                if (partner != null && faceToFaceViewModel.context != null) {
                    String name = partner.getName();
                    if (name != null)
                        text = faceToFaceViewModel.context.getString(R.string.face_to_face_match_text, new Object[]{name});

                }
                matchText = text;
            }
        }
        // Bit 0x100 is set only in the constructor, so the click listeners are attached on the
        // first pass.
        if ((dirtyFlags & 256) != 0) {
            this.actionBtn.setOnClickListener(this.mCallback3);
            this.contentContainer.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 270) != 0) {
            ViewBindings.loadImage(this.ivBackground, backgroundUrl, backgroundOptions, avatarModerated, Boolean.TRUE);
        }
        if ((dirtyFlags & 322) != 0) {
            ViewBindings.loadImageWithCallback(this.ivOwnAvatar, ownAvatarUrl, faceToFaceViewModel, this.ivOwnAvatarStub);
        }
        if ((dirtyFlags & 386) != 0) {
            ViewBindings.loadImageWithCallback(this.ivPartnerAvatar, partnerAvatarUrl, faceToFaceViewModel, this.ivPartnerAvatarStub);
        }
        // Example: j with field 104 sets 0x10. 0x10 & 274 is nonzero, while 0x10 & 270, 322, 386,
        // 258 and 290 are all zero, so only pbLoader changes.
        if ((dirtyFlags & 274) != 0) {
            ViewBindings.setVisibleOrGone(this.pbLoader, loading);
        }
        if ((dirtyFlags & 258) != 0) {
            this.baseToolbar.setViewModel(faceToFaceViewModel);
        }
        if ((dirtyFlags & 290) != 0) {
            TextViewUtils.setTextIfChanged(this.tvMatch, matchText);
        }
        // This runs on every pass whatever the flags, so the toolbar's own binding applies its
        // changes; no mask above tests bit 0x1.
        this.baseToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work on either this binding or the included toolbar counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.baseToolbar.hasPendingBindings();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        // Local field 0 is the toolbar binding, where only field id 0 is tracked; local field 1 is
        // the view model registered in setVariable.
        if (localFieldId == 0) {
            ViewBaseToolbarFtfMatchBinding toolbar = (ViewBaseToolbarFtfMatchBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
            return false;
        }
        if (localFieldId != 1) {
            return false;
        }
        FaceToFaceMatchViewModel vm = (FaceToFaceMatchViewModel) object;
        // Each recognised field id sets one bit; unknown ids return false and leave the flags
        // untouched.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            case 201:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            case 208:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                }
                return true;
            case 104:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            case 163:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                }
                return true;
            case 191:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40;
                }
                return true;
            case 204:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // Only variable id 305 is accepted. It re-registers observation under local field 1 and
        // sets 0x2, which every view-model mask contains, so all derived views refresh.
        if (305 == variableId) {
            updateRegistration(1, (FaceToFaceMatchViewModel) variable);
            this.mVm = (FaceToFaceMatchViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            notifyPropertyChanged(305);
            requestRebind();
            return true;
        }
        return false;
    }

    static {
        // The toolbar layout is included into root slot 0 at bindings index 8; views with ids map
        // to indices 9–19, matching the casts in the constructor.
        final IncludedLayouts includes = new IncludedLayouts(20);
        (sIncludes = includes).setIncludes(0, new String[]{"view_base_toolbar_ftf_match"}, new int[]{8}, new int[]{R.layout.view_base_toolbar_ftf_match});
        (sViewsWithIds = new SparseIntArray()).put(R.id.view_overlay, 9);
        FaceToFaceMatchBinding.sViewsWithIds.put(R.id.tv_title, 10);
        FaceToFaceMatchBinding.sViewsWithIds.put(R.id.guideline, 11);
        FaceToFaceMatchBinding.sViewsWithIds.put(R.id.fl_own_avatar_container, 12);
        FaceToFaceMatchBinding.sViewsWithIds.put(R.id.iv_own_avatar_stub, 13);
        FaceToFaceMatchBinding.sViewsWithIds.put(R.id.view_own_circle, 14);
        FaceToFaceMatchBinding.sViewsWithIds.put(R.id.fl_partner_avatar_container, 15);
        FaceToFaceMatchBinding.sViewsWithIds.put(R.id.iv_partner_avatar_stub, 16);
        FaceToFaceMatchBinding.sViewsWithIds.put(R.id.view_partner_circle, 17);
        FaceToFaceMatchBinding.sViewsWithIds.put(R.id.lav_hearts, 18);
        FaceToFaceMatchBinding.sViewsWithIds.put(R.id.tv_chat, 19);
    }
}
