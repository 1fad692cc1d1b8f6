/*
 * Runs the face-to-face screen. onCreate hands the preloaded users from the intent to a
 * ShopViewModel, which either shows the next user or starts search. It marks the video as loaded
 * and, when every camera sensor is at least 100 x 160 dp, builds a full-size preview view and
 * starts the camera once its future completes. A pulsing like icon and a fade animator are paused
 * in onPause and resumed in onResume, unless the view model reports a video playing. onDestroy
 * releases the launcher, camera helper, video container children, animations and the bus
 * registration.
 */
package com.tellavan.dating.ui.activity.chat_roulette_ftf;

import androidx.core.content.ContextCompat;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.CallbackAdapter;
import unnamed.PreviewSurfaceView;
import unnamed.CameraStartTask;
import org.greenrobot.eventbus.EventBus;
import unnamed.FaceToFaceLikeBinding;
import unnamed.IncludedLayouts;
import android.view.animation.LinearInterpolator;
import unnamed.Result;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ShopViewModel;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppUtils4;
import unnamed.TopMessageEvent;

public class FaceToFaceActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_face_to_face;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        final ShopViewModel controller = new IncludedLayouts(this).b(ShopViewModel.class);
        controller.context = this;
        controller.presenter = this;
        return controller;
    }

    /**
     * Listeners are removed before cancel so the cancel and end callbacks do not reach them. The
     * progress view is then collapsed to zero width, made transparent and has its view animation
     * cleared. With no fade animator, or no binding, the matching half is skipped.
     */
    public final void resetAnimations() {
        if (fadeAnimator != null) {
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
            fadeAnimator = null;
        }

        if (binding != null) {
            final ViewGroup.LayoutParams lp = ((FaceToFaceLikeBinding) binding).mboundView01.viewProgress.getLayoutParams();
            lp.width = 0;
            ((FaceToFaceLikeBinding) binding).mboundView01.viewProgress.setLayoutParams(lp);

            ((FaceToFaceLikeBinding) binding).mboundView01.viewProgress.setAlpha(0f);
            ((FaceToFaceLikeBinding) binding).mboundView01.viewProgress.clearAnimation();
        }
    }

    public Result cameraHelper;

    /**
     * Created by startPulseAnimation the first time onResume finds it null, paused in onPause, and
     * resumed rather than recreated afterwards.
     */
    public ObjectAnimator pulseAnimator;

    public final void startPulseAnimation() {
        if (binding == null) {
            return;
        }

        // The keyframes 1, 0.8, 1, 1.2 over 1000 ms (about 333 ms per segment) shrink, restore and
        // grow the icon. REVERSE repeat then plays them back from 1.2, forever.
        final PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f, 1.2f);
        final PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f, 1.2f);

        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(((FaceToFaceLikeBinding) binding).ivLike, pvhX, pvhY);
        pulseAnimator.setDuration(1000);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        pulseAnimator.start();
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in_quick, R.anim.activity_fade_out_quick);
    }

    public ActivityResultLauncher activityLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_fade_in_quick, R.anim.activity_fade_out_quick);

        super.onCreate(savedInstanceState);

        setRequestedOrientation(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.FTF_ACTIVE_SHOWN);

        // Everything model-related in this block is skipped when there is no delegate.
        if (delegate != null) {
            // A missing extra is treated as an empty list, which falls into the fewer-than-20
            // branch below.
            ArrayList<User> users = getIntent().getParcelableArrayListExtra("extraLoadedUsers");
            if (users == null) {
                users = new ArrayList<>();
            }

            final User currentUser = AppCache.instance.getCurrentUser();
            if (currentUser != null) {
                final ShopViewModel model = (ShopViewModel) delegate;
                if (!Objects.equals(model.user, currentUser)) {
                    model.user = currentUser;
                    model.notifyPropertyChanged(70);
                    model.notifyPropertyChanged(191);
                }
                // As elsewhere, credits are floored to an integer string, so 7.9 shows "7", and
                // only a changed string notifies.
                final String credits = String.valueOf((int) Math.floor(currentUser.getCredits()));
                if (!Objects.equals(model.credits, credits)) {
                    model.credits = credits;
                    model.notifyPropertyChanged(18);
                }
            }

            ((ShopViewModel) delegate).pendingUsers = users;

            // With fewer than 20 preloaded users, search is disabled instead of started, and the
            // first of them is shown. Exactly 20 already starts it.
            if (users.size() < 20) {
                ((ShopViewModel) delegate).setSearchEnabled(false);
                ((ShopViewModel) delegate).showNextUser();
            } else {
                ((ShopViewModel) delegate).startSearch();
            }
        }

        // FLAG_KEEP_SCREEN_ON keeps the display on while this window is visible; it is not set
        // once the activity is finishing.
        if (!isFinishing() && getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        if (binding != null) {
            if (delegate != null) {
                ((ShopViewModel) delegate).isVideoLoaded = true;
                ((ShopViewModel) delegate).notifyPropertyChanged(28);
                ((ShopViewModel) delegate).notifyPropertyChanged(108);

                // The preview size is 100 x 160 dp converted to pixels: at density 2.0 that gives
                // w = 200 and h = 320.
                final float dens = AppUtils4.DENSITY;
                final int w = (int) (100 * dens);
                final int h = (int) (160 * dens);

                final CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

                // The in-place preview is used only when every camera's active sensor area fits w x h
                boolean needActivity;
                // needActivity ends false only if at least one camera exists and each one reports
                // an active array at least w wide and h high. An empty id list, any too-small
                // sensor, or any exception (such as a null active array) leaves it true.
                try {
                    needActivity = true;
                    for (String cameraId : manager.getCameraIdList()) {
                        final CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                        final Rect sensorInfoActiveArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

                        if (w > sensorInfoActiveArraySize.width() ||
                                h > sensorInfoActiveArraySize.height()) {
                            needActivity = true;
                            break;
                        }
                        needActivity = false;
                    }
                } catch (Exception e) {
                    e.toString();
                    needActivity = true;
                }

                if (!needActivity) {
                    final PreviewSurfaceView cameraPreviewView = new PreviewSurfaceView(this);
                    cameraPreviewView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                    final ListenableFuture cameraFuture = Result.e(this);
                    final Runnable b = new CameraStartTask(this, cameraFuture, w, h, cameraPreviewView, 0);

                    // CameraStartTask is queued only for when the camera future completes, and it
                    // then runs on the main thread with the w x h size and the match-parent
                    // preview view.
                    cameraFuture.addListener(b, ContextCompat.getMainExecutor(this));
                }
            }
        }

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 13));

        // The launcher is registered in onCreate because androidx requires registration before the
        // activity is started; onDestroy nulls it again.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(24, this)::onActivityResult);

        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        activityLauncher = null;
        // cameraHelper is only touched when non-null. Removing the video container's children
        // detaches any view placed there before the animations are reset.
        if (cameraHelper != null) {
            cameraHelper.h();
        }
        if (binding != null) {
            ((FaceToFaceLikeBinding) binding).homeIncludeToolbar.videoContainer.removeAllViews();
        }

        resetAnimations();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(User u) {
        if (delegate != null) {
            final ShopViewModel model = (ShopViewModel) delegate;
            if (!Objects.equals(model.user, u)) {
                model.user = u;
                model.notifyPropertyChanged(70);
                model.notifyPropertyChanged(191);
            }
            final String credits = String.valueOf((int) Math.floor(u.getCredits()));
            if (!Objects.equals(model.credits, credits)) {
                model.credits = credits;
                model.notifyPropertyChanged(18);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent m) {
        // Top message events are forwarded unchanged to the base class's handleEvent, on the main
        // thread.
        handleEvent(m);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // While the view model says a video is playing, onResume returns before touching either
        // animation, so both stay as onPause left them.
        if (delegate != null && ((ShopViewModel) delegate).isPlayingVideo) {
            return;
        }

        // A paused pulse is resumed and a missing one is created; this is how the pulse first
        // starts.
        if (binding != null) {
            if (pulseAnimator != null) {
                if (pulseAnimator.isPaused()) {
                    pulseAnimator.resume();
                }
            } else {
                startPulseAnimation();
            }
        }
        if (binding != null) {
            if (fadeAnimator != null && fadeAnimator.isPaused()) {
                fadeAnimator.resume();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // With no animator to pause, any view animation on the icon, or on the progress view
        // below, is cleared instead.
        if (binding != null) {
            if (pulseAnimator != null) {
                pulseAnimator.pause();
            } else {
                ((FaceToFaceLikeBinding) binding).ivLike.clearAnimation();
            }
        }

        if (binding == null) {
            return;
        }

        if (fadeAnimator != null) {
            fadeAnimator.pause();
        } else {
            ((FaceToFaceLikeBinding) binding).mboundView01.viewProgress.clearAnimation();
        }
    }

    /**
     * In the code shown, this animator is only resumed, paused or cancelled; resetAnimations
     * cancels it and sets it back to null.
     */
    public ValueAnimator fadeAnimator;
}
