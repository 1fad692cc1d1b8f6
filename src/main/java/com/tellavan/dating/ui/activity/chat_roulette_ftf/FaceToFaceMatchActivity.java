/*
 * Shows the face-to-face match screen for the user passed in the intent. onCreate registers four
 * result launchers and fills a FaceToFaceMatchViewModel with the current user, the matched user
 * and a profile counter. It then plays spring, scale, fade and slide animations and logs a match
 * event. launchCallFor sends a call to the video call screen, to a notice screen, or to a
 * permission request, depending on permissions and on whether the notice was already shown.
 * onDestroy nulls the launchers and unregisters from the bus; from then on launchCallFor returns
 * without launching anything.
 */
package com.tellavan.dating.ui.activity.chat_roulette_ftf;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.Analytics;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.CreditsConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.FaceToFaceMatchBinding;
import com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel;
import unnamed.FtfAnimationListener;
import unnamed.IncludedLayouts;
import unnamed.LauncherCallback;
import android.view.animation.LinearInterpolator;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.SpringAnimator;
import unnamed.SpringEndListener;
import unnamed.SpringForce;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppUtils4;
import unnamed.TopMessageEvent;

public class FaceToFaceMatchActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ftf_match;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    /**
     * Each launcher is nulled in onDestroy and checked for null in launchCallFor before use.
     */
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher noticeLauncher;
    public ActivityResultLauncher videoCallLauncher;
    public ActivityResultLauncher permissionLauncher;

    @Override
    public final ObservableViewModel createDelegate() {
        final FaceToFaceMatchViewModel controller = new IncludedLayouts(this).b(FaceToFaceMatchViewModel.class);
        controller.context = this;
        controller.presenter = this;
        return controller;
    }

    /**
     * The spring starts at end and settles at the SpringForce's final position of 0, so a view set
     * to -offset or +offset returns to 0 on the animated property. Stiffness 200 with a damping
     * ratio of 0.2, below 1, gives an underdamped spring that overshoots and oscillates before
     * resting.
     */
    public static void animateSpring(final FrameLayout view,
                                     final float end,
                                     final SpringEndListener listener) {
        final SpringAnimator springAnim = new SpringAnimator(view, SpringAnimator.PROPERTY);
        springAnim.spring = null;
        springAnim.maxValue = Float.MAX_VALUE;
        springAnim.clampEnabled = false;
        springAnim.spring = new SpringForce(0f);
        springAnim.value = end;
        springAnim.startValueSet = true;
        springAnim.spring.setStiffness(200.0f);
        springAnim.spring.dampingRatio = 0.2f;
        springAnim.spring.initialized = false;
        // A listener already in endListeners is not added again, so the same listener is never
        // registered twice on one animator.
        if (listener != null) {
            if (!springAnim.endListeners.contains(listener)) {
                springAnim.endListeners.add(listener);
            }
        }
        springAnim.start();
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);

        super.onCreate(savedInstanceState);

        setRequestedOrientation(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // All four launchers are registered in onCreate, before the activity is started, as
        // androidx requires; each one gets its own LauncherCallback index from 0 to 3.
        videoCallLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherCallback(this, 0));
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherCallback(this, 1));
        noticeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherCallback(this, 2));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new LauncherCallback(this, 3));

        // A missing intent, delegate or extraMatchedUser finishes the activity. finish() does not
        // end onCreate, though, so the animations, back callback, event log and bus registration
        // below still run.
        if (!isFinishing()) {
            if (getIntent() == null) {
                finish();
            } else if (delegate == null) {
                finish();
            } else {
                final User u = (User) getIntent().getParcelableExtra("extraMatchedUser");
                if (u == null) {
                    finish();
                } else {
                    // When the intent has no extraProfileCounter, the counter is 0.
                    final int counter = getIntent().getIntExtra("extraProfileCounter", 0);

                    final FaceToFaceMatchViewModel model = (FaceToFaceMatchViewModel) delegate;
                    model.profileCounter = counter;

                    final User currentUser = AppCache.instance.getCurrentUser();
                    if (currentUser != null) {
                        // Unlike the matched user below, the current user only notifies when it
                        // differs from the value the model holds.
                        if (!Objects.equals(model.user, currentUser)) {
                            model.user = currentUser;
                            model.notifyPropertyChanged(70);
                            model.notifyPropertyChanged(191);
                        }
                    }

                    // The matched user is always assigned and notified, even when it equals the
                    // current value.
                    model.matchedUser = u;
                    model.notifyPropertyChanged(208);
                    model.notifyPropertyChanged(163);
                    model.notifyPropertyChanged(201);
                    model.notifyPropertyChanged(204);
                }
            }
        }

        if (binding != null) {
            // offset is 1.5 screen widths, for example 1620 px on a 1080 px wide screen. The own
            // avatar starts at -1620 and the partner at +1620, and both spring to 0. Only the own
            // avatar's spring carries the end listener.
            final float offset = 1.5f * AppUtils4.getScreenWidth();
            final SpringEndListener listener = new SpringEndListener(this);
            animateSpring(((FaceToFaceMatchBinding) binding).flOwnAvatarContainer, -offset, listener);
            animateSpring(((FaceToFaceMatchBinding) binding).flPartnerAvatarContainer, offset, null);

            // Nine keyframes over 2000 ms with a linear interpolator give eight 250 ms segments,
            // which bring the title scale from 1.5 down to 1 in shrinking swings.
            ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(((FaceToFaceMatchBinding) binding).tvTitle,
                    PropertyValuesHolder.ofFloat("scaleX", 1.5f, 0.5f, 1.2f, 0.8f, 1.1f, 0.9f, 1.05f, 0.95f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.5f, 0.5f, 1.2f, 0.8f, 1.1f, 0.9f, 1.05f, 0.95f, 1f));

            pulseAnimator.setDuration(2000);
            pulseAnimator.setInterpolator(new LinearInterpolator());
            pulseAnimator.start();

            // The match text fades in and rises into place from 150 dp below, both over the same
            // 800 ms.
            final ObjectAnimator alphaMatchText = ObjectAnimator.ofFloat(((FaceToFaceMatchBinding) binding).tvMatch, View.ALPHA, 0f, 1f);
            final ObjectAnimator translateMatchText = ObjectAnimator.ofFloat(((FaceToFaceMatchBinding) binding).tvMatch, View.TRANSLATION_Y, AppUtils4.DENSITY * 150.0f, 0f);
            final AnimatorSet textPart = new AnimatorSet();
            textPart.setInterpolator(new DecelerateInterpolator());
            textPart.playTogether(alphaMatchText, translateMatchText);
            textPart.setDuration(800);
            textPart.start();

            // The action button and the content container wait 1000 ms, then slide up over 800 ms
            // and finish at 1800 ms, just before the 2000 ms title animation ends.
            final ObjectAnimator actionButtonAnimator = ObjectAnimator.ofFloat(((FaceToFaceMatchBinding) binding).actionBtn, View.TRANSLATION_Y, AppUtils4.DENSITY * 150.0f, 0f);
            actionButtonAnimator.setInterpolator(new DecelerateInterpolator());
            actionButtonAnimator.setDuration(800);
            actionButtonAnimator.setStartDelay(1000);
            actionButtonAnimator.addListener(new FtfAnimationListener(this, 0));
            actionButtonAnimator.start();

            final ObjectAnimator contentFrameAnimator = ObjectAnimator.ofFloat(((FaceToFaceMatchBinding) binding).contentContainer, View.TRANSLATION_Y, AppUtils4.DENSITY * 150.0f, 0f);
            contentFrameAnimator.setInterpolator(new DecelerateInterpolator());
            contentFrameAnimator.setDuration(800);
            contentFrameAnimator.setStartDelay(1000);
            contentFrameAnimator.addListener(new FtfAnimationListener(this, 1));
            contentFrameAnimator.start();
        }

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 14));

        // The event is logged with type ftf_scr even if onCreate already called finish().
        final Bundle params = new Bundle();
        params.putString("type", "ftf_scr");
        Analytics.logEventWithParams(BaseApplication.instance.getApplicationContext(),
                AppEvent.MATCH_SHOW,
                params);

        EventBus.getDefault().register(this);
    }

    /**
     * Set only on the permission path of launchCallFor, where it keeps the user passed in while
     * permissions were missing.
     */
    public User matchedUser;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        videoCallLauncher = null;
        cameraLauncher = null;
        noticeLauncher = null;
        permissionLauncher = null;

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent m) {
        handleEvent(m);
    }

    public final void launchCallFor(final User user) {
        // A finishing or destroyed activity launches nothing.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        final Contact contact = new Contact(user);

        // With permissions granted, the video call starts directly only if the notice has been
        // shown; otherwise the notice screen opens with extraFromFaceToFace set. Without
        // permissions, the user is stored and CreditsConfig.permissions is requested.
        if (CreditsConfig.hasPermissions(this)) {
            if (AppCache.instance.isVideoNoticeShown()) {
                if (videoCallLauncher == null) {
                    return;
                }
                videoCallLauncher.launch(VideoCallActivity.createCallIntent(contact));
            } else {
                if (noticeLauncher == null) {
                    return;
                }
                noticeLauncher.launch(new Intent(BaseApplication.instance.getApplicationContext(), VideoDateNoticeActivity.class).putExtra("extraFromFaceToFace", true));
            }
        } else {
            matchedUser = user;

            if (permissionLauncher == null) {
                return;
            }
            permissionLauncher.launch(CreditsConfig.permissions);
        }
    }
}
