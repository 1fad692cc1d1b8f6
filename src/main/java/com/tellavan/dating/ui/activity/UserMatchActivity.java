/*
 * Runs the screen shown after a match with another user, which requires a "matchedUser" extra and
 * closes itself without one. onCreate fills the shared FragmentHost view model with that user and
 * may first open a purchase screen when "showTrial" is set. It then wires the blurred background,
 * the sliding message panel with icebreaker suggestions, the animations and the mic touch
 * handling. onResume posts a DeferredRunnable after showDelayMs, and panel slide callbacks arrive
 * through PanelSlideDispatcher into onPanelSlide, which resizes the panel. EventBus push events on
 * the main thread route the user to other screens, and onDestroy detaches every animation that
 * onCreate created.
 */
package com.tellavan.dating.ui.activity;
import unnamed.ViewUtils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.icebreakers.IceBreakers;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.ViewHolderRef;
import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.BillingManager;
import unnamed.BlurCallback;
import unnamed.BlurRequest;
import unnamed.DeferredRunnable;
import unnamed.FragmentHost;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.LogConfig;
import unnamed.AppMessageLogger;
import unnamed.MediaProjectionDelegate;
import unnamed.IncomingLikesPushEvent;
import unnamed.MatchPushEvent;
import unnamed.OpenChatPushEvent;
import unnamed.NewMessageEvent;
import unnamed.PanelListener;
import unnamed.PanelSlideDispatcher;
import unnamed.PanelSlideHost;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ProfilePushEvent;
import unnamed.PushEvent;
import unnamed.RateAppHelper;
import unnamed.SearchTextWatcher;
import unnamed.SubscriptionActivity;
import com.tellavan.dating.util.BillingUtils;
import unnamed.TopMessageEvent;
import unnamed.TouchListener;
import unnamed.UniversalDispatcher;
import unnamed.UserMatchAnimationListener;
import unnamed.UserMatchBinding;
import com.tellavan.dating.ui.adapter.IceBreakerAdapter;

public class UserMatchActivity extends BaseActivity implements PanelSlideHost {

    /** Постоянная часть высоты панели слайдера */
    public static final float PEEK_HEIGHT_DP = 106f * AppConstants.DENSITY;

    /**
     * All three launchers are assigned in onCreate, before the activity starts, because the
     * Activity Result API only accepts registrations made before the STARTED state.
     */
    public ActivityResultLauncher thirdLauncher;

    public ActivityResultLauncher firstLauncher;

    public ActivityResultLauncher secondLauncher;

    @Override
    public final int getPresenterId() {
        return 290;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_user_match;
    }

    @Override
    public final FrameLayout getProgressView() {
        // Returns null while no binding exists, so callers must handle a null progress view.
        return binding == null ? null : ((UserMatchBinding) binding).progressLayout;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // ViewModelProvider returns the same FragmentHost across configuration changes, so the
        // activity references are written again on every call to point at the current instance.
        FragmentHost viewModel = new ViewModelProvider(this).get(FragmentHost.class);
        viewModel.activityRef = this;
        viewModel.context = this;
        viewModel.session = this;
        viewModel.presenter = this;
        return viewModel;
    }

    /**
     * Задержка отложенного действия в onResume (больше, если показывается триал)
     */
    public long showDelayMs = 200L;

