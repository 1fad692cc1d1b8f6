/*
 * Base for screens that need location permission and working location settings before they
 * continue. Permission results, settings results and system location-mode broadcasts all lead to
 * tabooLocationManager.checkState(this). The activity itself receives the outcome of the
 * location-settings task in onSuccess and onFailure. Outcomes reach registered IGeoObserver
 * instances through notifyObservers, and DataKeeper records whether the permission counts as
 * denied. Request code 3 comes from the resolution dialog started in onFailure, and request code 6
 * from openApplicationSettings; onActivityResult handles both.
 */
package com.tellavan.dating.ui.activity.meetings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.event.SettingsLocationCorrect;
import com.tellavan.dating.manager.geolocation.GeoState;
import com.tellavan.dating.manager.geolocation.TabooLocationManager;
import com.tellavan.dating.model.IGeoObserver;
import com.tellavan.dating.model.IGeoSubject;
import com.tellavan.dating.ui.new_base.BaseActivity;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class NewGeoActivity<B extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseActivity<B, VM>
        implements OnSuccessListener<LocationSettingsResponse>, OnFailureListener, IGeoSubject {

    public static final String EXTRA_SHOW_GEO = "extra_show_geo";

    public static final String GEO_TAG = "geoTag";

    protected TabooLocationManager tabooLocationManager;

    /**
     * Gates onFailure: when false, a failed settings check is ignored, with no dialog, no progress
     * change and no observer notification.
     */
    protected boolean showGeo;
    /**
     * Whether a spinner is wanted right now; the delayed runnable in showMainProgress checks it
     * again, so a spinner appears only if loading is still on when the delay ends.
     */
    protected boolean isLoading;
    protected Handler progressHandler;
    /**
     * Set to null by clearObservers during onDestroy, which is why every observer method checks it
     * for null first.
     */
    private List<IGeoObserver> geoObservers = new ArrayList<>();

    private final LocationSettingsReceiver locationSettingsReceiver = new LocationSettingsReceiver();
    /**
     * Matches the system broadcast sent when the location mode is switched, so a change made while
     * the app is running triggers a new state check.
     */
    private final IntentFilter locationSettingsFilter = new IntentFilter(LocationManager.MODE_CHANGED_ACTION);

    /**
     * 1500 ms before a requested spinner appears, so operations that finish sooner never show one.
     */
    protected static final long SHOW_SPINNER_DELAY = 1500L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before any other step here, because the state query below and the receiver
        // registered next both call into it.
        tabooLocationManager = new TabooLocationManager(this, this, this);
        progressHandler = new Handler();
        // The return value is discarded; this call only logs the current location-service state.
        isLocationServiceEnable();
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(locationSettingsReceiver, locationSettingsFilter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles the permission result delivered with request code 4.
        if (requestCode == 4) {
            // Granted when the first entry is granted, or when exactly two entries came back and
            // the second one is granted. For example, [DENIED, GRANTED] counts as granted, and an
            // empty array counts as refused.
            boolean granted = grantResults.length > 0 &&
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED ||
                            (grantResults.length == 2 && grantResults[1] == PackageManager.PERMISSION_GRANTED));
            if (!granted) {
                DataKeeper.getInstance().setLocationRejected();
            }

            // If a rationale may still be shown, or the state is SWITCH_OFF or NO_PERMISSION, the
            // permission is marked as not denied; any other case is stored as denied.
            if (tabooLocationManager.shouldRequestRationale() ||
                    GeoState.getGeoState(this) == GeoState.SWITCH_OFF ||
                    GeoState.getGeoState(this) == GeoState.NO_PERMISSION) {
                DataKeeper.getInstance().setLocationNotDenied();
            } else {
                DataKeeper.getInstance().setLocationDenied();
            }

            // On a grant, the spinner is scheduled and the settings check proceeds; on a refusal,
            // observers are told false at once.
            if (granted) {
                showMainProgress(true);
                tabooLocationManager.checkState(this);
            } else {
                notifyObservers(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the resolution dialog opened in onFailure. OK restarts the request path. Any
        // other result hides progress, clears showGeo, tells observers false and posts the current
        // GeoState.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                requestUpdates();
            } else {
                showMainProgress(false);
                LogUtil.d("distanceTag", "GeoActivity -> setting showGeo false");
                setShowGeo(false);
                notifyObservers(false);
                EventBus.getDefault().post(new SettingsLocationCorrect(GeoState.getGeoState(this)));
            }
        }
        // Returns from the app-details settings screen, where the permission may have changed, so
        // the full request path runs again.
        if (requestCode == 6) {
            requestUpdates();
        }
    }

    /**
     * Request location updates.
     */
    public void requestUpdates() {
        LogUtil.d(GEO_TAG, "requestUpdates -> ");
        // Settings are checked only once the permission exists; otherwise the permission is
        // requested, and the answer comes back through onRequestPermissionsResult.
        if (isGeoPermissionsExist()) {
            LogUtil.d(GEO_TAG, " -> permissions exists ->  tabooLocationManager.checkState(this)");
            tabooLocationManager.checkState(this);
        } else {
            LogUtil.d(GEO_TAG, " -> requestPermissions ");
            tabooLocationManager.requestPermissions();
        }
    }

    /**
     * Request location updates, opening application settings if the permission was denied permanently.
     */
    public void requestUpdatesWithCheck() {
        // Works like requestUpdates, except in one case: with no rationale allowed and a state
        // other than SWITCH_OFF or NO_PERMISSION, the user is sent to the app-details screen
        // instead of being asked again.
        if (isGeoPermissionsExist()) {
            tabooLocationManager.checkState(this);
        } else if (tabooLocationManager.shouldRequestRationale() ||
                GeoState.getGeoState(this) == GeoState.SWITCH_OFF ||
                GeoState.getGeoState(this) == GeoState.NO_PERMISSION) {
            DataKeeper.getInstance().setLocationNotDenied();
            requestUpdates();
        } else {
            DataKeeper.getInstance().setLocationDenied();
            openApplicationSettings();
        }
    }

    /**
     * Checks are geo permissions exist.
     *
     * @return True - if geo permissions exists
     */
    public boolean isGeoPermissionsExist() {
        return tabooLocationManager.isPermissionExist();
    }

    @Override
    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        try {
            // The settings are satisfied, so updates start. A SecurityException here only logs and
            // hides the progress; observers are not notified.
            tabooLocationManager.requestToUpdatesPermissionExist();
            DataKeeper.getInstance().setLocationNotDenied();
            EventBus.getDefault().post(new SettingsLocationCorrect(GeoState.getGeoState(this)));
        } catch (SecurityException e) {
            LogUtil.e(GEO_TAG, "No permission: " + e);
            showMainProgress(false);
        }
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        LogUtil.e(GEO_TAG, "onFailure: " + e + ", showGeo - " + showGeo);
        // Failures are ignored unless this screen is currently set to show geo.
        if (!showGeo) return;

        // A resolvable failure opens the system dialog with request code 3, and the spinner stays
        // requested until onActivityResult. Any other failure ends the flow with false.
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                resolvableApiException.startResolutionForResult(this, 3);
                showMainProgress(true);
            } catch (IntentSender.SendIntentException sendEx) {
                LogUtil.e(GEO_TAG, sendEx.toString());
                showMainProgress(false);
            }
        } else {
            showMainProgress(false);
            notifyObservers(false);
        }
    }

    /**
     * Checks location services enabled
     *
     * @return True - if enabled
     */
    public boolean isLocationServiceEnable() {
        boolean locationServiceEnable = tabooLocationManager.isLocationServiceEnabled();
        LogUtil.d(GEO_TAG, "isLocationServiceEnable -> " + locationServiceEnable);
        return locationServiceEnable;
    }

    /**
     * Open application settings
     */
    public void openApplicationSettings() {
        // Opens this app's details page in system settings with request code 6, so coming back
        // runs requestUpdates again.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 6);

        MessageHelper.toastLong(R.string.to_continue_must_permission_geo_settings);
    }

    // GEO SUBJECT IMPLEMENTATION

    @Override
    public synchronized void registerObserver(IGeoObserver observer) {
        // After destroy the list is null, so late registrations are dropped; duplicates are
        // skipped, so each observer is called at most once per notification.
        if (geoObservers != null && !geoObservers.contains(observer)) {
            geoObservers.add(observer);
        }
    }

    @Override
    public synchronized void removeObserver(IGeoObserver observer) {
        if (geoObservers == null) return;
        geoObservers.remove(observer);
    }

    @Override
    public synchronized void notifyObservers(boolean permissionGranted) {
        if (geoObservers == null) return;

        LogUtil.d(GEO_TAG, "notifying observers about permissions -> " + permissionGranted +
                ", observers count: " + geoObservers.size());
        if (geoObservers.isEmpty()) return;

        // Observers are called in registration order while this object's lock is held.
        for (int i = 0; i < geoObservers.size(); i++) {
            geoObservers.get(i).onGeoPermissionsGranted(permissionGranted);
        }
    }

    /**
     * Checks whether the geo screen is needed for the current geo state
     *
     * @return True - if needed
     */
    protected boolean isGeoScreenNeeded() {
        // True only for these six states, where location is off or refused; every other GeoState
        // needs no geo screen.
        switch (GeoState.getGeoState(this)) {
            case NO_PERMISSION:
            case SWITCH_OFF:
            case SWITCH_OFF_NO_PLAY_SERVICES:
            case REJECTED:
            case REJECTED_MANUALLY:
            case DENIED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets show geo.
     *
     * @param showGeo show geo
     */
    public void setShowGeo(boolean showGeo) {
        this.showGeo = showGeo;
    }

    /**
     * Is show geo boolean.
     *
     * @return flag if geo should be shown
     */
    public boolean isShowGeo() {
        return showGeo;
    }

    /**
     * On destroy activity.
     */
    @Override
    protected void onDestroy() {
        // Observers are released first; from then on the list is null and notifications stop.
        clearObservers();
        super.onDestroy();
        unregisterReceiver(locationSettingsReceiver);
    }

    /**
     * Clear internal observers
     */
    private synchronized void clearObservers() {
        if (geoObservers != null) {
            geoObservers.clear();
            geoObservers = null;
        }
    }

    public void showMainProgress(boolean show) {
        // The flag is set before scheduling, so a later call with false stops the pending display:
        // the runnable shows nothing if isLoading was cleared within the 1500 ms delay.
        isLoading = show;

        if (show) {
            progressHandler.postDelayed(() -> {
                if (isLoading) {
                    super.showProgress();
                }
            }, SHOW_SPINNER_DELAY);
        } else {
            super.hideProgress();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location updates stop whenever the activity is no longer visible.
        if (tabooLocationManager != null)
            tabooLocationManager.unregisterLocationListener();
    }

    /**
     * If location settings changed inside working application, update Location status.
     */
    private class LocationSettingsReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions are ignored. The state is checked again only when the permission
            // already exists, so a mode change never triggers a permission prompt.
            if (!LocationManager.MODE_CHANGED_ACTION.equals(intent.getAction()))
                return;
            if (isGeoPermissionsExist()) {
                tabooLocationManager.checkState(NewGeoActivity.this);
            }
        }
    }
}
