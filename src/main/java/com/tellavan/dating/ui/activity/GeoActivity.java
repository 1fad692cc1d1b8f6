/*
 * Keeps the activity in step with location permission and the system location settings, and tells
 * registered observers whether geolocation may be used. onCreate builds a TabooLocationManager and
 * a receiver that rechecks state when location mode changes. Permission results (request 4),
 * settings resolution results (request 3) and returns from app settings (request 6) all lead back
 * to checkState or requestUpdates. onSuccess and onFailure handle a location settings check: they
 * start updates and post a SettingsLocationCorrect event, or open a resolution dialog only while
 * showGeo is true. The observer list is dropped in onDestroy, and the progress spinner appears
 * only if loading outlasts a delay.
 */
package com.tellavan.dating.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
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
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * This activity deals with geolocation tracker and his state
 */
public abstract class GeoActivity extends BaseActivity implements OnSuccessListener<LocationSettingsResponse>, OnFailureListener, IGeoSubject {

    public static final String GEO_TAG = "geoTag";
    public static final String EXTRA_SHOW_GEO = "extra_show_geo";
    /**
     * Guarded by the synchronized methods below; set to null in clearObservers, so every access
     * checks for null first.
     */
    private List<IGeoObserver> geoObservers = new ArrayList<>();
    private LocationSettingsReceiver locationSettingsReceiver = new LocationSettingsReceiver();
    /**
     * Uses the same action string the receiver tests, so only location mode changes reach it.
     */
    private final IntentFilter locationSettingsFilter = new IntentFilter("android.location.MODE_CHANGED");

    protected boolean showGeo;
    protected boolean isLoading;