    /**
     * The order of steps matters: the launchers are registered first, then the purchase screen may
     * open, then the view model, panel and animations are set up, and the back callback is added
     * last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on API 26 exactly is the orientation left unspecified; every other API level locks
        // the screen to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Если нет пользователя, с которым случился матч, то экран закрывается
        if (getIntent() == null || !getIntent().hasExtra("matchedUser")) {
            // finish() only schedules the close, so the rest of onCreate still runs for this call.
            finish();
        }

        if (binding == null) {
            // Without a binding, everything below is skipped, including the launchers, analytics
            // and the back callback.
            return;
        }

        // Each launcher's result goes to the handler object passed as its second argument, not to
        // this class directly.
        firstLauncher = (ActivityResultLauncher) registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new MediaProjectionDelegate(12)
        );

        secondLauncher = (ActivityResultLauncher) registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ViewHolderRef(20, this)::handleResult
        );

        thirdLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new UniversalDispatcher(15, this)
        );

        // Если нужно показать триал, открываем экран покупки и увеличиваем задержку
        boolean showTrial = getIntent().hasExtra("showTrial") &&
                (getIntent().getBooleanExtra("showTrial", false));
        // showTrial needs the extra to be present and true; a missing extra or a false value
        // leaves showDelayMs at 200.
        if (showTrial) {
            // A purchase screen is about to open, so the deferred onResume action waits 1000 ms
            // instead of 200.
            showDelayMs = 1000L;

            // Биллинг недоступен, ничего не показываем
            if (!BillingManager.getInstance().billingReady) {
                // With billing not ready no purchase screen opens, and the deferred action runs
                // with no delay.
                showDelayMs = 0L;

                int logLevel = LogConfig.level;
                try {
                    AppMessageLogger.d("Google Services problem");
                } catch (Exception e) {
                    e.toString();
                    int errorLogLevel = LogConfig.level;
                }
            } else {
                CommonUser user = AppCache.instance.getCurrentUser();

                if (user == null) {
                    int logLevel = LogConfig.level;

                    // Returning here leaves onCreate entirely, so analytics, the matched user, the
                    // panel, the animations and the back callback are all skipped for this
                    // creation.
                    return;
                }

                // A paused or held subscription takes priority and shows the fix dialog. Otherwise
                // an active trial opens the class from getTryVipClass with request code 8, and
                // every other case opens ChooseVipNewActivity with request code 9.
                if (user.checkIsSubsOnPauseOrHold()) {
                    BillingUtils.openFixDialog(this);
                } else if (AppUtils.isTrialActive()) {
                    Class targetClass = SubscriptionActivity.getTryVipClass();

                    startActivityForResult(new Intent(this, targetClass), 8);
                    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                } else {
                    Intent oldTrialIntent = new Intent(this, ChooseVipNewActivity.class);

                    startActivityForResult(oldTrialIntent, 9);
                    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                }
            }
        }

        // Logged on every onCreate, so a recreated activity logs MATCH_SHOW again.
        Analytics.log(this, AppEvent.MATCH_SHOW);

        // Если пользователь ещё не назначен, то берётся из Intent
        if (((FragmentHost) delegate).user == null) {
            User newMatch = getIntent().getParcelableExtra("matchedUser");

            if (newMatch == null) {
                finish();
            }

            FragmentHost viewModel = (FragmentHost) delegate;
            viewModel.user = newMatch;
            if (newMatch != null) {
                // The voice flag is copied only when a user was parsed, and the other
                // notifications are raised either way so bound views refresh.
                viewModel.voiceEnabled = newMatch.isUseAudio();
                viewModel.notifyPropertyChanged(283);
            }
            viewModel.notifyPropertyChanged(164);
            viewModel.notifyPropertyChanged(165);
            viewModel.notifyPropertyChanged(163);
        } else {
            ((UserMatchBinding) binding).setViewModel((FragmentHost) delegate);
        }

        // The blur samples the content root and draws the window's own background as its overlay,
        // with radius 25 and downsampling.
        if (binding != null && !isFinishing() && getWindow() != null) {
            final View decorView = getWindow().getDecorView();
            ViewGroup rootView = decorView.findViewById(android.R.id.content);
            Drawable windowBackground = decorView.getBackground();

            BlurRequest blurRequest = ((UserMatchBinding) binding).blurView.prepare(rootView);
            blurRequest.overlay = windowBackground;
            blurRequest.listener = new BlurCallback(this, 1);

            // Интенсивность размытия
            blurRequest.radius = 25f;

            blurRequest.downsample = true;
        }

        if (!isFinishing() && binding != null) {
            // The dispatcher's host is cleared in onPause and restored in onResume, so panel
            // callbacks reach this activity only while it is resumed.
            contactSlidingListener = new PanelSlideDispatcher(this);

            ((UserMatchBinding) binding).getRoot().post(new DeferredRunnable(this, 0));
        }

        if (binding != null && !isFinishing()) {
            SlidingUpPanelLayout slidingUpPanelLayout = ((UserMatchBinding) binding).slidingLayout;

            PanelListener onPanelSlideListener = new PanelListener(this);
            slidingUpPanelLayout.addPanelSlideListener(onPanelSlideListener);

            // This read happens before the first layout pass, when a view's height is still 0;
            // updatePanelHeight reads the height again once the panel opens.
            headerHeight = ((UserMatchBinding) binding).slideBinding.contentLayout.getHeight();
            ((UserMatchBinding) binding).slideBinding.messageInput.addTextChangedListener(
                    new SearchTextWatcher(this)
            );
        }

        // Установка случайных айсбрейков
        if (delegate != null && binding != null) {
            // If the cache has no icebreakers, suggestions keep their current value, but the
            // adapter is attached in both cases.
            IceBreakers ice = AppCache.instance.getIceBreakers();

            if (ice != null && !ice.isEmpty()) {
                ((FragmentHost) delegate).suggestions = ice.getMatchRandomIcebreakers();
                ((FragmentHost) delegate).notifyPropertyChanged(115);
            }

            ((UserMatchBinding) binding).slideBinding.suggestionList.setAdapter(
                    new IceBreakerAdapter((FragmentHost) delegate)
            );
        }

        if (binding != null) {
            // Инициализация анимации (эффекты)
            heartsAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.hearts_match);
            heartsAnimation.setAnimationListener(new UserMatchAnimationListener(this, 4));

            avatarShakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.avatar_shaking);

            fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.fade_in_full);

            // Анимация кнопки видеозвонка (она "пульсирует")
            pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    ((UserMatchBinding) binding).videoCallButton,
                    PropertyValuesHolder.ofFloat("scaleX", 1.1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.1f));
            // Scales the video call button to 1.1 over 300 ms and back again with REVERSE, so each
            // full pulse takes 600 ms and repeats until it is cancelled.
            pulseAnimator.setDuration(300);
            pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            fadeInAnimation.setAnimationListener(new UserMatchAnimationListener(this, 5));

            avatarCirclesAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.avatar_circles);

            // A second instance of the same resource is needed because the start offset belongs to
            // the Animation object; this copy starts 300 ms after the first.
            avatarCirclesDelayedAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.avatar_circles);
            // Задержка перед анимацией
            avatarCirclesDelayedAnimation.setStartOffset(300);
        }

        if (!isFinishing()) {
            // Прочие анимации
            micShakeAnimation = AnimationUtils.loadAnimation(this, R.anim.mic_shaking);
            micHighlightAnimation = AnimationUtils.loadAnimation(this, R.anim.mic_highlight_scale);
            recordFadeAnimation = AnimationUtils.loadAnimation(this, R.anim.record_fade_in_and_out);
            slideCancelAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_cancel_record);
            micGoneAnimation = AnimationUtils.loadAnimation(this, R.anim.mic_gone_match);
            micHighlightGoneAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.mic_highlight_gone_match);
        }

        // Touches on the mic button drive voice recording through TouchListener.
        if (binding != null) {
            ((UserMatchBinding) binding).slideBinding.micButton.setOnTouchListener(
                    new TouchListener(1, this)
            );
        }

        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this,
                new ActivityBackCallback(this, 28)
        );
    }

    @Override
    public final void onDestroy() {
        // Each animation has its listener detached and its target views cleared, and the field is
        // then nulled so a later pass skips it. The pulse animator repeats infinitely and is only
        // cancelled.
        super.onDestroy();

        if (binding != null) {
            if (avatarShakeAnimation != null) {
                avatarShakeAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).viewsButton.clearAnimation();
                avatarShakeAnimation = null;
            }

            if (avatarCirclesAnimation != null) {
                avatarCirclesAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).avatarStub.clearAnimation();
                avatarCirclesAnimation = null;
            }

            if (avatarCirclesDelayedAnimation != null) {
                avatarCirclesDelayedAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).avatarStub2.clearAnimation();
                avatarCirclesDelayedAnimation = null;
            }

            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }

            if (fadeInAnimation != null) {
                fadeInAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).videoCallButton.clearAnimation();
                fadeInAnimation = null;
            }

            if (heartsAnimation != null) {
                heartsAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).heartsBinding.ivMatchedLike1.clearAnimation();
                ((UserMatchBinding) binding).heartsBinding.ivMatchedLike2.clearAnimation();
                ((UserMatchBinding) binding).heartsBinding.ivMatchedLike3.clearAnimation();
                ((UserMatchBinding) binding).heartsBinding.ivMatchedLike4.clearAnimation();
                ((UserMatchBinding) binding).heartsBinding.ivMatchedLike5.clearAnimation();
                ((UserMatchBinding) binding).heartsBinding.ivMatchedLike6.clearAnimation();
                ((UserMatchBinding) binding).heartsBinding.ivMatchedLike7.clearAnimation();
                ((UserMatchBinding) binding).heartsBinding.ivMatchedLike8.clearAnimation();
                heartsAnimation = null;
            }
        }

        if (binding != null) {
            if (micShakeAnimation != null) {
                micShakeAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).slideBinding.micPressed.clearAnimation();
                micShakeAnimation = null;
            }

            if (micHighlightAnimation != null) {
                micHighlightAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).slideBinding.micHighlight.clearAnimation();
                micHighlightAnimation = null;
            }

            if (slideCancelAnimation != null) {
                slideCancelAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).slideBinding.statusText.clearAnimation();
                ((UserMatchBinding) binding).slideBinding.recordIndicator.clearAnimation();
                ((UserMatchBinding) binding).slideBinding.cancelHint.clearAnimation();
                ((UserMatchBinding) binding).slideBinding.backView.clearAnimation();
                slideCancelAnimation = null;
            }

            if (micGoneAnimation != null) {
                micGoneAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).slideBinding.micPressed.clearAnimation();
                micGoneAnimation = null;
            }

            if (micHighlightGoneAnimation != null) {
                micHighlightGoneAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).slideBinding.micHighlight.clearAnimation();
                micHighlightGoneAnimation = null;
            }

            if (recordFadeAnimation != null) {
                recordFadeAnimation.setAnimationListener(null);
                ((UserMatchBinding) binding).slideBinding.statusText.clearAnimation();
                recordFadeAnimation = null;
            }
        }
    }

    /**
     * Runs on the main thread and is ignored while the screen is finishing. A new match opens
     * another instance of this screen on top of the current one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternalPushCatch(PushEvent event) {
        // Экран закрывается, события не обрабатываем
        if (isFinishing()) {
            return;
        }

        if (event instanceof MatchPushEvent) { // Новый матч, открываем экран матча с этим пользователем
            int logLevel = LogConfig.level;

            startActivity(UserMatchActivity.newIntent(((MatchPushEvent) event).match.user));
        } else if (event instanceof OpenChatPushEvent) { // Новое сообщение, открываем чат с контактом
            int logLevel = LogConfig.level;

            Contact contact = ((OpenChatPushEvent) event).contact;

            if (contact != null) {
                Intent intent = new Intent(this, ChatActivity.class);
                // The contact is passed as a Gson JSON string, so ChatActivity reads it back as
                // text, not as a Parcelable.
                intent.putExtra("contact", AppCache.gson.toJson(contact));

                startActivity(intent);
            }
        } else if (event instanceof IncomingLikesPushEvent) { // Новый лайк, откроется окно с лайками
            int logLevel = LogConfig.level;

            startActivity(new Intent(this, IncomingLikesActivity.class));
        } else if (event instanceof ProfilePushEvent) { // Просмотры, открывается соответствующее окошко
            int logLevel = LogConfig.level;

            AppCache cache = AppCache.instance;

            // Men are sent to the profile tab of the main screen instead of the views list.
            // With no current user cached, the views list is opened.
            CommonUser cachedUser = cache.getCurrentUser();
            if (cachedUser != null && cachedUser.isMan()) {
                cache.setLastPressedMenuItem(R.id.navigation_profile);
                startActivity(MainActivity.createIntent());

                return;
            }

            // ViewsActivity opens with the list positioned at its first item; a null user opens
            // nothing.
            User currentUser = ((ProfilePushEvent) event).user;

            if (currentUser != null) {
                Intent intent = new Intent(UserMatchActivity.this, ViewsActivity.class);
                // С текущим пользователем
                intent.putExtra("currentUser", currentUser);
                // Выбираем первый элемент
                intent.putExtra("POSITION", 0);

                startActivity(intent);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Снимаем слушатель событий панели слайдера
        if (contactSlidingListener != null) {
            // Detaching the host stops panel callbacks while the activity is paused.
            contactSlidingListener.host = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (contactSlidingListener != null) {
            contactSlidingListener.host = this;
        }

        // When skipDelayedShow is set, the deferred action is not posted on this resume.
        if (((FragmentHost) delegate).skipDelayedShow) {
            return;
        }

        // A new runnable is posted on every resume and is not cancelled on pause, so returning
        // from the purchase screen posts it again.
        new Handler(Looper.getMainLooper()).postDelayed(
                new DeferredRunnable(this, 1),
                showDelayMs
        );

    }

    @Override
    public final void onStop() {
        super.onStop();

        // Если контекст не уничтожен
        if (!isDestroyed()) {
            ViewUtils.dismiss(this);

            // stopHandled is set before the event is sent, so only the first stop during an active
            // call sends it.
            if (delegate != null && !((FragmentHost) delegate).stopHandled &&
                    ((FragmentHost) delegate).callActive) {

                // Помечаем, что обработка завершена
                ((FragmentHost) delegate).stopHandled = true;
                ((FragmentHost) delegate).sendStopEvent(false);
            }
        }
    }

    /** Высота содержимого панели слайдера */
    public int headerHeight = (int) (40f * AppConstants.DENSITY);

