/*
 * Runs the main tabbed screen. onCreate needs a cached current user. It inflates a
 * bottom-navigation menu chosen by the user's gender and by roulette or FTF availability. It then
 * picks one start flow: a registration reward, a daily reward, a rate prompt, or a task posted to
 * the main looper. setupMainScreen selects the start tab, or routes a notification launch by its
 * type. EventBus handlers open screens and refresh counters, the offer banner and the menu. While
 * paused, work waits in pendingAction until onResume. After onDestroy the binding is null, and
 * guarded methods call restartApplication.
 */
package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Counters;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.viewmodel.BlurActivityViewModel;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.activity.reward.CrystalsRewardActivity;
import com.tellavan.dating.ui.activity.reward.DailyRewardActivity;
import com.tellavan.dating.ui.activity.verification.VerificationBeginActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.ThreadMode;

import com.tellavan.dating.event.IncomingVideoCallFromPushEvent;
import unnamed.CountersEvent;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.NavigationTarget;
import unnamed.BoundHelper;
import unnamed.LikesLimitReachedEvent;
import unnamed.BillingManager;
import com.tellavan.dating.event.VideoCallStartEvent;
import unnamed.NavigationListener;
import unnamed.NewViewEvent;
import unnamed.AppCache;
import unnamed.BindingInflater;
import unnamed.ObserverWrapper;
import unnamed.Prefs;
import unnamed.SubscriptionsLogicEvent;
import unnamed.LayBlurBinding;
import io.reactivex.Scheduler;
import com.tellavan.dating.util.BillingUtils;
import unnamed.ApiClient;
import unnamed.PromoGiftEvent;
import unnamed.DailyRewardChecks;
import unnamed.AppEvent;
import unnamed.AppUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ClickHandler;
import com.tellavan.dating.event.UpdateFTFEvent;
import com.tellavan.dating.event.PromoScreenEvent;
import com.tellavan.dating.event.UpdateMainOfferEvent;
import unnamed.CardHolder;
import unnamed.PurchasesQueryBuilder;
import com.android.billingclient.api.QueryPurchasesParams;
import unnamed.ThrowingDispatcher;
import com.tellavan.dating.event.UpdateRouletteEvent;
import unnamed.MultiCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppConstants;
import unnamed.OfferConfigCallback;
import unnamed.AgoraEngineManager;
import com.tellavan.dating.databinding.ActivityMainBinding;
import com.tellavan.dating.ui.fragment.profile.ProfileManager;
import unnamed.PushEvent;
import androidx.core.content.ContextCompat;
import unnamed.MainActivityCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.MainActivityTask;
import unnamed.SubscriptionActivity;
import unnamed.RateAppHelper;
import unnamed.ScopeToken;
import unnamed.BillingClientWrapper;
import unnamed.WalletUpdater;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ExceptionAndTextHelpers;
import unnamed.NotificationUserCallback;
import unnamed.AppUtils2;
import unnamed.VerificationEvent;
import unnamed.Analytics;
import unnamed.TrialSuccessEvent;
import unnamed.BillingCallback;
import unnamed.MainActivityListener;
import unnamed.OfferCountdownTask;
import io.reactivex.exceptions.Exceptions;
import unnamed.ActivityStarter;
import unnamed.AppTaskHelper;
import unnamed.SelectItemAction;
import unnamed.TopMessageEvent;
import com.tellavan.dating.event.PublishMeetingEvent;
import unnamed.MatchCallback;
import unnamed.BaseGeoActivity;
import unnamed.AppUtils4;
import unnamed.ResponseHandler2;
import com.tellavan.dating.event.IncomingStickyVideoCallFromPushEvent;
import unnamed.MappingObserver;

/**
 * Extends BaseGeoActivity, which supplies, directly or through its ancestors, awaitingSettings,
 * paused, loadBackground, isLocationEnabled, setProgressVisible, handleTopMessage, handlePushEvent
 * and restartApplication used below.
 */
public class MainActivity extends BaseGeoActivity {
    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_STATE = 0;

    /**
     * Set in onCreate and cleared at the end of onDestroy; many methods check it for null and call
     * restartApplication instead of touching views.
     */
    public ActivityMainBinding binding;

    /**
     * Created in setupMainScreen; onShowProfile checks it for null because that event can arrive
     * before setupMainScreen has run.
     */
    public AppTaskHelper profileHelper;

    /**
     * One deferred step, run once and then cleared by onResume. selectNavItem sets it only when it
     * is empty, while refreshMenuMode and goToOnActionChanged overwrite whatever is waiting.
     */
    public Runnable pendingAction;