    private class LocationSettingsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Without permission a mode change is ignored, because checkState is only reached with
            // permission held.
            if ("android.location.MODE_CHANGED".equals(intent.getAction()) && isGeoPermissionsExist()) {
                tabooLocationManager.checkState(GeoActivity.this);
            }
        }
    }

    // location manager of this activity
    protected TabooLocationManager tabooLocationManager;
    /**
     * Created in onCreate, so its delayed tasks run on the main thread; used only to delay the
     * spinner.
     */
    protected Handler progressHandler;

    // delay before the progress spinner is shown
    protected static final long SHOW_SPINNER_DELAY = 1500L;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must exist before the two calls below, since both reach into the manager.
        tabooLocationManager = new TabooLocationManager(this, this, this);

        progressHandler = new Handler();

        // The result is discarded; the call only logs the current service state.
        isLocationServiceEnable();

        // Registered once the manager exists, because the receiver calls it; unregistered in
        // onDestroy.
        registerReceiver(locationSettingsReceiver, locationSettingsFilter);
    }

    public abstract void startFragment(Fragment fragment, boolean isFinishing);

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // canShow is true if either entry is granted: [DENIED, GRANTED] gives true, [GRANTED]
            // gives true, and an empty array from a cancelled request gives false.
            case 4: { // geo permission request
                // If request is cancelled, the result arrays are empty.

                boolean canShow = grantResults.length > 0 &&
                        (grantResults[0] == PackageManager.PERMISSION_GRANTED
                                || (grantResults.length == 2 && grantResults[1] == PackageManager.PERMISSION_GRANTED));

                if (!canShow)
                    DataKeeper.getInstance().setLocationRejected();

                // Runs whether or not permission was granted: if the system can still show the
                // request or state is SWITCH_OFF or NO_PERMISSION, the denial flag is cleared,
                // otherwise it is set.
                if (tabooLocationManager.shouldRequestRationale()
                        || GeoState.getGeoState(this) == GeoState.SWITCH_OFF
                        || GeoState.getGeoState(this) == GeoState.NO_PERMISSION) {
                    DataKeeper.getInstance().setLocationNotDenied();
                } else {
                    DataKeeper.getInstance().setLocationDenied();
                }

                // On grant the spinner is queued and state rechecked; on refusal observers hear
                // false straight away.
                if (canShow) {
                    setProgressVisible(true);
                    tabooLocationManager.checkState(this);
                } else {
                    notifyObservers(false);
                }

                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 3: { // location settings resolution

                // RESULT_OK means the user accepted the resolution dialog, so the whole permission
                // and state check runs again.
                if (resultCode == RESULT_OK) {
                    // RESOLUTION DIALOG CLOSED, TRY CHECK PERMISSION AGAIN
                    requestUpdates();
                } else {
                    // LOCATION WAS NOT ENABLED
                    setProgressVisible(false);

                    LogUtil.d("distanceTag", "GeoActivity -> setting showGeo false");

                    // Clearing showGeo makes later onFailure calls skip the resolution dialog, so
                    // it is not reopened after the user declined it.
                    setShowGeo(false);
                    notifyObservers(false);
                    EventBus.getDefault().post(new SettingsLocationCorrect(GeoState.getGeoState(this)));
                }

                break;
            }
            // Matches the request code used by openApplicationSettings; the result code is ignored
            // because permission state is rechecked anyway.
            case 6: { // application settings

                // APPLICATION SETTINGS CLOSED, CHECK PERMISSION AGAIN
                requestUpdates();
                break;
            }
        }
    }

    @Override
    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        try {
            // A SecurityException here means permission is missing; the spinner is then hidden and
            // neither the flag change nor the event happens.
            tabooLocationManager.requestToUpdatesPermissionExist();

            DataKeeper.getInstance().setLocationNotDenied();

            EventBus.getDefault().post(new SettingsLocationCorrect(GeoState.getGeoState(this)));
        } catch (SecurityException ex) {
            //should check whether it has the permission at runtime.
            LogUtil.e(GEO_TAG, "No permission: " + ex);

            setProgressVisible(false);
        }
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        LogUtil.e(GEO_TAG, "onFailure: " + e + ", showGeo - " + showGeo);

        // With showGeo false a failure is only logged: no dialog, and the spinner is left as it
        // was.
        if (!showGeo) return;

        // Failures that are not resolvable are only logged.
        if (e instanceof ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed by showing the user
            // a dialog.
            try {
                // Show the dialog by calling startResolutionForResult(),
                // and check the result in onActivityResult().
                ResolvableApiException rae = (ResolvableApiException) e;
                // Request code 3 is answered in onActivityResult; the spinner is queued while the
                // dialog is open.
                rae.startResolutionForResult(GeoActivity.this, 3);

                setProgressVisible(true);
            } catch (IntentSender.SendIntentException sie) {
                LogUtil.e(GEO_TAG, sie.toString());

                setProgressVisible(false);
            }
        }
    }

    @Override
    public void loadImage2(ImageView targetView, int resId) {
        // The application context ties the Glide request to the app's lifecycle rather than this
        // activity's.
        Glide.with(getApplicationContext())
                .load(resId)
                .centerCrop()
                .into(targetView);
    }

    /**
     * With permission the state is rechecked; without it the manager is asked to request
     * permission.
     */
    public void requestUpdates() {
        LogUtil.d(GEO_TAG, "requestUpdates -> ");

        if (isGeoPermissionsExist()) {
            LogUtil.d(GEO_TAG, " -> permissions exists ->  tabooLocationManager.checkState(this)");
            tabooLocationManager.checkState(this);
        } else {
            LogUtil.d(GEO_TAG, " -> requestPermissions ");

            tabooLocationManager.requestPermissions();
        }
    }

    /**
     * When permission is missing and neither the rationale nor the SWITCH_OFF and NO_PERMISSION
     * states apply, the user is sent to app settings instead of being asked again.
     */
    public void requestUpdatesWithCheck() {
        if (isGeoPermissionsExist()) {
            tabooLocationManager.checkState(this);
        } else {
            if (tabooLocationManager.shouldRequestRationale()
                    || GeoState.getGeoState(this) == GeoState.SWITCH_OFF
                    || GeoState.getGeoState(this) == GeoState.NO_PERMISSION) {
                DataKeeper.getInstance().setLocationNotDenied();

                requestUpdates();
            } else {
                DataKeeper.getInstance().setLocationDenied();

                openApplicationSettings();
            }
        }
    }

    /**
     * Checks presence of the geo permissions
     *
     * @return existence of the geo permissions
     */
    public boolean isGeoPermissionsExist() {
        return tabooLocationManager.isPermissionExist();
    }

    /**
     * Checks whether the location service is enabled
     *
     * @return state of location service
     */
    public boolean isLocationServiceEnable() {
        boolean isEnable = tabooLocationManager.isLocationServiceEnabled();

        LogUtil.d(GEO_TAG, "isLocationServiceEnable -> " + isEnable);

        return isEnable;
    }

    /**
     * Open system application settings to manually grant geolocation permissions and enable
     * geolocation
     */
    public void openApplicationSettings() {

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // The package URI opens the details page of this app rather than the settings list.
        Uri uri = Uri.parse("package:" + getPackageName());

        intent.setData(uri);

        startActivityForResult(intent, 6);

        MessageHelper.toastLong(R.string.to_continue_must_permission_geo_settings);
    }

    @Override
    public synchronized void registerObserver(IGeoObserver geoObserver) {
        if (geoObservers != null) {
            // Duplicates are ignored, so an observer is called once per notification.
            if (!geoObservers.contains(geoObserver)) {
                geoObservers.add(geoObserver);
            }
        }
    }

    @Override
    public synchronized void removeObserver(IGeoObserver geoObserver) {
        if (geoObservers == null) return;

        geoObservers.remove(geoObserver);
    }

    @Override
    public synchronized void notifyObservers(boolean isGranted) {
        if (geoObservers == null) return;

        LogUtil.d(GEO_TAG, "notifying observers about permissions -> " + isGranted + ", observers count: " + geoObservers.size());

        if (geoObservers.isEmpty()) return;

        // Observers are called in registration order, on the caller's thread, while the lock is
        // held.
        for (int i = 0; i < geoObservers.size(); i++) {
            geoObservers.get(i).onGeoPermissionsGranted(isGranted);
        }
    }

    /**
     * True for every state in which location cannot yet be used; any other state returns false.
     */
    protected boolean isGeoScreenNeeded() {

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
     * Sets whether the location settings resolution dialog is shown when the location settings
     * check fails.
     *
     * @param showGeo true, if you want to show
     */
    public void setShowGeo(boolean showGeo) {
        this.showGeo = showGeo;
    }

    public boolean isShowGeo() {
        return showGeo;
    }

    @Override
    public void onDestroy() {
        // Empties and nulls the list, so later register and notify calls do nothing.
        clearObservers();

        super.onDestroy();

        unregisterReceiver(locationSettingsReceiver);
    }

    private synchronized void clearObservers() {
        if (geoObservers != null) {
            geoObservers.clear();
            geoObservers = null;
        }
    }

    @Override
    public void setProgressVisible(boolean isShow) {
        // isLoading is set first so a pending show can see a later hide: a show at 0 ms followed
        // by a hide at 1000 ms leaves the 1500 ms task with nothing to show, while hiding takes
        // effect at once.
        isLoading = isShow;

        if (isShow) {
            progressHandler.postDelayed(() -> {
                if (isLoading) {
                    super.setProgressVisible(true);
                }
            }, SHOW_SPINNER_DELAY);
        } else {
            super.setProgressVisible(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (tabooLocationManager != null) {
            // Stops location updates whenever the activity is no longer visible.
            tabooLocationManager.unregisterLocationListener();
        }
    }
}