    /**
     * collapsedOffset and expandedOffset keep the last absolute slide offsets seen in each state,
     * for use by updatePanelHeight.
     */
    public int collapsedOffset = 0;

    public int expandedOffset = 0;

    @Override
    public final void onPanelSlide(int offset, boolean isOpened) {
        // A zero offset while closed does not overwrite collapsedOffset; for example, closed
        // callbacks of -50 and then 0 leave it at 50.
        if (!isOpened && offset != 0) {
            collapsedOffset = Math.abs(offset);
        }

        if (isOpened) {
            expandedOffset = Math.abs(offset);
        }

        // The view model learns the panel state so bound views can change with it.
        if (delegate != null) {
            ((FragmentHost) delegate).panelExpanded = isOpened;
            ((FragmentHost) delegate).notifyPropertyChanged(143);
        }

        if (!(isFinishing() || binding == null)) {
            if (isOpened) {
                // Opening resizes the panel and focuses the input, while closing removes focus
                // from the message input.
                updatePanelHeight();
            } else {
                ((UserMatchBinding) binding).slideBinding.messageInput.clearFocus();
            }
        }
    }

    public final void updatePanelHeight() {
        if (binding == null) {
            return;
        }

        // Example with density 2: PEEK_HEIGHT_DP is 212, so expandedOffset 300, collapsedOffset 50
        // and headerHeight 80 give 642, with any fraction in the float sum truncated. The panel is
        // then set to COLLAPSED at that height.
        headerHeight = ((UserMatchBinding) binding).slideBinding.contentLayout.getHeight();

        // Высота лейаута
        int desiredHeight = (int) (expandedOffset + PEEK_HEIGHT_DP + collapsedOffset + headerHeight);

        ((UserMatchBinding) binding).slidingLayout.setPanelHeight(desiredHeight);
        ((UserMatchBinding) binding).slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        ((UserMatchBinding) binding).slideBinding.messageInput.requestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event) {
        // A top message is shown only when it does not come from the matched user. Events that are
        // not NewMessageEvent, or that have no contact, compare the user id against "-1" instead.
        // For example, a message from user "7" while matched with "9" is handled, but one from "9"
        // is suppressed.
        if (delegate != null && ((FragmentHost) delegate).user != null &&
                !((FragmentHost) delegate).user.getId().equals(
                        !(event instanceof NewMessageEvent) || ((NewMessageEvent) event).contact == null
                                ? "-1" : ((NewMessageEvent) event).contact.getUserID()
                )
        ) {
            handleEvent(event);
        }
    }

