/*
 * Shows a notice screen before a video call, a gift flow or the roulette, with an agreement text
 * whose terms and privacy phrases are tappable links. The static factory methods build intents,
 * and onCreate copies their extras into the VideoDateNoticeViewModel that createDelegate wires to
 * this activity as context and presenter. onCreate also loads fade-in and fade-out animations, and
 * animateFinish plays the fade-out before closing; onDestroy detaches and drops both animations.
 * The activity registers with the default EventBus in onCreate and unregisters in onDestroy, so
 * TopMessageEvent posts reach showTopMessage in between.
 */
package com.tellavan.dating.ui.activity;

import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import com.tellavan.dating.databinding.ActivityVideoDateNoticeBinding;
import unnamed.AppUtils;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.DelayedTask;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ExitAnimationListener;
import unnamed.LogConfig;
import unnamed.Prefs;
import unnamed.TopMessageEvent;
import unnamed.TypedAnimationListener;
import unnamed.VideoDateNoticeViewModel;
import unnamed.AppUtils4;

public class VideoDateNoticeActivity extends BaseActivity {

    /**
     * Loaded in onCreate only when a binding exists and given a TypedAnimationListener; onDestroy
     * removes that listener and sets the field back to null.
     */
    public Animation enterAnimation;
    /**
     * Stays null until onCreate loads it, and while it is null animateFinish closes the screen
     * directly instead of animating.
     */
    public Animation exitAnimation;

    /**
     * The contact goes under "extraContactForVideoCall", which onCreate reads back into the view
     * model; the intent targets the application context, so any caller can build it.
     */
    public static Intent createIntent (Contact contactForVideoCall) {
        Objects.toString(contactForVideoCall);
        return new Intent(BaseApplication.instance.getApplicationContext(), VideoDateNoticeActivity.class)
                .putExtra("extraContactForVideoCall", contactForVideoCall);
    }

    /**
     * Like createIntent but also sets "extraFromGiftScreen" to true; onCreate reads that flag only
     * inside the contact branch, and the contact key is present here even when the contact is
     * null.
     */
    public static Intent createGiftIntent (Contact contactForVideoCall) {
        Objects.toString(contactForVideoCall);
        return new Intent(BaseApplication.instance.getApplicationContext(), VideoDateNoticeActivity.class)
                .putExtra("extraContactForVideoCall", contactForVideoCall)
                .putExtra("extraFromGiftScreen", true);
    }

    /** The notice shown before the chat roulette; onCreate reads "extraFromRoulette". */
    public static Intent intentFromRoulette () {
        return new Intent(BaseApplication.instance.getApplicationContext(), VideoDateNoticeActivity.class)
                .putExtra("extraFromRoulette", true);
    }

    @Override
    public final boolean isCrystalsGiftScreen () {
        return true;
    }

    @Override
    public final int getLayoutId () {
        return R.layout.activity_video_date_notice;
    }

    /**
     * The same presenter id, 305, is returned by VideoUnavailableActivity.
     */
    @Override
    public final int getPresenterId () {
        return 305;
    }

    /**
     * ViewModelProvider hands back the existing VideoDateNoticeViewModel across configuration
     * changes, and onCreate casts the delegate field to this type, so the two must stay in step.
     */
    @Override
    public final ObservableViewModel createDelegate () {
        ObservableViewModel delegate = new ViewModelProvider(this).get(VideoDateNoticeViewModel.class);
        delegate.context = this;
        delegate.presenter = this;
        return delegate;
    }

