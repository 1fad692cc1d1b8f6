/*
 * Holds four unrelated jobs that share the same fields, and each constructor fixes what those
 * fields hold. The jobs are a cache of the class that declares each method, location settings and
 * update handling for an activity, forwarding of failed API connections, and the Crashlytics data
 * collection switch. Methods cast the fields to the types of their own job, so each method works
 * only on an object built by the matching constructor. In the location job, manifestOverride marks
 * whether updates are registered: refreshLocationUpdates sets it and removeLocationListener clears
 * it.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.GoogleApiAvailability;
import androidx.core.location.LocationManagerCompat;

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

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import androidx.appcompat.app.AppCompatActivity;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DataCollectionController implements OnConnectionFailedListener {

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

    /**
     * Cache role: cache maps method keys to declaring classes, and state is the builder that
     * recordMethodClass reuses to make those keys.
     */
    public DataCollectionController() {
        host = new ArrayList();
        listener = new HashMap();
        cache = new HashMap();
        state = new StringBuilder(128);
    }

    /**
     * Location role: listener receives successful settings checks and cache receives failures.
     * state is the update callback, and client is the fused location client taken from the
     * application context.
     */
    public DataCollectionController(AppCompatActivity host, ResultCallback listener, ErrorCallback cache) {
        this.host = host;
        this.listener = listener;
        this.cache = cache;
        state = new LocationUploadCallback(this, host);
        BaseApplication application = BaseApplication.instance;
        client = LocationServices.getFusedLocationProviderClient(application);
    }

    /**
     * Connection role: client is the manager whose handler and connections are used, and listener
     * is the key of the connection that failed.
     */
    public DataCollectionController(ApiManager cancellationTokenSource, com.google.android.gms.common.api.Api.Client fusedLocationProviderClient, ClientKey locationManager) {
        client = cancellationTokenSource;
        cache = null;
        state = null;
        manifestOverride = false;
        host = fusedLocationProviderClient;
        listener = locationManager;
    }

    /**
     * Crashlytics role: state becomes the explicit switch or null, and manifestOverride tells
     * whether that value came from the manifest. listener is the lock held while cache is touched.
     */
    public DataCollectionController(FirebaseApp delegate) {
        this.listener = new Object();
        this.cache = new RouteEntry();
        this.manifestOverride = false;
        this.client = new RouteEntry();
        Boolean isEnabled;
        // getName fails on a deleted app, as the library's own accessors do.
        delegate.getName();
        Context firebaseApp = delegate.getApplicationContext();
        Object savedState = null;
        this.host = delegate;
        SharedPreferences sharedPreferences = firebaseApp.getSharedPreferences("com.google.firebase.crashlytics", 0);
        // A value saved in preferences takes priority over the manifest, and it is reported as set
        // through the API.
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            this.manifestOverride = false;
            isEnabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        } else {
            isEnabled = null;
        }
        Boolean isEnabled2 = isEnabled;
        // With no preference, the manifest meta-data flag is read (128 asks for meta-data). If the
        // package cannot be read, the switch stays unset.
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
            // Null here means neither source set the switch, so isDataCollectionEnabled falls back
            // to the FirebaseApp default.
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
            // When collection is already on at construction, the cache entry gets its null result
            // at once, while the listener lock is held.
            if (isDataCollectionEnabled()) {
                ((RouteEntry) this.cache).setResult(null);
            }
        }
    }

    /**
     * Usable only when the activity is neither destroyed nor finishing and Play services reports
     * 0. Any exception thrown by the check counts as unusable.
     */
    public static boolean isActivityUsable(Activity activity) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            try {
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == 0) {
                    return true;
                }
            } catch (Exception e) {
                e.toString();
            }
        }
        return false;
    }

    /**
     * Starts from true. On P and later it asks LocationManagerCompat, and on older versions it
     * needs either the network or the GPS provider to be on. If the query throws, a location_mode
     * of 0 in secure settings turns the result false, and otherwise it stays true.
     */
    public static boolean isLocationProviderEnabled() {
        LocationManager locationManager = (LocationManager) BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                enabled = LocationManagerCompat.isLocationEnabled(locationManager);
            } else if (!locationManager.isProviderEnabled("network") && !locationManager.isProviderEnabled("gps")) {
                enabled = false;
            }
        } catch (Exception e) {
            e.toString();
            if (Settings.Secure.getInt(BaseApplication.instance.getContentResolver(), "location_mode", 0) == 0) {
                enabled = false;
            }
        }
        return enabled;
    }

    /**
     * Stores the declaring class of method under the key name>class name and keeps the most
     * derived class seen. Example with B extending A: A is stored first and the call returns true.
     * B then replaces it, because A is assignable from B, and the call returns true. A later A
     * finds B, which is not assignable from A, so B is put back and the call returns false.
     */
    public final boolean recordMethodClass(Method method, Class cls) {
        StringBuilder sb = (StringBuilder) this.state;
        // The shared builder is emptied first so that no part of an earlier key is carried into
        // this one.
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

    /**
     * The failure is not handled here. It is posted to the manager's handler and runs later on
     * that handler's thread.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult status) {
        ((ApiManager) this.client).handler.post(new UploadRunnable(9, this, status, false));
    }

    /**
     * Location role only. On a BaseGeoActivity host it hides the progress, and if the host was
     * waiting for settings it clears that wait and notifies observers with true. Other hosts are
     * left alone.
     */
    public void clearPendingUpdate() {
        AppCompatActivity activity = (AppCompatActivity) host;
        if (activity instanceof BaseGeoActivity) {
            BaseGeoActivity chatActivity = (BaseGeoActivity) activity;
            chatActivity.setProgressVisible(false);
            if (chatActivity.awaitingSettings) {
                chatActivity.awaitingSettings = false;
                chatActivity.notifyObservers(true);
            }
        }
    }

    /**
     * Asks the platform whether the location settings suit the request; the answer goes to the
     * listener (settings fine) or to the error callback (possibly resolvable by the user).
     */
    public void requestLocationUpdates(Activity activity) {
        // Nothing happens for an activity that is not usable, so neither callback fires.
        if (isActivityUsable(activity)) {
            LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
            settingsBuilder.setAlwaysShow(true);
            LocationRequest locationRequest = createLocationRequest();
            settingsBuilder.addLocationRequest(locationRequest);
            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity).checkLocationSettings(settingsBuilder.build());
            ResultCallback successCallback = (ResultCallback) listener;
            task.getClass();
            // Success is delivered on the main thread through the listener's onResult.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successCallback::onResult);
            task.addOnFailureListener(((ErrorCallback) cache)::onError3);
        }
    }

    /**
     * Balanced power, with fixes as often as the provider gives them (zero intervals).
     */
    public static LocationRequest createLocationRequest() {
        return LocationRequest.create()
                .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(0L)
                .setFastestInterval(0L);
    }

    /**
     * Connection role: finds the connection registered under the failed key. If no such connection
     * is found, the failure is dropped.
     */
    public final void dispatchToListener(ConnectionResult status) {
        ApiConnection connection = (ApiConnection) ((ApiManager) client).connections.get((ClientKey) listener);
        if (connection != null) {
            connection.handleConnectionFailure(status);
        }
    }

    /**
     * A result of 0 for either the fine or the coarse check is enough. An exception counts as not
     * granted.
     */
    public boolean hasLocationPermission() {
        AppCompatActivity activity = (AppCompatActivity) this.host;
        try {
            String[] permissions = LOCATION_PERMISSIONS;
            return ClockBase.checkPermission(activity, permissions[0]) == 0 || ClockBase.checkPermission(activity, permissions[1]) == 0;
        } catch (Exception e) {
            e.toString();
            return false;
        }
    }

    /**
     * An explicit switch takes priority. Null defers to the FirebaseApp default, and if that
     * throws IllegalStateException the answer is false. Each call logs the result and its source.
     */
    public synchronized boolean isDataCollectionEnabled() {
        Boolean bool = (Boolean) this.state;
        boolean enabled;
        if (bool != null) {
            enabled = bool;
        } else {
            enabled = false;
            try {
                enabled = ((FirebaseApp) this.host).isDataCollectionDefaultEnabled();
            } catch (IllegalStateException e) {
                // keep the default when the app state is unavailable
            }
        }
        logCollectionState(enabled);
        return enabled;
    }

    public void logCollectionState(boolean z) {
        String status = z ? "ENABLED" : "DISABLED";
        // The source follows the same order as isDataCollectionEnabled: null means the global
        // setting, otherwise the manifest flag, or the API when the value came from preferences.
        String source = this.state == null ? "global Firebase setting" : this.manifestOverride ? "firebase_crashlytics_collection_enabled manifest flag" : "API";
        String message = Analytics.concat("Crashlytics automatic data collection ", status, "", source, ".");
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * Must run on a thread with a Looper, since updates are delivered on it. With permission and
     * no registration it registers and sets the flag. When already registered it asks for a single
     * fix, and without permission while unregistered it requests nothing.
     */
    public void refreshLocationUpdates() {
        FusedLocationProviderClient locationClient = (FusedLocationProviderClient) this.client;
        LocationUploadCallback callback = (LocationUploadCallback) this.state;
        if (hasLocationPermission() && !this.manifestOverride) {
            LocationRequest locationRequest = createLocationRequest();
            locationClient.getClass();
            Looper looper = Looper.myLooper();
            ViewBindings.checkNotNull("invalid null looper", looper);
            // Updates come on this thread's looper until removeLocationListener.
            locationClient.requestLocationUpdates(locationRequest, callback, looper);
            this.manifestOverride = true;
        } else if (this.manifestOverride) {
            locationClient.getClass();
            // Already registered: one fix is asked for, and a cached one of any age will do.
            CurrentLocationRequest.Builder requestBuilder = new CurrentLocationRequest.Builder();
            requestBuilder.setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY);
            requestBuilder.setMaxUpdateAgeMillis(Long.MAX_VALUE);
            Task task = locationClient.getCurrentLocation(requestBuilder.build(), null);
            ViewHolderRef successListener = new ViewHolderRef(19, this);
            task.getClass();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener::onSuccess);
            // A failed one-off fix is only logged; the 5 s fallback below releases the progress.
            task.addOnFailureListener(error -> {
                error.toString();
            });
        }
        // Posted on every call, to run 5000 ms later on the main thread.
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

    /**
     * Clears the flag so the next refreshLocationUpdates registers again instead of asking for a
     * single fix.
     */
    public final void removeLocationListener() {
        LocationUploadCallback callback = (LocationUploadCallback) this.state;
        FusedLocationProviderClient locationClient = (FusedLocationProviderClient) this.client;
        locationClient.getClass();
        locationClient.removeLocationUpdates(callback);
        this.manifestOverride = false;
    }

    /**
     * True when a rationale should be shown for either the coarse or the fine location permission.
     */
    public boolean shouldShowLocationRationale() {
        AppCompatActivity activity = (AppCompatActivity) this.host;
        String[] permissions = LOCATION_PERMISSIONS;
        return ClockBase.shouldShowRationale(activity, permissions[1]) || ClockBase.shouldShowRationale(activity, permissions[0]);
    }
}
