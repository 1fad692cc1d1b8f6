package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ActivityRejectedPhotoBinding;
import com.tellavan.dating.util.PrivacyPolicyAndTermsGenerator;

import unnamed.ActivityBackCallback;
import unnamed.BaseActivity;
import unnamed.BaseFragment2;
import unnamed.ClickHandler;

/**
 * Tells the user that the main photo was rejected. Next, close and back all lead to the avatar
 * chooser (MasterChooseAvatarActivity), and this screen finishes. The upload callbacks
 * (ViewHolderRef) drive the progress and the chosen-photo state.
 */
public class RejectPhotoActivity extends BaseActivity {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public boolean photoUploaded;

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
    public final BaseFragment2 createDelegate() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRejectedPhotoBinding rejectedBinding = (ActivityRejectedPhotoBinding) binding;
        rejectedBinding.btnNext.setOnClickListener(new ClickHandler(24, this));
        rejectedBinding.ibClose.setOnClickListener(new ClickHandler(24, this));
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
     * Shows the chosen-photo state (next button, delete) only while an uploaded photo is pending.
     */
    public final void refreshPhotoState() {
        ActivityRejectedPhotoBinding rejectedBinding = (ActivityRejectedPhotoBinding) binding;
        rejectedBinding.setIsPhotoChosen(photoUploaded);
        rejectedBinding.executePendingBindings();
    }
}