    // Plays the exit animation before closing, or closes right away when it is not ready.
    public final void animateFinish (boolean accepted) {
        // Needs both the binding and the loaded animation; ExitAnimationListener gets this
        // activity and the accepted flag, and this method returns without calling finish itself.
        if (binding != null && exitAnimation != null) {
            exitAnimation.setAnimationListener(new ExitAnimationListener(this, accepted));
            ((ActivityVideoDateNoticeBinding) binding).clNotice.startAnimation(exitAnimation);
            return;
        }
        // Skips a second finish when the activity is already closing.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Every close, from any caller, applies the same transition pair that onCreate applies on
     * entry.
     */
    @Override
    public final void finish () {
        super.finish();
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
    }

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        // Called before super.onCreate, so the opening transition uses these two animations.
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
        super.onCreate(savedInstanceState);
        // Android 8.0 (API 26) rejects a fixed orientation for translucent or floating activities,
        // so only that version leaves orientation unspecified and every other version locks to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setTranslucentStatus(false);
        // Every step below casts and uses the binding, so the screen closes at once without one;
        // this return also skips the EventBus registration.
        if (binding == null) {
            finish();
            return;
        }
        // A null contact is not written to the view model, but the gift flag is still read.
        if (getIntent() != null && getIntent().hasExtra("extraContactForVideoCall")) {
            Contact storyPlayCurrentContact = getIntent().getParcelableExtra("extraContactForVideoCall");
            Objects.toString(storyPlayCurrentContact);
            int logLevel = LogConfig.level;
            if (storyPlayCurrentContact != null) {
                VideoDateNoticeViewModel noticeModel = (VideoDateNoticeViewModel) delegate;
                noticeModel.contact = storyPlayCurrentContact;
                // Raises the same property id that VideoUnavailableActivity raises after it sets
                // its own contact.
                noticeModel.notifyPropertyChanged(37);
            }
            if (getIntent().hasExtra("extraFromGiftScreen")) {
                boolean extraFromGiftScreen = getIntent().getBooleanExtra("extraFromGiftScreen", false);
                ((VideoDateNoticeViewModel) delegate).fromGiftScreen = extraFromGiftScreen;
            }
        }
        // Read outside the contact branch, so intentFromRoulette, which carries no contact, still
        // sets fromRoulette; no property change is raised for this flag.
        if (getIntent() != null && getIntent().hasExtra("extraFromRoulette")) {
            boolean extraFromRoulette = getIntent().getBooleanExtra("extraFromRoulette", false);
            ((VideoDateNoticeViewModel) delegate).fromRoulette = extraFromRoulette;
        }
        // None of the factory methods above set this extra; when an intent does carry it, the flag
        // is copied and property 94 is raised.
        if (getIntent() != null && getIntent().hasExtra("extraFromFaceToFace")) {
            boolean extraFromFaceToFace = getIntent().getBooleanExtra("extraFromFaceToFace", false);
            VideoDateNoticeViewModel noticeModel = (VideoDateNoticeViewModel) delegate;
            noticeModel.fromFaceToFace = extraFromFaceToFace;
            noticeModel.notifyPropertyChanged(94);
        }
        // The template receives the two phrases as format arguments; for a template such as
        // "Accept %1$s and %2$s" with "Terms" and "Policy" the result is "Accept Terms and
        // Policy", and each phrase is then located in that text to become a link.
        String termsTemplate = getString(R.string.video_notice_agreement_text);
        String termsCondition = getString(R.string.video_notice_terms);
        String termsPrivacy = getString(R.string.with_policy);
        String termsYouth = String.format(termsTemplate, termsCondition, termsPrivacy);
        SpannableString spannableString = new SpannableString(termsYouth);
        // Both spans go onto one SpannableString, and each URL is read from Prefs now rather than
        // at tap time; the LinkMovementMethod set right after lets taps on the TextView reach
        // these spans.
        AppUtils4.setClickableLink(spannableString, VideoDateNoticeActivity.this, Prefs.getString("pref_terms_url", ""), termsYouth, termsCondition);
        AppUtils4.setClickableLink(spannableString, VideoDateNoticeActivity.this, Prefs.getString("pref_privacy_url", ""), termsYouth, termsPrivacy);
        ((ActivityVideoDateNoticeBinding) binding).tvAgreement.setText(spannableString);
        ((ActivityVideoDateNoticeBinding) binding).tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The animations are loaded from the application context, and the DelayedTask is posted on
        // the main looper to run 1000 ms after this point.
        if (binding != null) {
            enterAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fade_in_full);
            enterAnimation.setAnimationListener(new TypedAnimationListener(this, 2));
            int logLevel = LogConfig.level;
            exitAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fade_out_full);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedTask(27, this), 1000L);
        }
        // addCallback with this activity as owner ties the BackPressedCallback to its lifecycle,
        // so the dispatcher drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 0));
        EventBus.getDefault().register(VideoDateNoticeActivity.this);
    }

    @Override
    public final void onDestroy () {
        // Clearing the listeners before dropping the animations keeps a late animation callback
        // from reaching this destroyed activity, and clearAnimation stops anything still running
        // on the notice container.
        super.onDestroy();
        if (binding != null) {
            if (enterAnimation != null) {
                enterAnimation.setAnimationListener(null);
                enterAnimation = null;
            }
            if (exitAnimation != null) {
                exitAnimation.setAnimationListener(null);
                exitAnimation = null;
            }
            ((ActivityVideoDateNoticeBinding) binding).clNotice.clearAnimation();
        }
        EventBus.getDefault().unregister(VideoDateNoticeActivity.this);
    }

    /**
     * EventBus delivers this on the main thread, and the event is passed straight to the base
     * class's handleEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage (TopMessageEvent eventData) {
        handleEvent(eventData);
    }
}
