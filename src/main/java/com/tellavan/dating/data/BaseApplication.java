package com.tellavan.dating.data;

import androidx.core.content.ContextCompat;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppUtils;
import unnamed.AppUtils4;
import unnamed.BackgroundTask;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.ComponentA;
import unnamed.ComponentB;
import unnamed.ComponentC;
import unnamed.DelegatingCallbacks;
import unnamed.ExceptionAndTextHelpers;
import unnamed.IncomingCallInfo;
import unnamed.LegacyPrefsMigration;
import unnamed.LogConfig;
import unnamed.ObserverWrapper;
import unnamed.ThrowHelpers;
import com.airbnb.lottie.LottieCompositionFactory;
import io.reactivex.Scheduler;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import unnamed.TranslationService;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public class BaseApplication extends Application {
    public ConsumerSingleObserver subscription;
    public ComponentA componentA;
    public ComponentB componentB;
    public ComponentC componentC;
    public static BaseApplication instance;
    public static boolean stateFlagA = true;
    public static boolean stateFlagB = true;
    public static boolean stateFlagC = false;
    public static boolean stateFlagD = false;
    public static boolean stateFlagE = false;
    public static boolean stateFlagF = false;
    public static boolean stateFlagG = false;
    public static boolean stateFlagH = false;
    public static boolean stateFlagI = false;
    public static int reloadAttempts;
    /** True in debug builds, where the main screen skips its store-version check. */
    public static boolean debugFlag = false;
    /** Set once the server reports the user blocked; later responses are then swallowed. */
    public static boolean isUserBlocked = false;
    public static boolean stateFlagJ = false;
    public static boolean stateFlagK = false;
    public static int counterA = 0;
    public static int counterB = 0;
    /** Set when the user's data was cleared on logout or account deletion. */
    public static boolean appStateReset;
    /** Set for a session that must not offer the daily reward or the registration bonus. */
    public static boolean skipDailyReward = false;
    public static boolean skipRegBonus = false;
    /** Set once the daily reward screen was shown in this process. */
    public static boolean resourcesFromDaily = false;
    /** Set once the registration crystals reward screen was shown in this process. */
    public static boolean resourcesFromReg = false;
    /** Ids of one-time products whose purchase is pending in the store. */
    public final ArrayList<String> pendingProducts = new ArrayList<>();
    /** Long-lived services the app started (the billing manager). */
    public final ArrayList<Object> registeredServices = new ArrayList<>();

    /**
     * The application, for code that has no context of its own; null before onCreate.
     */
    public static Context getAppContext() {
        return instance;
    }

    public static BaseApplication getInstance() {
        return instance;
    }



    @Override
    public final void onCreate() {
        super.onCreate();


        System.currentTimeMillis();

        // Set before the remaining startup steps, so they already see the static instance.
        instance = this;

        stateFlagC = false;
        stateFlagD = false;
        var appConstant = LogConfig.level;

        stateFlagE = false;
        stateFlagF = false;

        counterA = 0;
        // String concatenation turns a null ANDROID_ID into the text "null" rather than failing.
        AppUtils.fallbackDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + AppUtils4.md5("taboo");
        AppUtils4.md5(AppUtils.fallbackDeviceId + "YOUR_SALT_HERE");


        LegacyPrefsMigration.clearLegacyPrefs(this);
        RxJavaPlugins.setErrorHandler(new ThrowHelpers(18));



        // Notification channels exist only from API 26. Once a channel is created, later changes
        // here to its lights, vibration or sound do not apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel("com.tellavan.dating", "General", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(ContextCompat.getColor(this, R.color.redOk));
            mChannel.enableVibration(true);
            // The first value is the delay before vibrating, then on/off durations in ms. A 100 ms
            // wait is followed by 2700 ms of pattern.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // High importance, but with sound, lights and vibration all off.
            NotificationChannel mChannelInternal = new NotificationChannel("com.tellavan.dating.internal", "In-App", NotificationManager.IMPORTANCE_HIGH);
            mChannelInternal.enableLights(false);
            mChannelInternal.enableVibration(false);
            mChannelInternal.setSound(null, null);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
                notificationManager.createNotificationChannel(mChannelInternal);
            }
        }

        // Drops any earlier subscription before the field is overwritten below.
        if (subscription != null) {
            DisposableHelper.dispose(subscription);
        }

        // Run the startup task in the background and observe its result on the main thread
        BackgroundTask task = new BackgroundTask(0, this);
        Single source = Single.fromCallable(task).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(new ThrowHelpers(19), new ThrowHelpers(20));
        // A NullPointerException propagates unchanged; any other failure is wrapped with a
        // message. The narrower catch must stay first.
        try {
            source.subscribe(new ObserverWrapper(subscriber, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
        }
        // Stored only after subscribing succeeded; a throw above leaves the old value in place.
        subscription = subscriber;

        System.currentTimeMillis();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);

        var appConstant = LogConfig.level;

        // UI_HIDDEN and every higher level (background, moderate, complete) trigger the release;
        // running-state levels are lower and skip it.
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            if (__NamedListNodesTrimListener != null) {
                __NamedListNodesTrimListener.clearTarget();
            }
            // make a hint to the image loading library to free memory
            try {
                Glide.get(this).trimMemory(level);
                LottieCompositionFactory.clearCache(this);
                TranslationService.release();

            } catch (Exception e) {
                e.toString();
                appConstant = LogConfig.level;
            }
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();

        // The field keeps the disposed subscriber afterwards.
        if (subscription != null) {
            DisposableHelper.dispose(subscription);
        }
    }

    public DelegatingCallbacks __NamedListNodesTrimListener;
    /**
     * 30 * 1024 * 1024 * 3 = 94,371,840 bytes, computed in int without overflow and then widened
     * to long.
     */
    final public long maxCacheBytes = 30 * 1024 * 1024 * 3; // 90mb
    public final HashSet setA = new HashSet();
    public final HashSet setB = new HashSet();
    public IncomingCallInfo nullableHolder = null;
    // The blurred picture shown behind the billing settings screen; created on first use.
    public unnamed.ObjectHolder blurBitmapHolder;
    // The billing helpers listening for purchases, and the products whose purchase is still pending.
    public final java.util.List<Object> purchaseListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.Set<String> pendingPurchaseProducts = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    public static boolean startupFlag;
    public static boolean coldStart;
    public static boolean appPaused;
    public static boolean appInBackground;

    /**
     * Screens on which an incoming video call is cancelled instead of shown; each adds itself
     * while resumed.
     */
    public static final java.util.Set<Class<?>> busyScreens = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    public static void addCurrentBusyScreen(Class<?> screen) {
        busyScreens.add(screen);
    }

    public static void removeCurrentBusyScreen(Class<?> screen) {
        busyScreens.remove(screen);
    }
    public LeastRecentlyUsedCacheEvictor cacheEvictor;
    public StandaloneDatabaseProvider cacheDatabase;
    public SimpleCache videoCache;
    /** Upstream of cached video playback; when null, players read media directly. */
    public com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory;
    final public ArrayList listA = new ArrayList();
    final public ArrayList listB = new ArrayList();
    public static boolean firstLaunch;
    public static boolean matchScreenEnabled = true;
    public static boolean verificationRewardShown;
    public static boolean pendingStartTask;
    public static boolean needsRefresh;
    public final HashSet activeCallKeys = new HashSet();
    public final HashSet finishedCallKeys = new HashSet();

    public static boolean deleteRecursive(File fileOrDirectory) {
        // Children go first because a directory can only be deleted once empty. The first failure
        // returns false, leaving earlier entries already deleted.
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) { for(String dirFile : fileOrDirectory.list()) {
            if (!deleteRecursive(new File(fileOrDirectory, dirFile))){
                return false;
            }
        }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            // Null or nonexistent paths return false.
            return false;
        }
    }
}
