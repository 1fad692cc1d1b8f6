/*
 * Screen where the user takes the verification photo, with close and take-photo buttons sharing
 * VerificationTakePhotoButtonListener at indices 0 and 1. The PhotoView callbacks drive it: upload
 * start shows progress, and a non-empty uploaded URI is preloaded and handed to
 * VerificationFinalActivity, started for result with request code 998. When a result for 998
 * returns, this screen finishes, so leaving the confirmation screen also closes this one.
 */
package com.tellavan.dating.ui.activity.verification;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppCache;
import org.greenrobot.eventbus.EventBus;
import unnamed.BindingInflater;
import unnamed.LibraryBuilder;
import unnamed.PhotoView;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopMessageEvent;
import unnamed.VerificationTakePhotoButtonListener;
import unnamed.VerifyPhotoBinding;

public class VerificationTakePhotoActivity extends VerificationBaseActivity implements PhotoView {

    public static final int UNUSED_RESULT_CODE = 0;

    public VerifyPhotoBinding binding;

    @Override
    public final LibraryBuilder createBuilder() {
        return new LibraryBuilder(this, this, 0);
    }

    @Override
    public final View getRootView() {
        return binding != null ? binding.b0 : null;
    }

    @Override
    public final boolean isIncomingLikesScreen() {
        return false;
    }

    @Override
    public final boolean isAboutTestScreen() {
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code for 998 finishes this screen; super still runs for every result.
        if (requestCode == 998) {
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only API level 26 exactly gets an unspecified orientation; all others are locked to
        // portrait.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = BindingInflater.a(
                getLayoutInflater(), R.layout.activity_verification_take_photo
                , null, false
        );
        setContentView(binding.b0);

        CommonUser user = AppCache.instance.getCurrentUser();
        if (user != null) {
            // setMale runs only when a current user is cached.
            binding.setMale(user.isMan());
        }

        if (binding != null) {
            binding.closeButton
                    .setOnClickListener(new VerificationTakePhotoButtonListener(this, 0));

            binding.takePhotoButton
                    .setOnClickListener(new VerificationTakePhotoButtonListener(this, 1));
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent msg) {
        handleTopMessage(msg);
    }

    @Override
    public final void onPhotoUploadStarted() {
        setProgressVisible(true);
    }

    @Override
    public final void onPhotoUploaded(Uri uri) {
        if(uri != null && !uri.equals(Uri.EMPTY)) {
            // Preload the photo before the confirmation screen shows it
            Glide.with(getApplicationContext())
                    .load(uri)
                    .preload();

            // The extra key must match the one VerificationFinalActivity reads, and 998 must match
            // the code checked in onActivityResult.
            Intent intent = new Intent(this, VerificationFinalActivity.class)
                    .putExtra("extra_file_uri", uri);
            startActivityForResult(intent, 998);
        }

        // Hidden in every case, including a null or empty URI, where no navigation happens.
        setProgressVisible(false);
    }

    @Override
    public final ProgressBar getProgressBar() {
        // Returns null after onDestroy has cleared binding.
        if(binding == null) {
            return null;
        }
        return binding.progressBar;
    }
}