    /**
     * Created in onCreate; its host field is toggled by onPause and onResume.
     */
    public PanelSlideDispatcher contactSlidingListener;

    /** Анимация сердечек */
    public Animation heartsAnimation;

    /** Анимация тряски */
    public Animation avatarShakeAnimation;

    public Animation avatarCirclesAnimation;

    /** Анимация с дополнительной задержкой */
    public Animation avatarCirclesDelayedAnimation;

    /** Анимация тряски микрофона */
    public Animation micShakeAnimation;

    /** Анимация изменения размеров иконки микрофона */
    public Animation micHighlightAnimation;

    public Animation recordFadeAnimation;

    /**
     * One instance is started on four views at once in runExitAnimations.
     */
    public Animation slideCancelAnimation;

    public Animation micGoneAnimation;

    public Animation micHighlightGoneAnimation;

    /** Анимация появления */
    public Animation fadeInAnimation;

    public ObjectAnimator pulseAnimator;

    public boolean trialFlag;

    public Contact contact;

    /**
     * Built from the application context, so an Intent can be made without an activity at hand;
     * the "matchedUser" extra is the key onCreate requires.
     */
    public static Intent newIntent(User user) {
        Context context = BaseApplication.instance.getApplicationContext();
        Objects.toString(user);
        return new Intent(context, UserMatchActivity.class).putExtra("matchedUser", user);
    }

