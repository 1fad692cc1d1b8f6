package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DataCollectionController implements ConnectionFailedCallback {

    public static final String[] LOCATION_PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };

    // Each constructor gives these fields its own role.
    public final Object host;
    public final Object listener;
    public Object cache;
    public Object state;
    public boolean manifestOverride = false;
    public Object client;

    public DataCollectionController() {
        host = new ArrayList();
        listener = new HashMap();
        cache = new HashMap();
        state = new StringBuilder(128);
    }

    public DataCollectionController(CompatActivity host, SuccessCallback listener, FailureCallback cache) {
        this.host = host;
        this.listener = listener;
        this.cache = cache;
        state = new Message2(this, host);
        BaseApplication application = BaseApplication.instance;
        int marker = LocationServicesMarker.value;
        Object api = Billing.API;
        ApiSettings settings = ApiSettings.DEFAULT;
        ScopeToken apiToken = Billing.API;
        ApiOptions options = SourceType.NONE;
        client = new Billing(application, null, apiToken, options, settings);
    }

    public DataCollectionController(ApiManager cancellationTokenSource, ConnectedClient fusedLocationProviderClient, ClientKey locationManager) {
        client = cancellationTokenSource;
        cache = null;
        state = null;
        manifestOverride = false;
        host = fusedLocationProviderClient;
        listener = locationManager;
    }

    public DataCollectionController(FirebaseAppCore delegate) {
        this.listener = new Object();
        this.cache = new RouteEntry();
        this.manifestOverride = false;
        this.client = new RouteEntry();
        Boolean isEnabled;
        delegate.checkNotDeleted();
        Context firebaseApp = delegate.context;
        Object savedState = null;
        this.host = delegate;
        SharedPreferences sharedPreferences = firebaseApp.getSharedPreferences("com.google.firebase.crashlytics", 0);
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            this.manifestOverride = false;
            isEnabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        } else {
            isEnabled = null;
        }
        Boolean isEnabled2 = isEnabled;
        if (isEnabled == null) {
            isEnabled2 = null;
            try {
                PackageManager packageManager = firebaseApp.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(firebaseApp.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                        savedState = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e);
            }
            if (savedState == null) {
                this.manifestOverride = false;
                isEnabled2 = null;
            } else {
                this.manifestOverride = true;
                isEnabled2 = Boolean.TRUE.equals(savedState);
            }
        }
        this.state = isEnabled2;
        synchronized (this.listener) {
            if (isDataCollectionEnabled()) {
                ((RouteEntry) this.cache).setResult(null);
            }
        }
    }

    public static boolean isActivityUsable(Activity activity) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            try {
                if (PlayServicesAvailability.INSTANCE.isAvailable(activity, PlayServicesConstants.VERSION_CODE) == 0) {
                    return true;
                }
            } catch (Exception e) {
                e.toString();
                int logLevel = AppConstants.logLevel;
            }
        }
        return false;
    }

    public static boolean isLocationProviderEnabled() {
        LocationManager locationManager = (LocationManager) BaseApplication.instance.getSystemService("location");
        boolean enabled = true;
        try {
            int marker = LocationCompatMarker.value;
            if (Build.VERSION.SDK_INT >= 28) {
                enabled = LocationApi28.isLocationEnabled(locationManager);
            } else if (!locationManager.isProviderEnabled("network") && !locationManager.isProviderEnabled("gps")) {
                enabled = false;
            }
        } catch (Exception e) {
            e.toString();
            int logLevel = AppConstants.logLevel;
            if (Settings.Secure.getInt(BaseApplication.instance.getContentResolver(), "location_mode", 0) == 0) {
                enabled = false;
            }
        }
        int logLevel = AppConstants.logLevel;
        return enabled;
    }

    public final boolean recordMethodClass(Method method, Class cls) {
        StringBuilder sb = (StringBuilder) this.state;
        sb.setLength(0);
        sb.append(method.getName());
        sb.append('>');
        sb.append(cls.getName());
        String key = sb.toString();
        Class<?> declaringClass = method.getDeclaringClass();
        Class previous = (Class) ((HashMap) this.cache).put(key, declaringClass);
        if (previous == null || previous.isAssignableFrom(declaringClass)) {
            return true;
        }
        ((HashMap) this.cache).put(key, previous);
        return false;
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus status) {
        ((ApiManager) this.client).handler.post(new UploadRunnable(9, this, status, false));
    }

    public void clearPendingUpdate() {
        CompatActivity activity = (CompatActivity) host;
        if (activity instanceof BaseGeoActivity) {
            BaseGeoActivity chatActivity = (BaseGeoActivity) activity;
            chatActivity.setProgressVisible(false);
            if (chatActivity.awaitingSettings) {
                chatActivity.awaitingSettings = false;
                int logLevel = AppConstants.logLevel;
                chatActivity.notifyObservers(true);
            }
        }
    }

    public void checkLocationSettings(Activity activity) {
        if (isActivityUsable(activity)) {
            SettingsRequestBuilder settingsBuilder = new SettingsRequestBuilder(8);
            settingsBuilder.alwaysShow();
            LocationRequest locationRequest = LocationRequest.c();
            locationRequest.j();
            locationRequest.i();
            locationRequest.f();
            settingsBuilder.addRequest(locationRequest);
            int marker = LocationServicesMarker.value;
            Task task = new LocationSettingsClient(activity).checkSettings(settingsBuilder.build());
            SuccessCallback successCallback = (SuccessCallback) listener;
            task.getClass();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successCallback);
            task.addOnFailureListener((FailureCallback) cache);
        }
    }

    public final void dispatchToListener(ConnectionStatus status) {
        ApiConnection connection = (ApiConnection) ((ApiManager) client).connections.get((ClientKey) listener);
        if (connection != null) {
            connection.handleConnectionFailure(status);
        }
    }

    public boolean hasLocationPermission() {
        CompatActivity activity = (CompatActivity) this.host;
        try {
            String[] permissions = LOCATION_PERMISSIONS;
            return ClockBase.checkPermission(activity, permissions[0]) == 0 || ClockBase.checkPermission(activity, permissions[1]) == 0;
        } catch (Exception e) {
            e.toString();
            int logLevel = AppConstants.logLevel;
            return false;
        }
    }

    public synchronized boolean isDataCollectionEnabled() {
        Boolean bool = (Boolean) this.state;
        boolean enabled;
        if (bool != null) {
            enabled = bool;
        } else {
            enabled = false;
            try {
                enabled = ((FirebaseAppCore) this.host).isDefaultDataCollectionEnabled();
            } catch (IllegalStateException e) {
                // keep the default when the app state is unavailable
            }
        }
        logCollectionState(enabled);
        return enabled;
    }

    public void logCollectionState(boolean z) {
        String status = z ? "ENABLED" : "DISABLED";
        String source = this.state == null ? "global Firebase setting" : this.manifestOverride ? "firebase_crashlytics_collection_enabled manifest flag" : "API";
        String message = Analytics.concat("Crashlytics automatic data collection ", status, "", source, ".");
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void refreshLocationUpdates() {
        Billing locationClient = (Billing) this.client;
        Message2 callback = (Message2) this.state;
        if (hasLocationPermission() && !this.manifestOverride) {
            int logLevel = AppConstants.logLevel;
            LocationRequest locationRequest = LocationRequest.c();
            locationRequest.j();
            locationRequest.i();
            locationRequest.f();
            locationClient.getClass();
            Looper looper = Looper.myLooper();
            ViewBindings.checkNotNull("invalid null looper", looper);
            String simpleName = Message2.class.getSimpleName();
            RouteRegistryHolder holder = new RouteRegistryHolder(looper, callback, simpleName);
            PhotoPresenter registration = new PhotoPresenter(locationClient, holder);
            EventFilterHost registerCall = new EventFilterHost(5, registration, locationRequest, false);
            RequestBuilder builder = DialogAction.builder();
            builder.register(registerCall);
            builder.unregister(registration);
            builder.withHolder(holder);
            builder.applyDefaults();
            DialogAction methods = builder.build();
            RegisterMethod registerMethod = (RegisterMethod) methods.registerMethod;
            ViewBindings.checkNotNull("Listener has already been released.", registerMethod.getListenerKey());
            EventFilterHost unregisterMethod = (EventFilterHost) methods.unregisterMethod;
            ViewBindings.checkNotNull("Listener has already been released.", unregisterMethod.getListenerKey());
            ApiManager manager = locationClient.apiManager;
            manager.getClass();
            RouteEntry taskCompletionSource = new RouteEntry();
            manager.prepareTask(taskCompletionSource, registerMethod.getMethodKey(), locationClient);
            ChannelRouteHandler routeHandler = new ChannelRouteHandler(new RouteRegistry(registerMethod, unregisterMethod), taskCompletionSource);
            AtomicInteger atomicInteger = manager.nextId;
            manager.handler.sendMessage(manager.handler.obtainMessage(8, new QueuedCall(routeHandler, atomicInteger.get(), locationClient)));
            this.manifestOverride = true;
        } else if (this.manifestOverride) {
            int logLevel = AppConstants.logLevel;
            locationClient.getClass();
            CurrentLocationBuilder requestBuilder = CurrentLocationBuilder.create();
            requestBuilder.applyPriority();
            requestBuilder.applyMaxAge();
            Task task = locationClient.getCurrentLocation(0, requestBuilder.build());
            ActionDispatcher successListener = new ActionDispatcher(19, this);
            task.getClass();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            task.addOnFailureListener(new SilentFailureCallback());
        }
        new Handler(Looper.getMainLooper()).postDelayed(new RunnableTask(25, this), 5000);
    }

    /** True while location updates are registered, i.e. after refreshLocationUpdates. */
    public boolean isEnabled() {
        return this.manifestOverride;
    }

    /** The location mode changed: renew the updates and tell subscribers the new mode. */
    public void onLocationModeChanged(MeetingActivity activity) {
        refreshLocationUpdates();
        EventBus.getDefault().post(new LocationModeEvent(LocationUtils.getLocationMode(activity)));
    }

    public final void removeLocationListener() {
        Message2 callback = (Message2) this.state;
        ApiClientBase locationClient = (Billing) this.client;
        locationClient.getClass();
        String simpleName = Message2.class.getSimpleName();
        ViewBindings.checkNotEmpty(simpleName, "Listener type must not be empty");
        locationClient.unregisterListener(new RouteKey(simpleName, callback), 2418).continueWith(DirectExecutor.INSTANCE, CodecFactory.IGNORE);
        this.manifestOverride = false;
        int logLevel = AppConstants.logLevel;
    }

    public boolean shouldShowLocationRationale() {
        CompatActivity activity = (CompatActivity) this.host;
        String[] permissions = LOCATION_PERMISSIONS;
        return ClockBase.shouldShowRationale(activity, permissions[1]) || ClockBase.shouldShowRationale(activity, permissions[0]);
    }
}