    /**
     * NEW_TASK with CLEAR_TASK starts this screen as the only activity of a fresh task; the
     * application context from BaseApplication.instance lets callers build the intent without an
     * activity.
     */
    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.instance.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Same as createIntent but flags the master-flow launch; onCreate copies extra_from_master
     * into fromMaster, which changes the start tab, the reward mode and the paywall checks.
     */
    public static Intent createMasterIntent() {
        Intent intent = new Intent(BaseApplication.instance.getApplicationContext(), MainActivity.class);
        intent.putExtra("extra_from_master", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Id of the current bottom-navigation tab, starting at -1; rebuildMenu, onShowProfile and
     * showMainOffer compare menu ids against it.
     */
    public int selectedItemId = -1;

    public Animation popupAnimation;

    /**
     * True after a createMasterIntent launch; setupMainScreen clears it once the master-about
     * check has run, so later checks treat the session as a normal start.
     */
    public boolean fromMaster;

    public User currentUser;
    /**
     * Seven launchers registered in onCreate, each with its own MainActivityCallback code from 1
     * to 7; onDestroy nulls them, and every launch site in this class checks for null before
     * launching.
     */
    public ActivityResultLauncher<Intent> verificationLauncher;
    public ActivityResultLauncher<Intent> crystalsRewardLauncher;
    public ActivityResultLauncher<Intent> dailyRewardLauncher;
    public ActivityResultLauncher<Intent> verificationRewardLauncher;
    public ActivityResultLauncher<Intent> crystalsVerificationLauncher;
    public ActivityResultLauncher<Intent> dailyVerificationLauncher;
    public ActivityResultLauncher<Intent> regRewardLauncher;

    /**
     * True for men when roulette or FTF availability equals 1; it chooses navigation_man over
     * navigation and the roulette tab over the feed tab.
     */
    public boolean chatRouletteEnabled = false;

    /**
     * Holds the getGifts request started in onCreate; an earlier one is disposed before a new
     * request is made.
     */
    public ConsumerSingleObserver configSubscription;

    /**
     * Start-flow tasks are posted here from onCreate, so they run only after the current
     * main-thread message, including onCreate itself, has finished.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Makes startSubscriptionsLogic run its paywall flow at most once per activity instance; it is
     * set only after the billing and lifecycle checks pass.
     */
    public boolean subscriptionsLogicStarted = false;

    public BoundHelper dialogHelper;
    public ProfileManager menuHelper;
    /**
     * Last availability applied by showMainOffer; updateMainOfferBanner compares the cached flag
     * to it so an unchanged state causes no refresh.
     */
    public boolean mainOfferAvailable;
    /**
     * Holds the observeOfferConfig request; disposed and replaced on each call.
     */
    public ConsumerSingleObserver offerSubscription;
    /**
     * Millisecond start of the offer countdown, also stored in AppCache so a later showMainOffer
     * resumes the same countdown; null while no timer runs.
     */
    public Long countdownStart;
    /**
     * java.util.Timer running OfferCountdownTask on its own background thread every 250 ms;
     * cancelled by hideMainOffer and onDestroy.
     */
    public Timer countdownTimer;
    public ScopeToken topMessageHelper;
    public NavigationListener navItemSelectedListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        setContentView(binding.getRoot());

        loadBackground(binding.ilBack.backgroundImage, R.drawable.silk_background);

        AppCache appCache = AppCache.instance;

        // Without a cached user nothing below can work, so the app is restarted and onCreate stops
        // here, skipping the launchers, the start flow and EventBus registration.
        currentUser = appCache.getCurrentUser();
        if (currentUser == null) {
            int logLevel = AppConstants.logLevel;
            restartApplication();
            return;
        }

        topMessageHelper = new ScopeToken(this, binding.ilBlur);

        // awaitingSettings comes from extra_show_geo when the intent carries it, otherwise from
        // whether location is enabled right now.
        if (getIntent().hasExtra("extra_show_geo")) {
            awaitingSettings = getIntent().getBooleanExtra("extra_show_geo", false);
        } else {
            awaitingSettings = isLocationEnabled();
        }

        if (getIntent().hasExtra("extra_from_master")) {
            fromMaster = getIntent().getBooleanExtra("extra_from_master", false);
        }

        int logLevel = AppConstants.logLevel;

        appCache.setRegistrationAndMasterCompleted();

        // Men get navigation_man when either availability flag equals 1, for example roulette 0
        // and FTF 1; women and men with both flags off get navigation.
        boolean man = currentUser.isMan();
        if (binding == null) {
            restartApplication();
        } else if (man) {
            chatRouletteEnabled = appCache.getRouletteAvailable() == 1 || appCache.getFtfAvailable() == 1;
            binding.navigation.inflateMenu(chatRouletteEnabled ? R.menu.navigation_man : R.menu.navigation);
        } else {
            binding.navigation.inflateMenu(R.menu.navigation);
        }

        // Each launcher passes a distinct code to MainActivityCallback; the Activity Result API
        // requires registration before the activity reaches STARTED, which is why it happens here.
        verificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallback(this, 1));
        dailyRewardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallback(this, 2));
        crystalsRewardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallback(this, 3));
        verificationRewardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallback(this, 4));
        dailyVerificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallback(this, 5));
        crystalsVerificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallback(this, 6));
        regRewardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallback(this, 7));

        if (binding == null) {
            restartApplication();
        } else {
            // These three views stay hidden until showNavigation runs from setupMainScreen or
            // selectNavItem.
            binding.navigation.setVisibility(View.GONE);
            binding.vBorder.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
        }

        // Created here but attached to the navigation view only in setupMainScreen.
        navItemSelectedListener = new NavigationListener(7, this);

        // RejectPhotoActivity opens on top when registration is complete, the main photo is the
        // avatar, and main_photo_uploaded is set.
        boolean promoActivityViewed = appCache.isRegistrationCompleted();

        if (promoActivityViewed) {
            if (currentUser.isMainPhotoAvatar()) {
                boolean mainPhotoUploaded;
                // Prefs reads and writes in this class are done while holding the AppCache
                // instance lock.
                synchronized (appCache) {
                    mainPhotoUploaded = Prefs.getBoolean("main_photo_uploaded");
                }
                if (mainPhotoUploaded) {
                    startActivity(RejectPhotoActivity.createIntent());
                }
            }
        }

        // True only for a fresh launch, with no saved state, from a notification of type 17; such
        // a launch skips the reward and rate screens and falls through to the posted-task branch.
        boolean startedFromNotification = savedInstanceState == null && getIntent() != null && getIntent().getBooleanExtra("isStartedFromNotification", false) && getIntent().getIntExtra("type", 0) == 17;

        // Start-flow priority: registration bonus, then daily reward, then rate prompt, then the
        // posted tasks. The first three call setupMainScreen at once and launch their screen over
        // it.
        if (!startedFromNotification && DailyRewardChecks.isRegRewardsLogicEnabled() && DailyRewardChecks.hasRegistrationBonus() && crystalsRewardLauncher != null) {
            BillingManager.resetRetries();
            setupMainScreen();
            crystalsRewardLauncher.launch(CrystalsRewardActivity.createIntent());
        } else if (!startedFromNotification && DailyRewardChecks.isDailyRewardsLogicEnabled() && DailyRewardChecks.hasDailyRewardToClaim() && dailyRewardLauncher != null) {
            BillingManager.resetRetries();
            setupMainScreen();

            // The reward mode is reg_step right after the master flow and cold_start otherwise;
            // startDailyRewardScreen and startVerificationScreen make the same choice.
            String rewardMode = "cold_start";
            if (fromMaster) {
                rewardMode = "reg_step";
            }

            dailyRewardLauncher.launch(DailyRewardActivity.createIntent(rewardMode));
        } else {
            // startSource is 1 after the master flow and 2 otherwise; the same value goes to the
            // rate check and to the rate intent.
            int startSource = fromMaster ? 1 : 2;
            if (!startedFromNotification && RateAppHelper.shouldShowRate(2, startSource, this)) {
                BillingManager.resetRetries();
                setupMainScreen();
                if (verificationLauncher != null) {
                    // The rate intent goes through verificationLauncher, so its result reaches
                    // MainActivityCallback code 1.
                    verificationLauncher.launch(RateAppHelper.createRateIntent(startSource));
                }
            } else {
                BillingManager.resetRetries();
                boolean currentUserVip = AppUtils.isCurrentUserVip();
                boolean showOnboarding = AppUtils.shouldShowOnboarding();
                boolean billingReady = BillingManager.getInstance().billingReady;
                // Posted task codes: 3 for a notification of type 1, 4, 5, 8, 9 or 10, and 0 for
                // other launches, both when onboarding applies to a non-VIP user with billing
                // ready; in every other case, code 1.
                if (showOnboarding && !currentUserVip && billingReady) {
                    boolean handledPushType = false;
                    if (getIntent().getBooleanExtra("isStartedFromNotification", false)) {
                        int notificationType = getIntent().getIntExtra("type", 0);
                        switch (notificationType) {
                            case 1:
                            case 4:
                            case 5:
                            case 8:
                            case 9:
                            case 10:
                                handledPushType = true;
                                break;
                            default:
                                break;
                        }
                    }
                    if (handledPushType) {
                        mainHandler.post(new MainActivityTask(this, 3));
                    } else {
                        AppUtils.isTrialActive();
                        mainHandler.post(new MainActivityTask(this, 0));
                    }
                } else {
                    mainHandler.post(new MainActivityTask(this, 1));
                }
            }
        }

        // Disposing any earlier subscription first keeps at most one getGifts request tracked by
        // this field.
        if (configSubscription != null) {
            DisposableHelper.dispose(configSubscription);
            configSubscription = null;
        }

        // The request is subscribed on the io scheduler. ObserverWrapper gets the main-thread
        // scheduler and wraps the final ConsumerSingleObserver, whose callbacks are
        // ThreadDispatcher codes 18 and 19. MappingObserver with onSuccess, code 17, sits in front
        // of it.
        Single request = ApiClient.apiClientInstance.api.getGifts(ApiClient.getCookie(), "android_taboo2").subscribeOn(Schedulers.io());
        ThrowingDispatcher onSuccess = new ThrowingDispatcher(17);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(new ThrowingDispatcher(18), new ThrowingDispatcher(19));
        // The nested blocks rethrow a NullPointerException unchanged and wrap any other Throwable
        // in one, as RxJava's subscribe does; Exceptions.throwIfFatal first lets fatal errors
        // escape unwrapped.
        try {
            ObserverWrapper observer = new ObserverWrapper(subscriber, mainThread);
            try {
                request.subscribe(new MappingObserver(observer, 11, onSuccess));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
        }
        // Stored only after subscribe returned normally, so a thrown failure leaves
        // configSubscription null.
        configSubscription = subscriber;

        // The callback is tied to this activity's lifecycle, so MainActivityListener code 1
        // handles back presses only while the activity is alive.
        getOnBackPressedDispatcher().addCallback(this, new MainActivityListener(this, 1));

        // Registered only when onCreate completes, so the handlers below can rely on currentUser
        // having been set at least once.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        try {
            // Deletes the app cache directory on every destroy; failures are swallowed so the rest
            // of the teardown still runs.
            BaseApplication.deleteRecursive(getCacheDir());
        } catch (Exception e) {
            e.toString();
        }

        EventBus.getDefault().unregister(this);

        // Releases the Glide request on the background image view before binding is dropped at the
        // end of this method.
        Glide.with(getApplicationContext()).clear(binding.ilBack.backgroundImage);

        AppCache appCache = AppCache.instance;
        // Resets the cached dates in AppCache to an empty list.
        appCache.saveDates(new ArrayList<>());

        AgoraEngineManager.restart();

        super.onDestroy();

        // A Timer keeps running until cancelled, so the offer countdown is stopped here and its
        // start time cleared.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            countdownStart = null;
        }

        Intent intent = getIntent();
        // Resets isStartedFromNotification on this intent, so later reads of the same intent see
        // false.
        if (intent != null && intent.hasExtra("isStartedFromNotification")) {
            getIntent().putExtra("isStartedFromNotification", false);
        }

        // Launchers are dropped so that handlers reaching this instance late find null and skip
        // their launch.
        verificationLauncher = null;
        verificationRewardLauncher = null;
        crystalsRewardLauncher = null;
        crystalsVerificationLauncher = null;
        dailyRewardLauncher = null;
        dailyVerificationLauncher = null;
        regRewardLauncher = null;
        // Later calls see null and go through the restartApplication checks.
        binding = null;
    }

    /**
     * Only forwards to the superclass; results for the registered launchers go to their
     * MainActivityCallback objects rather than through this method.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void setupMainScreen() {
        if (binding == null) {
            restartApplication();
            return;
        }

        LinkedList<Intent> intents = new LinkedList<>();
        AtomicInteger runTasks = new AtomicInteger();

        // Each call makes new helpers and replaces any earlier instances.
        profileHelper = new AppTaskHelper(this);
        dialogHelper = new BoundHelper(13, this);
        menuHelper = new ProfileManager(this, null);

        binding.navigation.setOnNavigationItemSelectedListener(navItemSelectedListener);

        int startMenuItem;

        // Start tab: a man coming from the master flow gets roulette when it is enabled, else
        // feed; everyone else gets the tab stored in AppCache.
        if (currentUser != null && currentUser.isMan()) {
            if (fromMaster) {
                if (chatRouletteEnabled) {
                    startMenuItem = R.id.navigation_roulette;
                } else {
                    startMenuItem = R.id.navigation_feed;
                }
            } else {
                startMenuItem = AppCache.instance.getStartMenuItem();
            }
        } else {
            startMenuItem = AppCache.instance.getStartMenuItem();
        }

        Intent startIntent = getIntent();
        boolean isStartedFromNotification = startIntent.getBooleanExtra("isStartedFromNotification", false);

        // A notification launch is routed by its type extra, with the sender extra as the other
        // user's id; a normal launch sets the start tab directly and shows the navigation.
        if (isStartedFromNotification) {
            int notificationType = startIntent.getIntExtra("type", 0);
            String destinationId = startIntent.getStringExtra("sender");

            if (binding == null) {
                restartApplication();
            } else if (currentUser == null) {
                selectNavItem(startMenuItem);
            } else {
                switch (notificationType) {
                    // Type 1 is logged as a push message, then, like types 9 and 10, shows
                    // progress and loads the sender through ApiClient.setPrivacy with
                    // NotificationUserCallback mode 0.
                    case 1:
                        Analytics.logEvent(MainActivity.this, AppEvent.PUSH_MESSAGE);
                        // falls through to loading the sender
                    case 9:
                    case 10:
                        setProgressVisible(true);
                        boolean showAfterVipPurchase1 = AppUtils.shouldShowOnboarding() && !AppUtils.isCurrentUserVip();
                        ApiClient.setPrivacy(destinationId, new NotificationUserCallback(MainActivity.this, showAfterVipPurchase1, startMenuItem, 0));
                        break;

                    // Types 2 and 11 select the start tab and open IncomingLikesActivity over it.
                    case 2:
                    case 11:
                        selectNavItem(startMenuItem);
                        startActivity(new Intent(MainActivity.this, IncomingLikesActivity.class));
                        break;

                    // For men, type 3 opens the profile tab with a fresh ProfileManager; for women
                    // it selects the start tab and loads the sender with ResponseHandler2 code 4.
                    case 3:
                        if (currentUser.isMan()) {
                            if (binding == null) {
                                restartApplication();
                                break;
                            }
                            menuHelper = new ProfileManager(MainActivity.this, null);
                            selectNavItem(R.id.navigation_profile);
                            break;
                        }
                        selectNavItem(startMenuItem);
                        setProgressVisible(true);
                        ApiClient.setPrivacy(destinationId, new ResponseHandler2(4, this));
                        break;

                    case 4:
                    case 5:
                        Analytics.logEvent(MainActivity.this, AppEvent.PUSH_MESSAGE);
                        selectNavItem(startMenuItem);
                        break;

                    // Type 8 passes the user's gender and non-VIP status to MatchCallback and
                    // selects the start tab without waiting for the response.
                    case 8:
                        setProgressVisible(true);
                        boolean showAfterVipPurchase = !AppUtils.isCurrentUserVip();
                        boolean currentUserMan = currentUser.isMan();
                        ApiClient.setPrivacy(destinationId, new MatchCallback(1, this, currentUserMan, showAfterVipPurchase));
                        selectNavItem(startMenuItem);
                        break;

                    case 13:
                        selectNavItem(startMenuItem);
                        break;

                    case 14:
                    case 16:
                        selectNavItem(startMenuItem);
                        break;

                    // Type 15 asks menuHelper, created at the top of this method, for screen 1
                    // before selecting the start tab.
                    case 15:
                        menuHelper.showScreen(1);
                        selectNavItem(startMenuItem);
                        break;

                    // When both extras are present, the call is routed in this order: a live
                    // IncomingVideoCallFromPushEvent subscriber takes it first. Otherwise, if the subscription
                    // screen is about to show, it is posted sticky so a later subscriber still
                    // receives it. Otherwise VideoCallActivity opens directly. An expired call
                    // follows the same routing with the expired flag set.
                    case 17:
                        if (getIntent() != null) {
                            String expiration_ts = getIntent().getStringExtra("expiration_ts");
                            String channelName = getIntent().getStringExtra("channel");

                            // With no intent, or without expiration_ts or channel, type 17 falls
                            // through to load the sender like type 1, but with
                            // NotificationUserCallback mode 1.
                            if (expiration_ts != null && channelName != null) {
                                boolean expired = AppUtils2.isExpired(expiration_ts);
                                if (!expired) {
                                    int logLevel = AppConstants.logLevel;
                                    if (EventBus.getDefault().hasSubscriberForEvent(IncomingVideoCallFromPushEvent.class)) {
                                        EventBus.getDefault().post(new IncomingVideoCallFromPushEvent(destinationId, channelName, false));
                                    } else if (shouldShowVideoCall()) {
                                        EventBus.getDefault().postSticky(new IncomingStickyVideoCallFromPushEvent(destinationId, channelName, false));
                                    } else {
                                        startActivity(VideoCallActivity.createChannelCallIntent(channelName, destinationId));
                                    }
                                } else {
                                    int logLevel = AppConstants.logLevel;
                                    if (EventBus.getDefault().hasSubscriberForEvent(IncomingVideoCallFromPushEvent.class)) {
                                        EventBus.getDefault().post(new IncomingVideoCallFromPushEvent(destinationId, channelName, true));
                                    } else if (shouldShowVideoCall()) {
                                        EventBus.getDefault().postSticky(new IncomingStickyVideoCallFromPushEvent(destinationId, channelName, true));
                                    } else {
                                        startActivity(VideoCallActivity.createExpiredCallIntent(destinationId));
                                    }
                                }
                                selectNavItem(startMenuItem);
                                break;
                            }
                        }

                        setProgressVisible(true);
                        boolean showAfterVipPurchase5 = AppUtils.shouldShowOnboarding() && !AppUtils.isCurrentUserVip();

                        ApiClient.setPrivacy(destinationId, new NotificationUserCallback(MainActivity.this, showAfterVipPurchase5, startMenuItem, 1));
                        break;

                    // Types 0, 6, 7, 12 and any type above 17 just select the start tab.
                    default:
                        selectNavItem(startMenuItem);
                        break;
                }
            }
        } else {
            // Unlike selectNavItem, this path ignores paused and sets the tab immediately.
            binding.navigation.setSelectedItemId(startMenuItem);
            showNavigation();
        }

        updateMenuIcons();

        // A listener bound to an activity is removed when that activity stops, so a token that
        // arrives later is not delivered here; the request is skipped entirely once the activity
        // is finishing.
        if (!isDestroyed() && !isFinishing()) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this, new ThrowingDispatcher(20)::onResult);
        }

        // Existing subscriptions, product type subs, are queried only when the billing client
        // exists and is ready; the check and the query both run while holding the BillingManager
        // lock.
        BillingManager billingManager = BillingManager.getInstance();
        synchronized (billingManager) {
            BillingClientWrapper billingClient = billingManager.billingClient;
            if (billingClient != null && billingClient.isReady()) {
                int logLevel = AppConstants.logLevel;
                PurchasesQueryBuilder query = new PurchasesQueryBuilder(1);
                query.productType = "subs";
                QueryPurchasesParams params = query.build();
                billingManager.billingClient.queryPurchasesAsync(params, new BillingCallback(billingManager, 0));
            } else {
                int logLevel = AppConstants.logLevel;
            }
        }

        // Only men see the master-about blur, but fromMaster is cleared for any user when AppCache
        // says it was not shown yet, so later reward-mode and paywall checks see false.
        if (fromMaster && !AppCache.instance.isMasterAboutShown()) {
            if (currentUser != null && currentUser.isMan()) {
                showBlurMessage(1);
            }
            fromMaster = false;
        }
    }

    /**
     * True when onboarding applies to a non-VIP user whose subscription is neither paused nor on
     * hold, and either stateFlagB is false or the launch came from the master flow. Example:
     * non-VIP, onboarding on, not paused, stateFlagB true and fromMaster false give false.
     * currentUser is dereferenced once the onboarding check passes.
     */
    public final boolean shouldShowVideoCall() {
        boolean currentUserVip = AppUtils.isCurrentUserVip();
        boolean showAfterVipPurchase = AppUtils.shouldShowOnboarding() && !currentUserVip;
        boolean shouldShowVideoCall = showAfterVipPurchase && !currentUser.checkIsSubsOnPauseOrHold();
        if (shouldShowVideoCall) {
            shouldShowVideoCall = !BaseApplication.stateFlagB || fromMaster;
        }
        return shouldShowVideoCall;
    }

    /**
     * Skips the rebuild when the selected tab already equals the target start tab. Otherwise it
     * replaces the menu, reapplies the icons and selects the target. Example: roulette just
     * enabled while on feed gives the roulette target, so navigation_man is inflated.
     */
    public final void rebuildMenu() {
        if (binding == null) {
            restartApplication();
            return;
        }
        int startMenuItem = chatRouletteEnabled ? R.id.navigation_roulette : R.id.navigation_feed;
        if (startMenuItem == selectedItemId) {
            int logLevel = AppConstants.logLevel;
            return;
        }
        binding.navigation.getMenu().clear();
        binding.navigation.inflateMenu(chatRouletteEnabled ? R.menu.navigation_man : R.menu.navigation);
        updateMenuIcons();
        binding.navigation.setSelectedItemId(startMenuItem);
    }

    /**
     * Returns null once binding is gone, after asking for a restart, so callers must handle null.
     */
    @Override
    public final ProgressBar getProgressBar() {
        if (binding == null) {
            restartApplication();
            return null;
        }
        return binding.prBarMain;
    }

    /**
     * Has no null guard, so it is only valid between onCreate and onDestroy.
     */
    @Override
    public final View getRootView() {
        return binding.getRoot();
    }

    /**
     * The bottom navigation, above which snackbars are shown; null before the binding exists.
     */
    public final View getAnchorView() {
        return binding == null ? null : binding.navigation;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToOnActionChanged(NavigationTarget action) {
        pendingAction = new MultiCallback(this, 11, action);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternalPushCatch(PushEvent push) {
        handlePushEvent(push);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(User user) {
        if (binding == null) {
            return;
        }

        boolean isSameUser = Objects.equals(currentUser, user);

        if (!isSameUser) {
            this.currentUser = user;
        } else {
        }
    }

    /**
     * After showing the blur message, a non-VIP user is sent to a paywall. It shows the pause
     * dialog if the subscription is paused or on hold, the trial screen if a trial is active
     * (request 8), and otherwise the VIP chooser (request 9). BaseApplication.stateFlagB is then set, which
     * suppresses later automatic paywalls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishEvent(PublishMeetingEvent event) {
        int logLevel = AppConstants.logLevel;
        showBlurMessage(1);
        if (currentUser != null && !currentUser.isVip()) {
            if (currentUser.checkIsSubsOnPauseOrHold()) {
                BillingUtils.openFixDialog(this);
                return;
            }
            if (AppUtils.isTrialActive()) {
                ActivityStarter.startForResult(this, SubscriptionActivity.getTryVipClass(), 8);
            } else {
                ActivityStarter.startForResult(this, ChooseVipNewActivity.class, 9);
                overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            }
            BaseApplication.stateFlagB = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowProfile(SettingsData data) {
        if (!isFinishing() && selectedItemId == R.id.navigation_dates && !data.isHiddenFromAll()) {
            if (profileHelper != null) {
                profileHelper.showDatesScreen();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent message) {
        if (message instanceof NewViewEvent) {
            NewViewEvent event = (NewViewEvent) message;
            if (event.getMatchedUser() != null) {
                if (!BaseApplication.matchScreenEnabled) {
                    handleTopMessage(event);
                    return;
                }
                if (currentUser == null || currentUser.isMan()) {
                    startActivity(UserMatchActivity.newIntent(event.getMatchedUser()));
                    return;
                }
            }
            return;
        }
        handleTopMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startDailyRewardScreen(TrialSuccessEvent event) {
        if (!isFinishing() && !isDestroyed()) {
            String rewardMode = "cold_start";
            if (fromMaster) {
                rewardMode = "reg_step";
            }
            startActivity(DailyRewardActivity.createIntent(rewardMode));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startPromoScreen(PromoScreenEvent event) {
        if (!isFinishing() && !isDestroyed()) {
            startActivity(CrystalsGiftActivity.createIntent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startRegRewardScreen(PromoGiftEvent event) {
        if (!isFinishing() && !isDestroyed()) {
            if (regRewardLauncher != null) {
                regRewardLauncher.launch(CrystalsRewardActivity.createIntent());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLimitLikesEvent(LikesLimitReachedEvent event) {
        binding.ilPopup.popup.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ilPopup.popup.getLayoutParams();

        int popupWidth = (int) getResources().getDimension(R.dimen.popup_width);

        // The right margin puts the popup's centre at five eighths of the screen width. With a
        // 1080 px screen and a 300 px popup: 1080 - (540 + 135 + 150) = 255 px, and integer
        // division can shift this by a pixel. binding is used without a null check.
        layoutParams.rightMargin = AppUtils4.getScreenWidth() -
                ((((AppUtils4.getScreenWidth() / 2) + (AppUtils4.getScreenWidth() / 8)) +
                        (popupWidth / 2)));
        popupAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup_anim);
        binding.ilPopup.popup.startAnimation(popupAnimation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMainOfferBanner(UpdateMainOfferEvent event) {
        if (currentUser == null) {
            return;
        }

        if (!currentUser.isMan()) {
            return;
        }

        int available;
        synchronized (AppCache.instance) {
            available = Prefs.getInt(-1, "main_offer_available_cache");
        }

        if (available != -1) {
            boolean shouldShow = available == 1;
            if (mainOfferAvailable != shouldShow) {
                showMainOffer();
            }
        }
    }

    public final void showMainOffer() {
        if (currentUser == null) {
            int logLevel = AppConstants.logLevel;
            return;
        }

        int logLevel = AppConstants.logLevel;

        if (currentUser.isMan()) {
            AppCache appCache = AppCache.instance;
            int available;
            synchronized (appCache) {
                available = Prefs.getInt(-1, "main_offer_available_cache");
            }
            // mainOfferAvailable is updated before the early returns, so updateMainOfferBanner
            // sees the new value even when the banner ends up hidden.
            mainOfferAvailable = available == 1;

            if (!mainOfferAvailable) {
                hideMainOffer();
                return;
            }

            // The banner is never shown on the profile tab; hiding it also resets the stored
            // countdown start to -1.
            if (selectedItemId == R.id.navigation_profile) {
                hideMainOffer();
                return;
            }

            if (binding == null) {
                restartApplication();
                return;
            }

            binding.ilMainOffer.flMainOffer.setVisibility(View.VISIBLE);
            binding.ilMainOffer.flMainOffer.setOnClickListener(new ClickHandler(10, this));
            // A stored start time of zero or more is reused, so the banner continues the same
            // countdown. A negative one, such as the -1 written by hideMainOffer, starts a new
            // countdown now and stores it.
            if (countdownTimer == null) {
                countdownStart = appCache.getShowMainOfferTime();
                if (countdownStart < 0L) {
                    countdownStart = System.currentTimeMillis();
                    appCache.setShowMainOfferTime(countdownStart);
                }
                countdownTimer = new Timer();
                // Runs with no initial delay and then every 250 ms on the Timer thread, not the
                // main thread.
                countdownTimer.schedule(new OfferCountdownTask(1, this), 0L, 250L);
            }
        }
    }

    /**
     * Acts only for men, and only once both flags are known, neither -1. When the enabled state
     * flips while paused, a MainActivityCallback with code 0 waits for onResume, replacing any
     * other pending action; otherwise the menu is rebuilt now. Example: roulette 0 and FTF 1 give
     * enabled true.
     */
    public final void refreshMenuMode() {
        if (currentUser == null) {
            return;
        }
        if (!currentUser.isMan()) {
            return;
        }
        AppCache appCache = AppCache.instance;
        int rouletteAvailable = appCache.getRouletteAvailable();
        int FTFAvailable = appCache.getFtfAvailable();

        if (rouletteAvailable == -1 || FTFAvailable == -1) {
            return;
        }

        boolean chatRouletteEnabledNow =
                rouletteAvailable == 1 || FTFAvailable == 1;
        if (chatRouletteEnabled != chatRouletteEnabledNow) {
            chatRouletteEnabled = chatRouletteEnabledNow;
            if (paused) {
                pendingAction = new MainActivityCallback(this, 0);
                return;
            }
            rebuildMenu();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChatRoulette(UpdateRouletteEvent event) {
        refreshMenuMode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFTF(UpdateFTFEvent event) {
        refreshMenuMode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCounters(CountersEvent event) {
        Counters counters = event.counters;
        AppCache appCache = AppCache.instance;
        boolean shouldShowIndicator = counters.hasUnreadMessages();

        synchronized (appCache) {
            Prefs.putBoolean("hasUnreadMessages", shouldShowIndicator);
        }
        updateMenuIcons();

        Double walletBalance = counters.walletBalance;
        if (walletBalance != null) {
            User user = WalletUpdater.updateBalance(appCache, walletBalance);
            if (user != null) {
                this.currentUser = user;
                EventBus.getDefault().post(user);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startVerificationScreen(VerificationEvent event) {
        if (!isFinishing() && !isDestroyed()) {
            if (!event.withRewards) {
                startActivity(VerificationBeginActivity.createIntent());
                return;
            }

            if (BaseApplication.verificationRewardShown) {
                startActivity(VerificationBeginActivity.createIntent());
                return;
            }

            if (DailyRewardChecks.isRegRewardsLogicEnabled() && DailyRewardChecks.hasRegistrationBonus()) {
                if (crystalsVerificationLauncher != null) {
                    crystalsVerificationLauncher.launch(CrystalsRewardActivity.createIntent());
                    BaseApplication.verificationRewardShown = true;
                    return;
                }
            }

            if (DailyRewardChecks.isDailyRewardsLogicEnabled() && DailyRewardChecks.hasDailyRewardToClaim()) {
                if (dailyVerificationLauncher != null) {

                    String rewardMode = "cold_start";
                    if (fromMaster) {
                        rewardMode = "reg_step";
                    }

                    dailyVerificationLauncher.launch(DailyRewardActivity.createIntent(rewardMode));
                    BaseApplication.verificationRewardShown = true;
                    return;
                }
            }

            if (RateAppHelper.shouldShowRate(2, 4, this)) {
                if (verificationRewardLauncher != null) {
                    verificationRewardLauncher.launch(RateAppHelper.createRateIntent(4));
                    BaseApplication.verificationRewardShown = true;
                    return;
                }
            }

            startActivity(VerificationBeginActivity.createIntent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startVideoCallScreen(VideoCallStartEvent event) {
        if (!isFinishing() && !isDestroyed()) {
            startActivity(VideoCallActivity.createVerificationCallIntent(event.contactForCall));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startSubscriptionsLogic(SubscriptionsLogicEvent event) {
        if (subscriptionsLogicStarted) {
            int logLevel = AppConstants.logLevel;
            return;
        }

        if (!BillingManager.getInstance().billingReady) {
            return;
        }

        if (isDestroyed() || isFinishing()) {
            return;
        }

        subscriptionsLogicStarted = true;

        if (currentUser == null) {
            int logLevel = AppConstants.logLevel;
            return;
        }

        if (AppUtils.isCurrentUserVip()) {
            int logLevel = AppConstants.logLevel;
            return;
        }

        int logLevel = AppConstants.logLevel;

        if (currentUser.checkIsSubsOnPauseOrHold()) {
            BillingUtils.openFixDialog(this);
            return;
        }

        // The paywall opens only when stateFlagB is false or the launch came from the master flow;
        // unlike onPublishEvent, this path does not set stateFlagB.
        if (!BaseApplication.stateFlagB || fromMaster) {
            if (AppUtils.isTrialActive()) {
                ActivityStarter.startForResult(this, SubscriptionActivity.getTryVipClass(), 8);
                return;
            }
            ActivityStarter.startForResult(this, ChooseVipNewActivity.class, 9);
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }
    }

    /**
     * Writing -1 as the stored start time makes the next showMainOffer begin a fresh countdown.
     */
    public final void hideMainOffer() {
        if (binding == null) {
            restartApplication();
            return;
        }
        binding.ilMainOffer.flMainOffer.setVisibility(View.GONE);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            countdownStart = null;
        }
        AppCache.instance.setShowMainOfferTime(-1L);
    }

    /**
     * Works on the blur layout held by topMessageHelper, not this activity's binding, which the
     * local variable shadows. Type 2 blanks the first text; every other type uses the
     * congratulations string. topMessageHelper exists only once onCreate has passed the user
     * check.
     */
    public final void showBlurMessage(int type) {
        LayBlurBinding binding = (LayBlurBinding) topMessageHelper.layout;
        MainActivity content = (MainActivity) topMessageHelper.activity;
        String heartIcon = content.getString(R.string.congratulations_meet_done);
        if (type == 2) {
            heartIcon = "";
        }
        String subtitle = content.getString(R.string.wait_until_they_choose);
        String buttonText = content.getString(R.string.done);
        binding.setViewModel(new BlurActivityViewModel(heartIcon, subtitle, buttonText, new ClickHandler(0, topMessageHelper)));
        binding.blurLayout.setVisibility(View.VISIBLE);
    }

    public final void showNavigation() {
        if (binding == null) {
            restartApplication();
            return;
        }
        binding.navigation.setVisibility(View.VISIBLE);
        binding.vBorder.setVisibility(View.VISIBLE);
        binding.container.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the icon tint lets each selector drawable show its own colours instead of the
     * navigation view's tint.
     */
    public final void updateMenuIcons() {
        if (binding == null) {
            restartApplication();
            return;
        }
        boolean showMessagesIndicator;
        AppCache appCache = AppCache.instance;
        synchronized (appCache) {
            showMessagesIndicator = Prefs.getBoolean("hasUnreadMessages");
        }
        binding.navigation.setItemIconTintList(null);

        Menu menu = binding.navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            // The profile icon is female only for a known female user, the feed tab shows the
            // calls icon for men, and the messages icon gains a dot while hasUnreadMessages is
            // set; items with other ids keep their icons.
            switch (item.getItemId()) {
                case R.id.navigation_profile:
                    item.setIcon(ContextCompat.getDrawable(this,
                            currentUser != null && !currentUser.isMan() ? R.drawable.icon_menu_selector_profile_female
                                    : R.drawable.icon_menu_selector_profile_male)
                    );
                    break;

                case R.id.navigation_dates:
                    item.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_menu_selector_dates));
                    break;

                case R.id.navigation_messages:
                    item.setIcon(
                            ContextCompat.getDrawable(
                                    this,
                                    showMessagesIndicator ? R.drawable.icon_menu_selector_chat_dot : R.drawable.icon_menu_selector_chat
                            )
                    );
                    break;

                case R.id.navigation_feed:
                    if (currentUser != null && currentUser.isMan()) {
                        item.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_menu_selector_calls_m));
                        break;
                    }
                    item.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_menu_selector_feed));
                    break;

                case R.id.navigation_roulette:
                    item.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_menu_selector_roulette));
                    break;
            }
        }
    }

    /**
     * While paused, the selection waits for onResume unless another action is already pending, in
     * which case this request is dropped; binding is used without a null check.
     */
    public final void selectNavItem(int itemId) {
        if (!paused) {
            binding.navigation.setSelectedItemId(itemId);
            showNavigation();
            return;
        }
        if (pendingAction != null) {
            return;
        }
        pendingAction = new SelectItemAction(itemId, 3, this);
    }

    /**
     * Cancels a live earlier request so this field tracks at most one getUserWithCounters call;
     * the chain and exception handling match the getGifts request in onCreate, with
     * OfferConfigCallback codes 10, 11 and 12.
     */
    public final void observeOfferConfig() {
        if (offerSubscription != null && !offerSubscription.isDisposed()) {
            ConsumerSingleObserver subscriber = offerSubscription;
            DisposableHelper.dispose(subscriber);
            offerSubscription = null;
        }

        Single request = ApiClient.apiClientInstance.api.getUserWithCounters(ApiClient.getCookie(), "android_taboo2", "1").subscribeOn(Schedulers.io());
        OfferConfigCallback onSuccess = new OfferConfigCallback(10);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        ConsumerSingleObserver callbackSubscriber = new ConsumerSingleObserver(new OfferConfigCallback(11), new OfferConfigCallback(12));
        try {
            ObserverWrapper observer = new ObserverWrapper(callbackSubscriber, mainThread);
            try {
                request.subscribe(new MappingObserver(observer, 11, onSuccess));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
        }
        offerSubscription = callbackSubscriber;
    }

    /**
     * Puts one fixed string pair into the bundle before the superclass writes its own state, so
     * the saved bundle always holds at least that entry.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        String KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
        outState.putString(KEY, VALUE);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs at most one waiting action per resume, after super.onResume, and then clears the
        // field.
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }
}