    @Override
    public final void closeMatch() {
        Analytics.log(this, AppEvent.MATCH_CLOSE);
        finish();
    }

    public final void startPermissionFlow() {
        // The static stateFlagD limits the rate prompt to once for as long as the flag stays true,
        // and the call is skipped after destroy.
        if (isDestroyed() || BaseApplication.stateFlagD) {
            return;
        }

        if (RateAppHelper.shouldShowRate(3, 3, this)) {
            Intent intent = RateAppHelper.createRateIntent(3);
            startActivity(intent);
            BaseApplication.stateFlagD = true;
        }
    }

    public final void runExitAnimations() {
        if (binding == null) {
            return;
        }

        // Plays the exit animations for the recording UI. Each is guarded on its own field, so
        // animations nulled by onDestroy are skipped.
        if (slideCancelAnimation != null) {
            slideCancelAnimation.setAnimationListener(new UserMatchAnimationListener(this, 1));

            ((UserMatchBinding) binding).slideBinding.backView.startAnimation(slideCancelAnimation);
            ((UserMatchBinding) binding).slideBinding.statusText.startAnimation(slideCancelAnimation);
            ((UserMatchBinding) binding).slideBinding.recordIndicator.startAnimation(slideCancelAnimation);
            ((UserMatchBinding) binding).slideBinding.cancelHint.startAnimation(slideCancelAnimation);
        }

        if (micGoneAnimation != null) {
            ((UserMatchBinding) binding).slideBinding.micPressed.clearAnimation();
            // The running mic animation is cleared first so the new one starts from a clean state;
            // listener numbers 1 to 3 tell the three animation ends apart.
            micGoneAnimation.setAnimationListener(new UserMatchAnimationListener(this, 2));
            ((UserMatchBinding) binding).slideBinding.micPressed.startAnimation(micGoneAnimation);
        }

        if (micHighlightGoneAnimation != null) {
            ((UserMatchBinding) binding).slideBinding.micHighlight.clearAnimation();
            micHighlightGoneAnimation.setAnimationListener(new UserMatchAnimationListener(this, 3));
            ((UserMatchBinding) binding).slideBinding.micHighlight.startAnimation(micHighlightGoneAnimation);
        }
    }
}
