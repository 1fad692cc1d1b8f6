/*
 * Confirmation screen of the verification flow, showing an example photo next to the user's own
 * photo as square cards. The photo URI arrives in the "extra_file_uri" extra from the take-photo
 * screen and Glide loads it into the main image. Retake, verify and close buttons share
 * VerificationFinalButtonListener with indices 0, 1 and 2. As a PhotoView it shows progress when
 * an upload starts, and on upload completion it reloads the main image when the URI is non-empty
 * and hides progress.
 */
package com.tellavan.dating.ui.activity.verification;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import com.tellavan.dating.databinding.ActivityVerificationFinalBinding;
import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppUtils4;
import org.greenrobot.eventbus.EventBus;
import unnamed.BindingInflater;
import unnamed.LibraryBuilder;
import unnamed.PhotoView;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopMessageEvent;
import unnamed.VerificationFinalButtonListener;

public class VerificationFinalActivity extends VerificationBaseActivity implements PhotoView {
    public static final int UNUSED_RESULT_CODE = 0;

    public ActivityVerificationFinalBinding binding;
    /**
     * Computed during construction, before onCreate; a shorter screen side of 1080 gives 1080 *
     * 0.4 = 432.0, cast to 432.
     */
    public final int thumbnailSize = (int) ((float) AppUtils4.getMinScreenSize() * .4f);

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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = BindingInflater.a(
                getLayoutInflater(), R.layout.activity_verification_final
                , null, false
        );
        setContentView(binding.b0);

        // setIsMan runs only when a current user is cached; otherwise the binding keeps its
        // default value.
        CommonUser user = AppCache.instance.getCurrentUser();
        if (user != null) {
            binding.setIsMan(user.isMan());
        }

        if (binding != null) {
            binding.btnRetakePhoto.setOnClickListener(new VerificationFinalButtonListener(this, 0));
            binding.btnVerify.setOnClickListener(new VerificationFinalButtonListener(this, 1));
            binding.ibClose.setOnClickListener(new VerificationFinalButtonListener(this, 2));
        }

        if(binding != null) {
            // Both cards get the same width and height, so they are squares of thumbnailSize; this
            // runs before the first layout pass, so the sizes apply when the views are first
            // measured.
            binding.cvPhotoExample.getLayoutParams().width = thumbnailSize;
            binding.cvPhotoExample.getLayoutParams().height = thumbnailSize;

            binding.cvPhotoMain.getLayoutParams().width = thumbnailSize;
            binding.cvPhotoMain.getLayoutParams().height = thumbnailSize;
        }

        // Without the extra, the main photo stays empty until onPhotoUploaded supplies one.
        if(getIntent().hasExtra("extra_file_uri")) {
            Uri selectedImage = getIntent().getParcelableExtra("extra_file_uri");

            if (binding != null) {

                Glide.with(this)
                        .load(selectedImage)
                        .into(binding.ivPhotoMain);
                Objects.toString(selectedImage);
                int tag = AppConstants.LOG_LEVEL;
            }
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
        // A null or Uri.EMPTY result leaves the current image in place, but progress is still
        // hidden below.
        if(uri != null && !uri.equals(Uri.EMPTY)) {

            if(binding != null) {
                Glide.with(this)
                        .load(uri)
                        .into(binding.ivPhotoMain);

                Objects.toString(uri);
            }
        }

        setProgressVisible(false);
    }

    @Override
    public final ProgressBar getProgressBar() {
        if(binding == null) {
            return null;
        }
        return binding.prBarMain;
    }

}
