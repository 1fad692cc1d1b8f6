package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ActivityRejectedPhotoBinding;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.Photos;
import com.tellavan.dating.util.PrivacyPolicyAndTermsGenerator;

import java.util.Collections;

import unnamed.ActivityBackCallback;
import unnamed.AppCache;
import unnamed.AppTaskHelper;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.ClickHandler;
import unnamed.LibraryBuilder;
import unnamed.PhotoUploadListener;
import unnamed.UniversalDispatcher;
import unnamed.ViewHolderRef;

/**
 * Tells the user that the main photo was rejected. Next, close and back all lead to the avatar
 * chooser (MasterChooseAvatarActivity), and this screen finishes. A new photo is picked and
 * uploaded as on the registration photo step (LibraryBuilder) and shown in psIvAvatar; delete
 * removes it from the profile (photo_delete), whose request callbacks (ViewHolderRef) drive the
 * progress and the chosen-photo state.
 */
public class RejectPhotoActivity extends BaseActivity implements PhotoUploadListener {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public boolean photoUploaded;
    public Uri photoUri;
    public LibraryBuilder presenter;
    public AppTaskHelper photoDelete;

    /**
     * Built from the application context; started from MainActivity.
     */
    public static Intent createIntent() {
        return new Intent(BaseApplication.instance.getApplicationContext(), RejectPhotoActivity.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rejected_photo;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    /**
     * The screen has no view model.
     */
    @Override
    public final ObservableViewModel createDelegate() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRejectedPhotoBinding rejectedBinding = (ActivityRejectedPhotoBinding) binding;
        rejectedBinding.btnNext.setOnClickListener(new ClickHandler(24, this));
        rejectedBinding.ibClose.setOnClickListener(new ClickHandler(24, this));
        // Made while the activity is created, since its loader registers result launchers.
        presenter = new LibraryBuilder(this, this);
        photoDelete = new AppTaskHelper(new ViewHolderRef(27, this));
        rejectedBinding.ivUploadPhoto.setOnClickListener(v -> presenter.openPhotoPicker(this));
        rejectedBinding.imgBtnDelete.setOnClickListener(v -> deleteChosenPhoto());
        rejectedBinding.tvRejectRules.setText(PrivacyPolicyAndTermsGenerator.genPhotoRulesTextUnderline(this, WebViewActivity.class));
        rejectedBinding.tvRejectRules.setMovementMethod(LinkMovementMethod.getInstance());
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 24));
        setUploadProgressVisible(false);
        refreshPhotoState();
    }

    public final void setUploadProgressVisible(boolean visible) {
        ((ActivityRejectedPhotoBinding) binding).prBarProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the chosen-photo state (next button label, the photo) only while an uploaded photo is
     * pending; its load ends in UniversalDispatcher.onKeyRemoved.
     */
    public final void refreshPhotoState() {
        ActivityRejectedPhotoBinding rejectedBinding = (ActivityRejectedPhotoBinding) binding;
        rejectedBinding.setIsPhotoChosen(photoUploaded);
        rejectedBinding.executePendingBindings();
        ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(null, photoUploaded ? photoUri : null, null,
                rejectedBinding.psIvAvatar, 0, true, null, null, new UniversalDispatcher(20, this), true);
    }

    /**
     * The chosen photo is the user's newest (the upload, reloaded into the cache after it); the
     * avatar that stands in for the rejected photo is never taken for it.
     */
    public final void deleteChosenPhoto() {
        if (!photoUploaded) {
            return;
        }
        Photos photos = AppCache.instance.getCurrentUser().getPhotos();
        Photo chosen = photos.get(photos.size() - 1);
        if (!chosen.isAvatar()) {
            photoDelete.putEntry("photo_delete", Collections.singletonList(chosen.getId()));
        }
    }

    @Override
    public final void onPhotoUploadStarted() {
        setUploadProgressVisible(true);
    }

    @Override
    public final void onPhotoUploaded(Uri uri) {
        photoUri = uri;
        photoUploaded = true;
        refreshPhotoState();
    }

    /**
     * The upload failed or no photo came through.
     */
    @Override
    public final void onPhotoRemoved() {
        setUploadProgressVisible(false);
    }
}
