/*
 * Holds one untyped value and reinterprets it per method: each method casts value to the type it
 * needs, such as a LinkedHashMap for migrations, a ConcurrentHashMap for service binding, a
 * LayoutHelper for layout queries, a BillingManager for billing setup or a RecyclerView for view
 * removal. A holder must therefore be built with the value its callers' methods expect, or those
 * casts throw ClassCastException. The versioned constructor picks the container, and there are two
 * lazily created shared holders: getDefault gives one with a null value, getSharedInstance one
 * holding a ConcurrentHashMap. bindServiceTracked and unbindSafely share that map to pair each
 * tracked binding with its later unbind.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import androidx.fragment.app.Fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentHolder implements LayoutAccessor, LoadData, ValueProvider, ResultCallback, InstanceProvider, Notifier, Cancelable {

    /**
     * Monitor that getSharedInstance locks while creating volatileInstance.
     */
    public static final Object lock = new Object();
    public static final ComponentConfig defaultConfig = new ComponentConfig(0, 0, 0, false, false);

    /**
     * Fallback factory the version 2 constructor uses when the reflective lookup fails.
     */
    public static final InfoFactory defaultInfoFactory = new InfoFactory(1);
    /**
     * Written and read only inside the synchronized getDefault, which is why it need not be
     * volatile.
     */
    public static ComponentHolder instance;

    /**
     * Volatile so the double-checked creation in getSharedInstance publishes a fully constructed
     * holder to threads that skip the lock.
     */
    public static volatile ComponentHolder volatileInstance;

    /**
     * The one payload; its runtime type decides which methods of this holder can be called without
     * a ClassCastException.
     */
    public Object value;

    /**
     * Leaves value null; getDefault builds its shared holder this way.
     */
    public ComponentHolder() {
    }

    public ComponentHolder(Object value) {
        this.value = value;
    }

    /**
     * Each version code picks the container placed in value, and any code not listed falls to a
     * ConcurrentHashMap. For example, 26 gives the LinkedHashMap that addMigrations expects, 16
     * leaves value null, and 1, which getSharedInstance passes, yields the map used by
     * bindServiceTracked and unbindSafely.
     */
    public ComponentHolder(int version) {
        switch (version) {
            case 2:
                MessageInfoSource dynamicInfoFactory;
                try {
                    // Looks the factory up by class name and calls its static getInstance
                    // reflectively, so any failure, including the class being absent, lands in the
                    // catch and selects defaultInfoFactory instead.
                    dynamicInfoFactory = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception unused) {
                    dynamicInfoFactory = defaultInfoFactory;
                }
                // The composite holds the legacy factory first, then whichever factory the lookup
                // produced.
                MessageInfoSource[] factories = {InfoFactory.LEGACY, dynamicInfoFactory};
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.factories = factories;
                this.value = composite;
                return;
            case 6:
                this.value = new ArrayDeque(0);
                return;
            case 11:
                // A handler made with createAsync on the main looper posts asynchronous messages,
                // which synchronization barriers on that looper do not hold back.
                this.value = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
                return;
            case 16:
                this.value = null;
                return;
            case 26:
                this.value = new LinkedHashMap();
                return;
            default:
                this.value = new ConcurrentHashMap();
                return;
        }
    }

    /**
     * Synchronized on the class, so concurrent first callers all receive one holder; that holder
     * has a null value.
     */
    public static synchronized ComponentHolder getDefault() {
        ComponentHolder holder = instance;
        if (holder == null) {
            holder = new ComponentHolder();
            instance = holder;
        }
        return holder;
    }

    public static ComponentHolder getSharedInstance() {
        // The outer check skips locking once the holder exists; the inner check stops a thread
        // that waited on lock from creating a second one.
        if (volatileInstance == null) {
            synchronized (lock) {
                if (volatileInstance == null) {
                    // Version 1 is not listed in the constructor's switch, so this holder stores a
                    // ConcurrentHashMap.
                    volatileInstance = new ComponentHolder(1);
                }
            }
        }
        ComponentHolder inst = volatileInstance;
        NullChecks.checkNotNull(inst);
        return inst;
    }

    /**
     * Requires value to be the LinkedHashMap from version 26. Builds a map from start version to a
     * TreeMap keyed by end version, so the end versions for one start stay in ascending order. For
     * example, migrations 1 to 2 and 1 to 3 give {1: {2: m12, 3: m13}}; adding another 1 to 3 logs
     * a warning and replaces m13.
     */
    public void addMigrations(androidx.room.migration.Migration... migrations) {
        for (androidx.room.migration.Migration migration : migrations) {
            int i = migration.startVersion;
            int i2 = migration.endVersion;
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.value;
            Object obj = linkedHashMap.get(Integer.valueOf(i));
            // The first migration seen for this start version creates its inner map.
            if (obj == null) {
                obj = new TreeMap();
                linkedHashMap.put(Integer.valueOf(i), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            if (treeMap.containsKey(Integer.valueOf(i2))) {
                Object migration2 = treeMap.get(Integer.valueOf(i2));
                Log.w("ROOM", "Overriding migration " + migration2 + " with " + migration);
            }
            treeMap.put(Integer.valueOf(i2), migration);
        }
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void release() {

    }

    /**
     * Uses the context's class name as the tag that duplicate-binding warnings print, and passes
     * no executor, so the plain bindService overload is used.
     */
    public boolean bindServiceSafely(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindServiceTracked(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    @Override
    public int getItemCount() {
        // Requires value to be a LayoutHelper, as do getOffset, getChildView and both
        // decorated-edge methods.
        return ((LayoutHelper) this.value).itemCount();
    }

    @Override
    public Object get() {
        // Requires value to be a Context. A non-null package name is returned; otherwise the
        // message goes to ThrowHelpers.reportNull and null is returned if that call comes back.
        String packageName = ((Context) this.value).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        ThrowHelpers.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    @Override
    public Object query(DataStoreException dataStoreException) {
        // Requires value to be a ConsumerAction and returns whatever its apply yields for the
        // exception.
        return ((ConsumerAction) this.value).apply(dataStoreException);
    }

    /**
     * Requires value to be a ScreenController and asks its presenter to update.
     */
    public void flush() {
        ((ScreenController) this.value).presenter.update();
    }

    @Override
    public int getOffset() {
        // Space left after padding, e.g. totalSpace 1000 with paddingTotal 40 gives 960.
        LayoutHelper layoutHelper = (LayoutHelper) this.value;
        return layoutHelper.totalSpace - layoutHelper.paddingTotal();
    }

    /**
     * Requires value to be a BillingManager; without a billing client nothing is attempted,
     * otherwise a connection with retry starts with a request bound to that manager.
     */
    public void attach() {
        BillingManager billingManager = (BillingManager) this.value;
        if (billingManager.billingClient != null) {
            billingManager.connectWithRetry(new BillingRequest(billingManager));
        }
    }

    /**
     * Receives the setup outcome for the BillingManager held in value. The retry counter is reset
     * and the response code stored first, whatever the outcome. Only code 0 goes further: a ready
     * client then yields a second result, and code 0 there leads to product-details queries, while
     * a missing or not-ready client, or a non-zero second result, disables retries and tells the
     * user billing is unsupported.
     */
    public void handleSetupResult(BillingOutcome billingResult) {
        BillingClientWrapper billingClientWrapper;
        BillingOutcome billingResult2;
        BillingManager billingManager = (BillingManager) this.value;
        billingManager.retryCount = 0;
        billingManager.lastResponseCode = billingResult.responseCode;
        // Any non-zero setup code skips everything below, leaving only the reset counter and
        // stored code.
        if (billingResult.responseCode == 0) {
            if ((billingClientWrapper = billingManager.billingClient) != null && billingClientWrapper.isReady()) {
                BillingClientWrapper billingClientWrapper2 = billingManager.billingClient;
                // A ready but unconnected client takes the FALLBACK result; a non-zero FALLBACK
                // code is logged as a failure, a zero one as a plain event.
                if (!billingClientWrapper2.isConnected()) {
                    billingResult2 = ResultConstants.FALLBACK;
                    int i = billingResult2.responseCode;
                    if (i != 0) {
                        billingClientWrapper2.logFailure(2, 5, billingResult2);
                    } else {
                        try {
                            int source = LoggingHelper.SOURCE;
                            billingClientWrapper2.logEvent(LoggingHelper.buildEvent(5, BillingActionType.BROADCAST_ACTION_UNSPECIFIED));
                        } catch (Throwable th) {
                            BillingLogger.logError("BillingClient", "Unable to log.", th);
                        }
                    }
                } else {
                    BillingOutcome initialResult = ResultConstants.INITIAL;
                    // Which constant becomes the second result depends only on the client's retry
                    // setting.
                    if (billingClientWrapper2.isRetryEnabled) {
                        billingResult2 = ResultConstants.RESULT_WHEN_RETRY;
                    } else {
                        billingResult2 = ResultConstants.RESULT_WHEN_NOT_RETRY;
                    }
                    // A non-zero result is logged with a detailed payload carrying its code and
                    // debug message, a zero result with a lite payload holding only the event type
                    // and client info. If building either payload throws, the error is logged and
                    // null is passed to the logging call.
                    if (billingResult2.responseCode != 0) {
                        int i2 = LoggingHelper.SOURCE;
                        BillingLogEvent loggingEvent = null;
                        try {
                            LoggingEventBuilder eventBuilder = BillingLogEvent.newBuilder();
                            BillingDetailsBuilder newBuilder2 = BillingDetails.newBuilder();
                            newBuilder2.setResponseCode(billingResult2.responseCode);
                            newBuilder2.setDebugMessage(billingResult2.debugMessage);
                            newBuilder2.setCount(20);
                            eventBuilder.setDetails(newBuilder2);
                            eventBuilder.setEventType(5);
                            ClientInfoBuilder newBuilder3 = BillingClientInfo.newBuilder();
                            newBuilder3.setClientType(10);
                            eventBuilder.setClientInfo(newBuilder3.build());
                            loggingEvent = eventBuilder.build();
                        } catch (Exception e2) {
                            BillingLogger.logError("BillingLogger", "Unable to create logging payload", e2);
                        }
                        billingClientWrapper2.logEventPayload(loggingEvent);
                    } else {
                        int i5 = LoggingHelper.SOURCE;
                        LogEventLite logEventLite = null;
                        try {
                            LogEventLiteBuilder newBuilder4 = LogEventLite.newBuilder();
                            newBuilder4.setEventType(5);
                            ClientInfoBuilder newBuilder5 = BillingClientInfo.newBuilder();
                            newBuilder5.setClientType(10);
                            newBuilder4.setClientInfo(newBuilder5.build());
                            logEventLite = newBuilder4.build();
                        } catch (Exception e22) {
                            BillingLogger.logError("BillingLogger", "Unable to create logging payload", e22);
                        }
                        billingClientWrapper2.logEvent(logEventLite);
                    }
                }
                billingResult2.toString();
                int i6 = AppConstants.logLevel;
                // Success re-enables retries and moves on to querying product details.
                if (billingResult2.responseCode == 0) {
                    billingManager.retryDisabled = false;
                    billingManager.queryProductDetails();
                    Objects.toString(Thread.currentThread());
                    return;
                }
            } else {
                int i7 = AppConstants.logLevel;
            }
            // Reached when the client is missing or not ready, or when the second result is
            // non-zero.
            billingManager.retryDisabled = true;
            AppMessageLogger.showMessage(R.string.billing_is_not_supported);
            Bundle bundle = new Bundle();
            bundle.putString("device_info", AppUtils4.getDeviceInfo());
            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.OLD_GP_SERVICE_NO_BILLING_SUPPORT, bundle);
            return;
        }
        int i8 = AppConstants.logLevel;
    }


    /**
     * A billing setup result arrives as the result of the connection attempt.
     */
    @Override
    public void onResult(Object result) {
        handleSetupResult((BillingOutcome) result);
    }

    @Override
    public void deliverIntentSenderResult(Object obj) {
        ActivityResultData activityResult = (ActivityResultData) obj;
        FragmentTransactions fragmentTransactions = (FragmentTransactions) this.value;
        // Requires value to be FragmentTransactions. pollFirst removes the oldest pending request,
        // so results are matched to requests in the order the senders were started; an empty queue
        // means the result is dropped with a warning.
        PendingRequest pendingRequest = fragmentTransactions.pendingIntentSenders.pollFirst();
        if (pendingRequest == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = pendingRequest.fragmentId;
        int i = pendingRequest.requestCode;
        // The fragment is found by the id stored with the request; if it no longer exists, the
        // result is dropped.
        Fragment fragmentById = fragmentTransactions.fragmentStore.findFragment(str);
        if (fragmentById == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
            return;
        }
        fragmentById.onActivityResult(i, activityResult.resultCode, activityResult.data);
    }

    /**
     * Requires value to be a CrashReporter. Holding its monitor makes crashes from several threads
     * run one after another. After init, a report task stamped with the time taken before
     * submission goes to the settings source cast to a BackgroundWorker; this thread then blocks
     * in TaskUtils.await, and a timeout or any other exception is only logged, never rethrown.
     */
    public void handleUncaughtException(CrashContext crashContext, Thread thread, Throwable th) {
        CrashReporter crashReporter = (CrashReporter) this.value;
        synchronized (crashReporter) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            crashReporter.init();

            long currentTimeMillis = System.currentTimeMillis();
            Task task = ((BackgroundWorker) crashReporter.reportingFacade.settingsSource).submit(new ReportTask(crashReporter, currentTimeMillis, th, thread, crashContext));
            try {
                TaskUtils.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    @Override
    public void onCancel() {
        ((CancelHandler) this.value).a(null);
    }

    /**
     * Requires value to be a TokenCacheHolder. Only settings_version 3 selects
     * SettingsTransformLatest; any other version, say 2, logs an error and applies
     * DefaultSettingsTransform. A missing or non-numeric settings_version makes getInt throw
     * JSONException to the caller.
     */
    public ParsedSettings parseSettings(JSONObject jSONObject) throws JSONException {
        SettingsTransform settingsJsonTransformLatest;
        int i = jSONObject.getInt("settings_version");
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            settingsJsonTransformLatest = new DefaultSettingsTransform(7);
        } else {
            settingsJsonTransformLatest = new SettingsTransformLatest(14);
        }
        return settingsJsonTransformLatest.apply((TokenCacheHolder) this.value, jSONObject);
    }

    @Override
    public View getChildView(int i) {
        return ((LayoutHelper) this.value).childAt(i);
    }

    @Override
    public int getDecoratedTop(View view) {
        // Layout params must be ItemLayoutParams. Subtracting the top margin moves the edge above
        // the margin, e.g. a decorated top of 100 with margin 8 gives 92.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return ((LayoutHelper) this.value).decoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Adding the bottom margin extends the edge below it, e.g. a decorated bottom of 300 with
        // margin 8 gives 308.
        return ((LayoutHelper) this.value).decoratedBottom(view) + layoutParams.bottomMargin;
    }

    public void removeViewAtIndex(int i) {
        // Requires value to be a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(i);
        // Detach callbacks and animation clearing run only when a child exists at i; removeViewAt
        // is called either way.
        if (childAt != null) {
            // The detach hooks RecyclerView runs itself: its own, then the adapter's.
            recyclerView.onChildDetachedFromWindow(childAt);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.onViewDetachedFromWindow(recyclerView.getChildViewHolder(childAt));
            }
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }


    //SKU - Stock keeping unit

    public void setProductList(ArrayList arrayList) {
        // An empty list is reported through ThrowHelpers.reportError and value is left as it was.
        if (!arrayList.isEmpty()) {
            HashSet hashSet = new HashSet();
            int size = arrayList.size();
            // Collects the distinct product types while ignoring play_pass_subs, so that type may
            // be mixed with one other. For example, subs, subs and play_pass_subs give {subs} and
            // are accepted, while inapp and subs give two types and are rejected without changing
            // value.
            for (int index = 0; index < size; index++) {
                ProductInfo productInfo = (ProductInfo) arrayList.get(index);
                if (!"play_pass_subs".equals(productInfo.productType)) {
                    hashSet.add(productInfo.productType);
                }
            }
            if (hashSet.size() > 1) {
                ThrowHelpers.reportError("All products should be of the same product type.");
                return;
            } else {
                // Guava's copyOf stores an immutable copy, so later changes to the caller's list
                // do not reach value.
                this.value = com.google.common.collect.ImmutableList.copyOf(arrayList);
                return;
            }
        }
        ThrowHelpers.reportError("Product list cannot be empty.");
    }

    public void unbindSafely(Context context, ServiceConnection serviceConnection) {
        // Requires value to be the ConcurrentHashMap filled by bindServiceTracked.
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.value;
        // Wrapped connections are never tracked, so they are unbound directly.
        if (serviceConnection instanceof ConnectionWrapper) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
                // Ignore
                return;
            }
        }

        // A tracked connection is unbound through its stored entry, which bindServiceTracked makes
        // the connection itself; the finally removes the entry even when unbinding throws
        // something not caught here.
        if (concurrentHashMap.containsKey(serviceConnection)) {
            try {
                ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                try {
                    context.unbindService(serviceConnection2);
                    return;
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
                    // Ignore
                }
            } finally {
                concurrentHashMap.remove(serviceConnection);
            }
            return;
        }

        // An untracked connection is still unbound; on every path the three listed exceptions are
        // swallowed.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
            // Ignore
        }
    }


    /**
     * Requires value to be a ConcurrentHashMap. A component in a stopped package is refused with
     * false, while an unknown package skips that check. Wrapped connections bind without tracking;
     * others are recorded in the map before binding and removed again if binding throws or returns
     * false, so a failed attempt does not stay recorded for unbindSafely.
     */
    public boolean bindServiceTracked(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean z2;
        Executor executor2;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.value;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000: the target package is in the stopped state
                if ((PackageHelper.forContext(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (serviceConnection instanceof ConnectionWrapper) {
            if (executor == null) {
                executor2 = null;
            } else {
                executor2 = executor;
            }
            // The executor overload of bindService exists from API 29 (Q); older devices or a null
            // executor use the plain one.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor2 == null) {
                return context.bindService(intent, serviceConnection, i);
            }
            return context.bindService(intent, i, executor2, serviceConnection);
        }

        // putIfAbsent keeps an existing entry and returns it; the warning fires only when that
        // entry is a different object equal to this connection, so rebinding the very same object
        // logs nothing.
        ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
        }
        if (executor != null) {
            z2 = true;
        } else {
            z2 = false;
        }
        boolean bindService;
        try {
            if (!z2 || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                bindService = context.bindService(intent, serviceConnection, i);
            } else {
                bindService = context.bindService(intent, i, executor, serviceConnection);
            }
        } catch (Throwable th) {
            // Removing with both key and value deletes the entry only while it still maps to this
            // connection; the error then propagates.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
        if (!bindService) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
        }
        return true;
    }
}
