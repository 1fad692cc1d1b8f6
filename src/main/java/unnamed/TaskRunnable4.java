/*
 * Runs one of many unrelated background jobs, chosen by taskId; the constructors set it together
 * with up to three untyped arguments that run() casts back to the types each job expects.
 * Dedicated constructors fix the id for some jobs, while the two generic constructors take it from
 * the caller, so the argument slots must match what the matching case reads. The jobs include
 * toggling constraint proxy components, posting a message notification, paced report sending,
 * handing a callable's result to a Handler, asset-pack, billing and lifecycle work, upload-queue
 * bookkeeping, app instance id lookups and model event logging. Each run() call performs one case
 * and returns.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.RemoteMessage;
import com.tellavan.dating.R;
import com.tellavan.dating.services.FireMsgService;
import com.tellavan.dating.ui.activity.MainActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

// Multi-purpose runnable: taskId selects which job run() performs on the three arguments.
public final class TaskRunnable4 implements Runnable {
    /**
     * Chooses the case in run(). It is final, so an instance always performs the same job. Any id
     * without its own case falls into the model-download default branch.
     */
    public final int taskId;
    /**
     * The three argument slots have no fixed meaning. Each case casts them to its own types, and
     * the constructors fill different slots; for example, the message-acknowledge constructor puts
     * the RemoteMessage in firstArg and the Context in secondArg.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Prepares case 16. The reference is both the result slot and the monitor that case locks and
     * notifies on; the request goes in secondArg and the task in thirdArg.
     */
    public TaskRunnable4(AppInstanceIdTask appInstanceIdTask, AtomicReference reference, LoadRequest loadToken) {
        taskId = 16;
        this.firstArg = reference;
        this.secondArg = loadToken;
        // Throws NullPointerException before the task is stored, since case 16 dereferences it
        // while holding the lock.
        Objects.requireNonNull(appInstanceIdTask);
        this.thirdArg = appInstanceIdTask;
    }

    /**
     * Generic form for any case. The caller must put each value in the slot that the matching case
     * casts, because nothing is checked until run() executes.
     */
    public TaskRunnable4(int taskId, Object firstArg, Object secondArg, Object thirdArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public TaskRunnable4(Context context, RemoteMessage message, CountDownLatch latch) {
        taskId = 13;
        this.secondArg = context;
        this.firstArg = message;
        this.thirdArg = latch;
    }

    /**
     * Same as the generic form, but it takes thirdArg first, so callers must order their values to
     * match.
     */
    public TaskRunnable4(Object thirdArg, Object firstArg, Object secondArg, int taskId, boolean flag) {
        this.taskId = taskId;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Prepares the default model-download case: the holder, event info and download task fill the
     * three slots in the order the default branch reads them.
     */
    public TaskRunnable4(ModelHolder holder, ModelEventInfo eventInfo, ModelDownloadOptions options, ModelDownloadTask downloadTask) {
        taskId = 20;
        this.firstArg = holder;
        this.secondArg = eventInfo;
        this.thirdArg = downloadTask;
    }

    /**
     * Sets id 3 with every slot null. Case 3 reads a Callable, a ResultHolder and a Handler from
     * the slots, so they have to be assigned before run() is called.
     */
    public TaskRunnable4() {
        taskId = 3;
    }

    /**
     * Prepares case 17, which passes the request and callback on to fetchAppInstanceId(). The task
     * is null-checked for the same reason as in the case 16 constructor.
     */
    public TaskRunnable4(AppInstanceIdTask appInstanceIdTask, LoadRequest loadToken, TaskCallback callback) {
        taskId = 17;
        this.firstArg = loadToken;
        this.secondArg = callback;
        Objects.requireNonNull(appInstanceIdTask);
        this.thirdArg = appInstanceIdTask;
    }

    /**
     * Prepares case 1. firstArg stays null, so the notification keeps the launcher icon rendered
     * from resources instead of a caller-supplied bitmap.
     */
    public TaskRunnable4(FireMsgService fireMsgService, Map<String, String> remoteMessage) {
        taskId = 1;
        this.secondArg = remoteMessage;
        this.thirdArg = fireMsgService;
        this.firstArg = null;
    }

    public TaskRunnable4(View view, ViewAnimationHelper helper, DialogAction action, ValueAnimator valueAnimator) {
        taskId = 5;
        this.firstArg = view;
        this.secondArg = action;
        this.thirdArg = valueAnimator;
    }

    /**
     * Looks up the app instance id for case 17 and always hands an outcome to the result
     * dispatcher. That happens whether consent is denied, no provider is bound or the remote call
     * fails.
     */
    private final void fetchAppInstanceId() {
        TaskCallback callback = (TaskCallback) this.secondArg;
        AppInstanceIdTask service = (AppInstanceIdTask) this.thirdArg;
        // Stays null unless the provider returns an id, so every failure path delivers null to the
        // callback.
        String appInstanceId = null;
        try {
            AnalyticsCore analyticsCore = (AnalyticsCore) service.firstArg;
            ConsentHolder consentHolder = analyticsCore.consentHolder;
            LogTargets logger = analyticsCore.logger;
            AnalyticsCore.checkComponent(consentHolder);
            // Without analytics-storage consent, both the cached id and the stored preference are
            // cleared, so an id fetched earlier is not served later.
            if (!consentHolder.getConsentState().isGranted(ConsentCategory.ANALYTICS_STORAGE)) {
                AnalyticsCore.checkLogger(logger);
                logger.info.log("Analytics storage consent denied; will not get app instance id");
                AppInstanceIdHolder appInstanceIdHolder = analyticsCore.instanceIdHolder;
                AnalyticsCore.checkIdHolder(appInstanceIdHolder);
                appInstanceIdHolder.cachedAppInstanceId.set(null);
                AnalyticsCore.checkComponent(consentHolder);
                consentHolder.appInstanceIdPref.set(null);
            } else {
                AppInstanceIdProvider provider = service.provider;
                // A null provider means no remote service is bound. This is logged as a failure,
                // and the dispatcher still receives null.
                if (provider != null) {
                    appInstanceId = provider.getAppInstanceId((LoadRequest) this.firstArg);
                    // A null id from the provider leaves the cache and the preference as they
                    // were, but the call is still marked completed.
                    if (appInstanceId != null) {
                        AppInstanceIdHolder appInstanceIdHolder = analyticsCore.instanceIdHolder;
                        AnalyticsCore.checkIdHolder(appInstanceIdHolder);
                        appInstanceIdHolder.cachedAppInstanceId.set(appInstanceId);
                        AnalyticsCore.checkComponent(consentHolder);
                        consentHolder.appInstanceIdPref.set(appInstanceId);
                    }
                    service.onServiceCallCompleted();
                } else {
                    AnalyticsCore.checkLogger(logger);
                    logger.error.log("Failed to get app instance id");
                }
            }
        } catch (RemoteException e) {
            LogTargets logger = ((AnalyticsCore) service.firstArg).logger;
            AnalyticsCore.checkLogger(logger);
            logger.error.logValue("Failed to get app instance id", e);
        } finally {
            // Runs on every exit path, including unchecked exceptions, so the callback is always
            // handed a value.
            ResultDispatcher dispatcher = ((AnalyticsCore) service.firstArg).resultDispatcher;
            AnalyticsCore.checkComponent(dispatcher);
            dispatcher.deliverAppInstanceId(appInstanceId, callback);
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Brings the enabled state of the four constraint proxy receivers in line with the
            // flags carried by the intent. Each flag defaults to false, so a missing extra
            // disables that proxy.
            case 0: {
                BroadcastReceiver.PendingResult finish = (BroadcastReceiver.PendingResult) this.thirdArg;
                Context context = (Context) this.secondArg;
                Intent intent = (Intent) this.firstArg;
                try {
                    boolean batteryNotLowProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryChargingProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowProxyEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean finalNetworkStateEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String builder = new StringBuilder()
                            .append("Updating proxies: ")
                            .append("(BatteryNotLowProxy (")
                            .append(batteryNotLowProxyEnabled)
                            .append("), BatteryChargingProxy (")
                            .append(batteryChargingProxyEnabled)
                            .append("), StorageNotLowProxy (")
                            .append(storageNotLowProxyEnabled)
                            .append("), NetworkStateProxy (")
                            .append(finalNetworkStateEnabled)
                            .append("), ")
                            .toString();
                    String str = ConstraintProxyUpdateReceiver.a;
                    androidx.work.Logger logger = androidx.work.Logger.get();
                    logger.debug(str, builder);
                    // Each proxy component is toggled separately through the package manager, so
                    // one call does not depend on another.
                    androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLowProxyEnabled);
                    androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryChargingProxyEnabled);
                    androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLowProxyEnabled);
                    androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class, finalNetworkStateEnabled);
                    return;
                } finally {
                    // finish() runs even if a toggle throws. This releases the broadcast's
                    // PendingResult so the system is not left waiting for the receiver.
                    finish.finish();
                }
            }
            // Builds and posts a message notification from the data map of a push message.
            // thirdArg is the service, used as the Context, and firstArg is an optional large-icon
            // bitmap.
            case 1: {
                Context context1 = (FireMsgService) this.thirdArg;
                Map msgMap = (Map) this.secondArg;
                String sender = (String) msgMap.get("sender");
                String message = (String) msgMap.get("msg");
                // Sound is turned on only by the exact string "1"; a missing or different value
                // means the notification is silent.
                boolean useSound = "1".equals(msgMap.get("sound"));
                // A missing type means 0, but a non-numeric type string throws
                // NumberFormatException, and then no notification is posted.
                int type = msgMap.get("type") != null ? Integer.parseInt((String) msgMap.get("type")) : 0;
                String pid = (String) msgMap.get("pid");
                String messageTimestamp = (String) msgMap.get("expiration_ts");
                String channel = (String) msgMap.get("channel");
                // Type 17 notifications later share one fixed id, so each new one replaces the one
                // before it.
                boolean isType17 = type == 17;
                NotificationBuilder notificationBuilder = new NotificationBuilder(context1, "com.tellavan.dating");
                notificationBuilder.groupKey = "msg";
                notificationBuilder.groupMode = 1;
                // 16 is the value of Notification.FLAG_AUTO_CANCEL, so the notification is removed
                // when tapped.
                notificationBuilder.setFlag(16, true);
                notificationBuilder.notification.icon = 2131231226;
                int serviceState = FireMsgService.notificationState;
                // The launcher drawable is drawn into an ARGB_8888 bitmap at its intrinsic size
                // and used as the default large icon. If the drawable can't be loaded, the large
                // icon is set to null.
                Drawable d = DrawableLoader.getDrawable(context1, R.mipmap.ic_launcher);
                Canvas canvas = new Canvas();
                Bitmap myLogo;
                if (d == null) {
                    myLogo = null;
                } else {
                    myLogo = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    canvas.setBitmap(myLogo);
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    d.draw(canvas);
                }
                notificationBuilder.setLargeIcon(myLogo);
                notificationBuilder.contentTitle = NotificationBuilder.limitLength(context1.getString(R.string.app_name));
                // A null, empty or whitespace-only message is shown as "n/a". Both title and text
                // pass through limitLength first.
                notificationBuilder.contentText = NotificationBuilder.limitLength(
                        message != null && message.trim().length() != 0 ? message : "n/a");
                Bitmap largeIcon = (Bitmap) this.firstArg;
                // A caller-supplied bitmap overrides the launcher icon set above.
                if (largeIcon != null) {
                    notificationBuilder.setLargeIcon(largeIcon);
                }
                if (useSound) {
                    AudioManager audioManager = (AudioManager) context1.getSystemService(Context.AUDIO_SERVICE);
                    // These match the platform bits DEFAULT_LIGHTS (4), DEFAULT_VIBRATE (2) and
                    // DEFAULT_SOUND (1). Ringer mode 1 (vibrate) gives 6, lights plus vibrate;
                    // mode 2 (normal) gives 7, all three; silent mode or a missing AudioManager
                    // keeps lights only.
                    int defaults = 4;
                    if (audioManager != null) {
                        int ringerMode = audioManager.getRingerMode();
                        if (ringerMode == 1) {
                            defaults = 6;
                        } else if (ringerMode == 2) {
                            defaults = 7;
                        }
                    }
                    notificationBuilder.setDefaults(defaults);
                } else {
                    notificationBuilder.setDefaults(4);
                }
                Intent notificationIntent = new Intent(context1, MainActivity.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The extras let the activity tell that it was opened from a notification and
                // recover the message fields. "messagetimestamp" is the local posting time, not a
                // value from the push.
                notificationIntent.putExtra("isStartedFromNotification", true).putExtra("messagetimestamp", System.currentTimeMillis()).putExtra("type", type).putExtra("sender", sender).putExtra("msg", message).putExtra("pid", pid);
                // Only type 17 also carries the expiration timestamp and the channel from the
                // push.
                if (type == 17) {
                    notificationIntent.putExtra("expiration_ts", messageTimestamp).putExtra("channel", channel);
                    int i = AppConstants.sdkLevel;
                }
                int sdkLevel = AppConstants.sdkLevel;
                // A random request code gives each PendingIntent its own identity. That way
                // separate notifications don't resolve to one shared PendingIntent holding older
                // extras.
                notificationBuilder.contentIntent = PendingIntent.getActivity(context1, new Random().nextInt(), notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                Notification notification = notificationBuilder.build();
                if (useSound) {
                    // Stream 3 is AudioManager.STREAM_MUSIC. It is set on the built notification
                    // only when sound is on.
                    notification.audioStreamType = 3;
                }
                if (largeIcon != null) {
                    notificationBuilder.setLargeIcon(largeIcon);
                }
                NotificationManager notificationManager = (NotificationManager) context1.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // Type 17 cancels and then reposts under the fixed id 181818, so at most one
                    // such notification is shown at a time.
                    if (isType17) {
                        notificationManager.cancel(181818);
                        notificationManager.notify(181818, notification);
                    } else {
                        // With a sender, the tag joins the sender and the current time and the id
                        // is the type, so each message gets its own tag. Without a sender, the tag
                        // is built from the type and the id is random.
                        if (sender != null) {
                            notificationManager.notify(ErrorFactory.builderOf(sender, "_").append(System.currentTimeMillis()).toString(), sender == null ? new Random().nextInt() : type, notification);
                        } else {
                            notificationManager.notify(ExceptionAndTextHelpers.concat(type, "other_type_"), sender == null ? new Random().nextInt() : type, notification);
                        }
                    }
                }
                return;
            }
            case 2: {
                // Sends one report, then sleeps to pace the next send. The base gap is 60000 /
                // ratePerMinute ms, multiplied by backoffBase raised to retryCount, and capped at
                // 3.6e6 ms (one hour).
                BackoffController backoffController = (BackoffController) this.thirdArg;
                ReportData report = (ReportData) this.firstArg;
                backoffController.sendReport(report, (RouteEntry) this.secondArg);
                ((AtomicInteger) backoffController.counter.value).set(0);
                double delay = 60000.0d / backoffController.ratePerMinute;
                // Despite its name this value is in milliseconds. With ratePerMinute 10 the gap is
                // 6000 ms; with backoffBase 2 and retryCount 3 it grows to 8 × 6000 = 48000 ms,
                // logged as 48.00 s.
                double delaySeconds = Math.pow(backoffController.backoffBase, backoffController.retryCount()) * delay;
                double delayMilliseconds = Math.min(3.6E6d, delaySeconds);
                String message = new StringBuilder()
                        .append("Delay for: ")
                        .append(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(delayMilliseconds / 1000.0d)}))
                        .append(" s for report: ")
                        .append(report.name)
                        .toString();
                // The delay message is built every time but logged only when the tag is loggable
                // at DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Blocks the running thread for the whole delay. An interrupt ends the wait
                    // early and the case returns.
                    Thread.sleep((long) delayMilliseconds);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            }
            case 3: {
                // Runs the callable on the current thread and posts its result, wrapped with the
                // holder, to the handler's thread. Any exception from call() is caught and posted
                // as a null result.
                java.util.concurrent.Callable callable = (java.util.concurrent.Callable) this.firstArg;
                Object result;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    result = null;
                }
                ((Handler) this.thirdArg).post(new ReferenceCleanerTask((ResultHolder) this.secondArg, 8, result));
                return;
            }
            case 4: {
                ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) this.thirdArg;
                // Re-attach: the old binding is dropped and the pager bound again, so the dot count is recounted.
                ((PagerIndicatorListener) this.secondArg).onReset();
                ((PagerIndicatorListener) this.secondArg).onBind(indicator, this.firstArg);
                return;
            }
            case 5:
                // The action is applied to the view first, and then the animator is started on
                // this thread. ValueAnimator.start requires a thread with a Looper.
                ViewStateHelper.applyAction((View) this.firstArg, (DialogAction) this.secondArg);
                ((ValueAnimator) this.thirdArg).start();
                return;
            case 6: {
                // Runs a session update under the store's lock. Only when it returns true is the
                // listener posted to the main handler and the stream controller closed; false
                // leaves both untouched.
                AssetPackRegistry assetPackRegistry = (AssetPackRegistry) this.firstArg;
                Bundle bundle2 = (Bundle) this.secondArg;
                Runnable listener = (Runnable) this.thirdArg;
                ExtractorSessionStoreView sessionStore = assetPackRegistry.sessionStore;
                // getClass() serves only as a null check on the store before it is used.
                sessionStore.getClass();
                if (((Boolean) sessionStore.runLocked(new SessionTask(sessionStore, bundle2, 1))).booleanValue()) {
                    assetPackRegistry.mainHandler.post(new PostTask(assetPackRegistry, 0, listener));
                    ((StreamController) assetPackRegistry.streamControllerProvider.get()).close();
                }
                return;
            }
            case 7: {
                // Same flow as case 6, except the listener is posted through the asset-pack
                // handler's own Handler instead of a main handler.
                AssetPackManagerHolder holder = (AssetPackManagerHolder) this.firstArg;
                Bundle bundle3 = (Bundle) this.secondArg;
                Runnable listener2 = (Runnable) this.thirdArg;
                ExtractorSessionStoreView sessionStore = holder.sessionStore;
                sessionStore.getClass();
                if (((Boolean) sessionStore.runLocked(new SessionTask(sessionStore, bundle3, 1))).booleanValue()) {
                    AssetPackHandler assetPackHandler = holder.assetPackHandler;
                    assetPackHandler.getClass();
                    assetPackHandler.handler.post(new PostTask(assetPackHandler, 1, listener2));
                    ((StreamController) holder.streamControllerProvider.get()).close();
                }
                return;
            }
            case 8: {
                // Replays lifecycle callbacks on a component up to the state its host has reached.
                // A state above 0 calls onCreate with the bundle stored under the key in
                // secondArg; 2 adds onStart, 3 adds onResume, and 4 or more adds onStop. For
                // example, state 3 gives onCreate, onStart and onResume, in that order.
                FragmentCallbacks frag = (FragmentCallbacks) this.firstArg;
                PagingState fragmentManager = (PagingState) this.thirdArg;
                if (fragmentManager.lifecycleState > 0) {
                    Bundle savedInstanceState = (Bundle) fragmentManager.savedState;
                    // With no saved state at all, the component is created with a null bundle. A
                    // missing key also yields null from getBundle.
                    frag.onCreate(savedInstanceState != null ? savedInstanceState.getBundle((String) this.secondArg) : null);
                }
                if (fragmentManager.lifecycleState >= 2) {
                    frag.onStart();
                }
                if (fragmentManager.lifecycleState >= 3) {
                    frag.onResume();
                }
                if (fragmentManager.lifecycleState >= 4) {
                    frag.onStop();
                }
                return;
            }
            // Billing cases 9, 10 and 11 only pass their three slots on to static helpers of the
            // billing wrapper, so the slot types must match each helper's parameters.
            case 9:
                LegacyBillingClientWrapper.queryPurchases((LegacyBillingClientWrapper) this.firstArg, (TaggedHolder2) this.secondArg, (BillingCallback) this.thirdArg);
                return;
            case 10:
                LegacyBillingClientWrapper.queryProductDetails((LegacyBillingClientWrapper) this.firstArg, (Sink) this.secondArg, (BillingCallback) this.thirdArg);
                return;
            case 11:
                LegacyBillingClientWrapper.acknowledgePurchase((LegacyBillingClientWrapper) this.firstArg, (DismissibleEvent) this.secondArg, (MultiModeAdapter) this.thirdArg);
                return;
            case 12: {
                // Checks a close guard. If the resource was never closed, an error is logged and a
                // HANDLE_LEAKED model event is queued on a worker executor; the close task then
                // runs in either case.
                CloseGuardHolder closeGuardHolder = (CloseGuardHolder) this.firstArg;
                ModelHolder holder2 = (ModelHolder) this.secondArg;
                Runnable closeTask = (Runnable) this.thirdArg;
                if (!closeGuardHolder.closed.get()) {
                    String name = closeGuardHolder.name;
                    Locale locale = Locale.ENGLISH;
                    Log.e("MlKitCloseGuard", name + " has not been closed");
                    // The request built here carries only the delivery mode chosen below; the
                    // model name is taken from the holder.
                    RemoteModelRequest remoteModel = new RemoteModelRequest(11, false);
                    SettingsHolder listener3 = new SettingsHolder();
                    LibraryDeliveryMode[] settings = LibraryDeliveryMode.values();
                    int length = settings.length;
                    int i2 = 0;
                    LibraryDeliveryMode setting;
                    // The loop picks the first LibraryDeliveryMode whose code is 1, or UNKNOWN when none
                    // matches.
                    while (true) {
                        if (i2 >= length) {
                            setting = LibraryDeliveryMode.UNKNOWN;
                            break;
                        }
                        setting = settings[i2];
                        if (setting.code == 1) {
                            break;
                        }
                        i2++;
                    }
                    listener3.value = setting;
                    remoteModel.config = new ConfigHolder(listener3);
                    ModelEventInfo eventInfo = new ModelEventInfo(remoteModel);
                    ModelEventType event = ModelEventType.HANDLE_LEAKED;
                    Task nameTask = holder2.nameTask;
                    String modelName;
                    // The model name comes from the name task only if that task has succeeded, so
                    // getResult() is never called on an unsuccessful task, where it would throw.
                    // Otherwise the name is resolved from the holder's fallback key.
                    if (nameTask.isSuccessful()) {
                        modelName = (String) nameTask.getResult();
                    } else {
                        modelName = ModelNameResolver.instance.resolve(holder2.fallbackKey);
                    }
                    // The event is logged on the worker executor, so this thread does not wait for
                    // it.
                    WorkerExecutor.getInstance().execute(new ModelEventRunnable(holder2, eventInfo, event, modelName, 9, false));
                }
                // The close task runs whether or not a leak was reported.
                closeTask.run();
                return;
            }
            case 13: {
                // Acknowledges a received push message and counts down the latch once the
                // acknowledgement task finishes, letting a thread waiting on the latch continue.
                RemoteMessage message2 = (RemoteMessage) this.firstArg;
                Task task;
                // A message without an id is not sent for acknowledgement. An already completed
                // task stands in, so the latch is released at once.
                if (TextUtils.isEmpty(message2.getMessageId())) {
                    task = com.google.android.gms.tasks.Tasks.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("google.message_id", message2.getMessageId());
                    Intent intent = message2.toIntent();
                    Integer productId;
                    // The product id is copied only when present, because getIntExtra would
                    // otherwise return the default 0 and send a value the message never had.
                    if (intent.hasExtra("google.product_id")) {
                        productId = intent.getIntExtra("google.product_id", 0);
                    } else {
                        productId = null;
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    Context context = (Context) this.secondArg;
                    bundle.putBoolean("supports_message_handled", true);
                    InstanceIdRegistry registry = InstanceIdRegistry.getInstance(context);
                    int requestId;
                    // The request id is read and incremented under the registry's lock, so two
                    // threads running this code never get the same id.
                    synchronized (registry) {
                        requestId = registry.nextRequestId++;
                    }
                    task = registry.send(new MessengerRequest(requestId, 2, bundle, 0));
                }
                CountDownLatch latch = (CountDownLatch) this.thirdArg;
                // The completion listener fires on success and on failure, so the latch is
                // released however the task ends. The direct executor runs it on the thread that
                // completes the task.
                task.addOnCompleteListener(DirectExecutor.DIRECT_EXECUTOR, done -> latch.countDown());
                return;
            }
            case 14: {
                // Starts the scope if needed, then branches on whether the token's source
                // currently holds a value: null goes to handleEmpty, anything else to handleValue,
                // both with the same request.
                ParentScope parentScope = ((AppComponentHolder) this.thirdArg).scope;
                parentScope.ensureStarted();
                ValueSourceToken previousExecutorToken = (ValueSourceToken) this.firstArg;
                Object value = previousExecutorToken.source.get();
                LoadRequest loadToken = (LoadRequest) this.secondArg;
                if (value == null) {
                    parentScope.handleEmpty(previousExecutorToken, loadToken);
                } else {
                    parentScope.handleValue(previousExecutorToken, loadToken);
                }
                return;
            }
            case 15: {
                // Applies the outcome of a client-side batch upload to the local upload queue. It
                // loads the batch row, then on status 1 deletes it and clears backoff; on any
                // other status it records a retry, entering or extending backoff for the
                // destination when the status is 3.
                AppComponentHolder service = (AppComponentHolder) this.firstArg;
                LoadRequest token = (LoadRequest) this.secondArg;
                UploadResult result2 = (UploadResult) this.thirdArg;
                ParentScope parentScope2 = service.scope;
                parentScope2.ensureStarted();
                String appId = token.appId;
                ViewBindings.checkNotNull(appId);
                HashMap backOffStates = parentScope2.backoffStates;
                // Must run on the scheduler's thread. The store's worker-thread and readiness
                // checks also run before the query.
                parentScope2.getScheduler().assertOnThread();
                parentScope2.ensureInitialized();
                UploadQueueStore store = parentScope2.uploadQueue;
                ParentScope.checkStore(store);
                long rowId = result2.rowId;
                long signalRowId = result2.signalRowId;
                store.checkOnWorkerThread();
                store.checkReady();
                QueuedBatch batch = null;
                Cursor cursor = null;
                try {
                    // Reads at most one row by rowId. The column order fixes the cursor indexes
                    // used below, such as 1 for app_id, 2 for the batch blob and 9 for the last
                    // upload timestamp.
                    cursor = store.getDatabase().query("upload_queue",
                            new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers",
                                    "upload_type", "retry_count", "creation_timestamp", "associated_row_id",
                                    "last_upload_timestamp"},
                            "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                    if (cursor.moveToFirst()) {
                        String batchAppId = cursor.getString(1);
                        ViewBindings.checkNotNull(batchAppId);
                        batch = store.createQueuedBatch(batchAppId, rowId, cursor.getBlob(2), cursor.getString(3),
                                cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getLong(7),
                                cursor.getLong(8), cursor.getLong(9));
                    }
                } catch (SQLiteException e) {
                    LogTargets logger = ((AnalyticsCore) store.owner).logger;
                    AnalyticsCore.checkLogger(logger);
                    logger.error.logPair(rowId, e, "Error to querying MeasurementBatch from upload_queue. rowId");
                } finally {
                    // The null check covers a query that threw before returning a cursor;
                    // otherwise the cursor is closed on every path.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // A missing batch ends the work without touching backoff state or retry counts.
                if (batch == null) {
                    parentScope2.getLogger().warn.logPair(appId, rowId, "[sgtm] Queued batch doesn't exist. appId, rowId");
                    return;
                }
                String destination = batch.destination;
                int status = result2.status;
                if (status == 1) {
                    // A successful upload ends any backoff for that destination before the row is
                    // deleted.
                    if (backOffStates.containsKey(destination)) {
                        backOffStates.remove(destination);
                    }
                    UploadQueueStore deleteStore = parentScope2.uploadQueue;
                    ParentScope.checkStore(deleteStore);
                    Long deletedRowId = rowId;
                    deleteStore.deleteQueuedBatch(deletedRowId);
                    parentScope2.getLogger().verbose.logPair(appId, deletedRowId, "[sgtm] queued batch deleted after successful client upload. appId, rowId");
                    // A positive signalRowId names a companion pending row. It is moved from
                    // upload type 4 to 1 with a new creation time, and then an upload is scheduled
                    // for the app.
                    if (signalRowId > 0L) {
                        UploadQueueStore signalStore = parentScope2.uploadQueue;
                        ParentScope.checkStore(signalStore);
                        AnalyticsCore analyticsCore = (AnalyticsCore) signalStore.owner;
                        signalStore.checkOnWorkerThread();
                        signalStore.checkReady();
                        Long boxedSignalRowId = signalRowId;
                        ContentValues values = new ContentValues();
                        values.put("upload_type", Integer.valueOf(1));
                        Clock clock = analyticsCore.clock;
                        LogTargets logger = analyticsCore.logger;
                        // getClass() is only a null check; the timestamp itself comes straight
                        // from System.currentTimeMillis().
                        clock.getClass();
                        values.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                        try {
                            // The update is limited to this row id, this app id and type 4, so a
                            // row that was already moved or belongs to another app matches
                            // nothing. Any count other than one only produces a warning.
                            if (signalStore.getDatabase().update("upload_queue", values,
                                    "rowid=? AND app_id=? AND upload_type=?",
                                    new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1L) {
                                AnalyticsCore.checkLogger(logger);
                                logger.warn.logPair(appId, boxedSignalRowId, "Google Signal pending batch not updated. appId, rowId");
                            }
                        } catch (SQLiteException e) {
                            AnalyticsCore.checkLogger(logger);
                            logger.error.logTriple("Failed to update google Signal pending batch. appid, rowId", appId, signalRowId, e);
                            // A database error here is logged and rethrown to the caller, unlike
                            // the query error above, which is only logged.
                            throw e;
                        }
                        parentScope2.getLogger().verbose.logPair(appId, signalRowId, "[sgtm] queued Google Signal batch updated. appId, signalRowId");
                        parentScope2.scheduleUpload(appId);
                    }
                } else {
                    // Status 3 creates a new backoff state on the first failure, or on later
                    // failures raises the retry count and recomputes the next retry time. The
                    // remaining wait is logged in whole seconds; for example, 90500 ms is logged
                    // as 90.
                    if (status == 3) {
                        BackoffState releaseTimer = (BackoffState) backOffStates.get(destination);
                        if (releaseTimer == null) {
                            releaseTimer = new BackoffState(parentScope2);
                            backOffStates.put(destination, releaseTimer);
                        } else {
                            releaseTimer.retryCount++;
                            releaseTimer.nextRetryTime = releaseTimer.computeNextRetryTime();
                        }
                        parentScope2.getClock().getClass();
                        long timeToNextUpload = releaseTimer.nextRetryTime - System.currentTimeMillis();
                        parentScope2.getLogger().verbose.logTriple("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, timeToNextUpload / 1000L);
                    }
                    // Every non-success status, 3 included, increments the batch's retry count,
                    // and the row itself is kept for another attempt.
                    UploadQueueStore retryStore = parentScope2.uploadQueue;
                    ParentScope.checkStore(retryStore);
                    Long retryRowId = result2.rowId;
                    retryStore.incrementRetryCount(retryRowId);
                    parentScope2.getLogger().verbose.logPair(appId, retryRowId, "[sgtm] increased batch retry count after failed client upload. appId, rowId");
                }
                return;
            }
            case 16: {
                // Blocking variant of fetchAppInstanceId(). The id is written into the shared
                // reference, and in the finally block notify() wakes one thread waiting on that
                // reference's monitor, whatever the outcome.
                AtomicReference atomicReference = (AtomicReference) this.firstArg;
                synchronized (atomicReference) {
                    try {
                        AppInstanceIdTask service2 = (AppInstanceIdTask) this.thirdArg;
                        AnalyticsCore analyticsCore = (AnalyticsCore) service2.firstArg;
                        ConsentHolder consentHolder = analyticsCore.consentHolder;
                        AnalyticsCore.checkComponent(consentHolder);
                        // When consent is denied, the cache, the preference and the reference are
                        // all cleared, so a waiting thread reads null.
                        if (!consentHolder.getConsentState().isGranted(ConsentCategory.ANALYTICS_STORAGE)) {
                            LogTargets logger = analyticsCore.logger;
                            AnalyticsCore.checkLogger(logger);
                            logger.info.log("Analytics storage consent denied; will not get app instance id");
                            AppInstanceIdHolder appInstanceIdHolder = analyticsCore.instanceIdHolder;
                            AnalyticsCore.checkIdHolder(appInstanceIdHolder);
                            appInstanceIdHolder.cachedAppInstanceId.set(null);
                            ConsentHolder consentHolder2 = analyticsCore.consentHolder;
                            AnalyticsCore.checkComponent(consentHolder2);
                            consentHolder2.appInstanceIdPref.set(null);
                            atomicReference.set(null);
                        } else {
                            AppInstanceIdProvider provider = service2.provider;
                            if (provider != null) {
                                // The provider's result is stored before it is checked, so a null
                                // id also reaches the waiting thread as null.
                                atomicReference.set(provider.getAppInstanceId((LoadRequest) this.secondArg));
                                String appInstanceId = (String) atomicReference.get();
                                if (appInstanceId != null) {
                                    AppInstanceIdHolder appInstanceIdHolder = analyticsCore.instanceIdHolder;
                                    AnalyticsCore.checkIdHolder(appInstanceIdHolder);
                                    appInstanceIdHolder.cachedAppInstanceId.set(appInstanceId);
                                    ConsentHolder consentHolder2 = analyticsCore.consentHolder;
                                    AnalyticsCore.checkComponent(consentHolder2);
                                    consentHolder2.appInstanceIdPref.set(appInstanceId);
                                }
                                service2.onServiceCallCompleted();
                            } else {
                                LogTargets logger = analyticsCore.logger;
                                AnalyticsCore.checkLogger(logger);
                                logger.error.log("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e) {
                        LogTargets logger = ((AnalyticsCore) ((AppInstanceIdTask) this.thirdArg).firstArg).logger;
                        AnalyticsCore.checkLogger(logger);
                        logger.error.logValue("Failed to get app instance id", e);
                    } finally {
                        // notify() is allowed here because this thread holds the reference's lock
                        // from the enclosing synchronized block.
                        atomicReference.notify();
                    }
                }
                return;
            }
            case 17:
                // Same lookup as case 16, but the result goes through a callback instead of a
                // shared reference.
                fetchAppInstanceId();
                return;
            case 18: {
                // Passes a batch upload result on to the bound remote service. If no provider is
                // bound, the result is dropped and logged. A RemoteException is logged with the
                // row id, and the call is not marked completed.
                AppInstanceIdTask service3 = (AppInstanceIdTask) this.firstArg;
                LoadRequest paramBundle = (LoadRequest) this.secondArg;
                UploadResult result3 = (UploadResult) this.thirdArg;
                AnalyticsCore analyticsCore3 = (AnalyticsCore) service3.firstArg;
                AppInstanceIdProvider provider2 = service3.provider;
                if (provider2 == null) {
                    LogTargets logger = analyticsCore3.logger;
                    AnalyticsCore.checkLogger(logger);
                    logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                    return;
                }
                try {
                    provider2.updateBatchUploadStatus(paramBundle, result3);
                    service3.onServiceCallCompleted();
                } catch (RemoteException e) {
                    LogTargets logger = analyticsCore3.logger;
                    AnalyticsCore.checkLogger(logger);
                    logger.error.logPair(result3.rowId, e, "[sgtm] Failed to update batch upload status, rowId, exception");
                }
                return;
            }
            case 19: {
                // Logs that the last upload request was processed and finishes the job. The held
                // service must implement JobFinisher, or the cast throws ClassCastException.
                ServiceHolder serviceHolder = (ServiceHolder) this.firstArg;
                LogTargets logger = (LogTargets) this.secondArg;
                JobParameters jobParameters = (JobParameters) this.thirdArg;
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobFinisher) ((Service) serviceHolder.service)).finishJob(jobParameters);
                return;
            }
            default: {
                // Records a successful model download event. It tags the request as
                // MODEL_DOWNLOAD, attaches a header with the model name, and describes the model
                // as a cloud base-translate model. The download duration is added only when a
                // start time is known.
                ModelHolder holder3 = (ModelHolder) this.firstArg;
                ModelEventInfo eventInfo = (ModelEventInfo) this.secondArg;
                ModelDownloadTask downloadTask = (ModelDownloadTask) this.thirdArg;
                ModelEventType event = ModelEventType.MODEL_DOWNLOAD;
                RemoteModelRequest request = (RemoteModelRequest) eventInfo.request;
                request.eventType = event;
                Task nameTask = holder3.nameTask;
                String modelName;
                if (nameTask.isSuccessful()) {
                    modelName = (String) nameTask.getResult();
                } else {
                    modelName = ModelNameResolver.instance.resolve(holder3.fallbackKey);
                }
                eventInfo.header = holder3.createHeader("NA", modelName);
                TimeTracker timeTracker = holder3.timeTracker;
                ModelLogger logger2 = ModelUtils.LOGGER;
                ConfigBuilder builder2 = ConfigBuilder.create();
                ParsedConfigBuilder builder3 = new ParsedConfigBuilder();
                // The download task is cast to RemoteLanguageModel to read its id, so only that
                // kind of task can reach this branch without a ClassCastException.
                builder3.label = ((RemoteLanguageModel) downloadTask).modelId;
                builder3.source = ConfigSource.CLOUD;
                builder3.token = "";
                builder3.mode = ConfigMode.BASE_TRANSLATE;
                builder2.config = new ParsedConfig(builder3);
                ModelInfo modelInfo = new ModelInfo(builder2);
                ModelDownloadInfo downloadBuilder = new ModelDownloadInfo(14);
                downloadBuilder.errorCode = ModelStatusCode.NO_ERROR;
                downloadBuilder.downloadStatus = ModelDownloadStatus.SUCCEEDED;
                downloadBuilder.failureStatus = 0L;
                downloadBuilder.modelInfo = modelInfo;
                long beginTimeMs = timeTracker.getBeginTime(downloadTask);
                // A begin time of 0 means none was recorded; a message is logged and no duration
                // is set.
                if (beginTimeMs == 0L) {
                    logger2.log("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
                } else {
                    long endTimeMs = timeTracker.getEndTime(downloadTask);
                    // If no end time was recorded, the current elapsed realtime is used and
                    // stored, so later reads see the same end time.
                    if (endTimeMs == 0L) {
                        endTimeMs = SystemClock.elapsedRealtime();
                        timeTracker.setEndTime(downloadTask, endTimeMs);
                    }
                    // Masking with Long.MAX_VALUE clears the sign bit. For a begin of 1000 and an
                    // end of 4500, the duration is 3500 ms; a negative difference would turn into
                    // a large positive value.
                    downloadBuilder.durationMs = (endTimeMs - beginTimeMs) & Long.MAX_VALUE;
                }
                request.status = new ModelStatus(downloadBuilder);
                // The event is logged only after the status has been attached to the request.
                holder3.eventLogger.log(eventInfo);
                return;
            }
        }
    }
}
