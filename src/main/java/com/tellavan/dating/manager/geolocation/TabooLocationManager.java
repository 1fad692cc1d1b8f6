/*
 * Fetches the device location through the fused location provider for one activity and sends each
 * fix to the profile API. checkState runs the system location-settings check and hands its outcome
 * to the listeners given to the constructor; isPermissionExist and requestPermissions cover
 * runtime permission. registerLocationListener starts updates only while a permission is granted.
 * A fix is stored in DataKeeper and sent with updateProfile; once that call succeeds, updates are
 * removed and checkGeoObservers hides progress and notifies the GeoActivity. The
 * isLocationListenerRegistered flag is shared by registration, the delayed timeout and
 * unregistration.
 */
package com.tellavan.dating.manager.geolocation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.updateprofile.UpdateProfileManager;
import com.tellavan.dating.model.IGeoSubject;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.DataUpdateProfile;
import com.tellavan.dating.ui.activity.GeoActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.util.LogUtil;

import java.util.HashMap;

public class TabooLocationManager {

    private final Activity activity;

    /**
     * Receives the result of the settings check started by checkState; it is not called from
     * anywhere else in this class.
     */
    private final OnSuccessListener<? super LocationSettingsResponse> onSuccessListener;
    private final OnFailureListener onFailureListener;

    private final FusedLocationProviderClient fusedLocationProviderClient;
    private final LocationCallback locationCallback;

    /**
     * Set when updates are requested and cleared in unregisterLocationListener; a second register
     * call while it is true reads the cached location instead of subscribing again.
     */
    private boolean isLocationListenerRegistered = false;

    // config for location requests
    private static final int INTERVAL       = 0;
    /**
     * With both intervals at zero, the provider may deliver fixes as often as it has them, so the
     * network reply below is what usually ends the subscription.
     */
    private static final int FASTEST_INTERVAL = 0;
    private static final int PRIORITY = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;

    // delayed runnable
    private static final int HIDE_DELAY_MILLIS = 5000;

    /**
     * Fine permission sits at index 0 and coarse at index 1; every check in this code treats a
     * grant of either one as enough.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public TabooLocationManager(Activity activity, OnSuccessListener<? super LocationSettingsResponse> onSuccessListener, OnFailureListener onFailureListener) {
        this.activity = activity;
        this.onSuccessListener = onSuccessListener;
        this.onFailureListener = onFailureListener;

        // Runs for each batch of location updates while the subscription is active.
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // With several fixes in one batch, only the newest is used.
                Location newLocation = locationResult.getLastLocation();

                LogUtil.d("geoTag", "New location: " + newLocation.getLatitude() + ", " + newLocation.getLongitude());

                // configure here location
                DataKeeper.getInstance().setNewLocation(newLocation);

                // addLocation fills the request body from the stored location; if it returns
                // false, no request is sent and the listener stays registered.
                HashMap<String,Object> body = new HashMap<>();
                // form body
                if (UpdateProfileManager.addLocation(body)){
                    // do api request
                    WebApi.getInstance().updateProfile(
                            body,
                            new WebCallback<BaseResponse<DataUpdateProfile>>() {
                                @Override
                                public void success(BaseResponse<DataUpdateProfile> response) {
                                    // The cached user is replaced only when the server reports
                                    // success, but updates are removed and observers notified on
                                    // any response that reaches this callback.
                                    if (response.isSuccess()){
                                        User user = response.getData().getUser();
                                        DataKeeper.getInstance().setUserSelf(user);
                                    }

                                    // Ends the subscription after the first fix that got a reply,
                                    // so each registration yields one profile update.
                                    TabooLocationManager.this.unregisterLocationListener();
                                    TabooLocationManager.this.checkGeoObservers();
                                }
                            },
                            activity,
                            activity instanceof MainActivity ? ((MainActivity) activity).getAnchorView() : null);
                }
            }
        };

        // Built on the application context, so the client is not bound to the activity's
        // lifecycle.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(BaseApplication.getInstance());
    }

    public void registerLocationListener(){

        if (locationCallback == null) {
            LogUtil.d("geoTag", "-> registerLocationListener() -> dismissed, callback is null");
            return;
        }

        // There are three outcomes: permission granted and not yet subscribed starts updates;
        // already subscribed reads the last known location; no permission and not subscribed does
        // nothing apart from the timeout below.
        if (isPermissionExist() && !isLocationListenerRegistered) {
            LogUtil.d("geoTag", "-> registerLocationListener()");

            fusedLocationProviderClient.requestLocationUpdates(
                    createLocationRequest(),
                    locationCallback,
                    null);

           isLocationListenerRegistered = true;
        }
        else if (isLocationListenerRegistered) {
            // try to get new location
            LogUtil.e("geoTag", "-> isLocationListenerRegistered, restart listener ->" + isLocationListenerRegistered);

            // Reuses the provider's cached fix instead of adding a second subscription with the
            // same callback.
            Task<Location> last_location = fusedLocationProviderClient.getLastLocation();
            last_location.addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    LogUtil.d("geoTag","getLastLocation -> onSuccess! -> " + location);
                    // The profile update and its handling below match the callback's path, so a
                    // cached fix ends the subscription the same way.
                    if (location != null) {
                        DataKeeper.getInstance().setNewLocation(location);

                        HashMap<String,Object> body = new HashMap<>();
                        // form body
                        if (UpdateProfileManager.addLocation(body)){
                            // do api request
                            WebApi.getInstance().updateProfile(
                                    body,
                                    new WebCallback<BaseResponse<DataUpdateProfile>>() {
                                        @Override
                                        public void success(BaseResponse<DataUpdateProfile> response) {
                                            if (response.isSuccess()){
                                                User user = response.getData().getUser();
                                                DataKeeper.getInstance().setUserSelf(user);
                                            }

                                            TabooLocationManager.this.unregisterLocationListener();
                                            TabooLocationManager.this.checkGeoObservers();
                                        }
                                    },
                                    activity,
                                    activity instanceof MainActivity ? ((MainActivity) activity).getAnchorView() : null);
                        }
                    } else {
                        // No cached fix: progress is still hidden and waiting observers are
                        // notified, while the subscription stays active.
                        checkGeoObservers();
                    }
                }
            });
            last_location.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // A failed lookup is only logged; progress stays visible until the timeout
                    // below fires.
                    LogUtil.d("geoTag","getLastLocation -> onFailure! - " + e);
                }
            });

        }

        // Each call posts its own timeout of HIDE_DELAY_MILLIS, 5000 ms. If no reply has
        // unregistered the listener by then, progress is hidden and observers are notified, but
        // updates keep running.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isLocationListenerRegistered && activity != null && !activity.isFinishing()){
                    LogUtil.d("geoTag","handler called to hide progress!");
                    checkGeoObservers();
                }
            }
        }, HIDE_DELAY_MILLIS);
    }

    public void unregisterLocationListener(){
        if (locationCallback == null)
        {
            LogUtil.d("geoTag", "-> unregisterLocationListener() -> dismissed, callback is null");
            return;
        }

        // Removes the subscription before the flag is cleared, so the next
        // registerLocationListener call starts a fresh one instead of reading the cached location.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);

        isLocationListenerRegistered = false;

        LogUtil.d("geoTag", "-> unregisterLocationListener()");
    }

    private void checkGeoObservers(){
        // Acts only when the activity is both an IGeoSubject and a GeoActivity; for any other
        // activity nothing happens.
        if (activity instanceof IGeoSubject && activity instanceof GeoActivity) {
            ((GeoActivity) activity).setProgressVisible(false);

            // notify observer if it is request geo
            if(((GeoActivity) activity).isShowGeo()) {
                ((GeoActivity) activity).setShowGeo(false);
                LogUtil.d("distanceTag", "TabooManager -> setting showGeo false");

                ((GeoActivity) activity).notifyObservers(true);
            }
        }
    }

    /**
     * Returns false for a missing, destroyed or finishing activity, for any result other than
     * SUCCESS, and when the availability check throws.
     */
    public static boolean isGooglePlayServicesAvailable(Activity activity){
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return false;

        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS)
                return true;
            else
                return false;
        } catch (Exception e) {
            LogUtil.e("geoTag", "Getting play services availability error: " + e);
        }

        return false;
    }

    public void checkState(Activity activity){
        // Without Play services the check is skipped and neither listener is called, so callers
        // get no result at all.
        if (!isGooglePlayServicesAvailable(activity))
            return;

        // setAlwaysShow asks the system to show its enable-location dialog, and the check uses the
        // same request settings as the real subscription.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .setAlwaysShow(true)
                .addLocationRequest(createLocationRequest());

        SettingsClient client = LocationServices.getSettingsClient(activity);

        // check if location is shown, all checks need play services!
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(onSuccessListener);
        task.addOnFailureListener(onFailureListener);
    }

    private LocationRequest createLocationRequest() {
        return LocationRequest.create()
                .setPriority(PRIORITY)
                .setInterval(INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL);
    }

    /**
     * Delegates directly; it does not check permission itself, as registerLocationListener does
     * that.
     */
    public void requestToUpdatesPermissionExist(){
       registerLocationListener();
    }

    // check permission to access fine or coarse location
    public boolean isPermissionExist() {
        // Stays false if the permission check throws, so an error counts as no permission.
        boolean gotLocationPermission = false;
        try {
            gotLocationPermission = ActivityCompat.checkSelfPermission(activity, LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(activity, LOCATION_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            LogUtil.e("geoTag", "Checking permission exception: " + e);
        }

        return gotLocationPermission;
    }

    /**
     * The results arrive in the activity's permission-result callback with request code 4.
     */
    public void requestPermissions(){
        // request code for geo permissions
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 4);
    }

    /**
     * True if the system would show a rationale for either permission.
     */
    public boolean shouldRequestRationale(){
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS[1]) || ActivityCompat.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS[0]);
    }

    public boolean isLocationServiceEnabled() {
        // Uses the application context, so this works whatever the state of the activity.
        LocationManager locationManager = (LocationManager) BaseApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        boolean locationOn = false;
        try {
            locationOn = LocationManagerCompat.isLocationEnabled(locationManager);
        } catch (Exception e){
            LogUtil.d("geoTag", "Exception during check: " + e);
            // If the compat check throws, the secure LOCATION_MODE setting is read, and any mode
            // other than LOCATION_MODE_OFF counts as enabled.
            int locationMode = Settings.Secure.getInt(BaseApplication.getInstance().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);

            locationOn = locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }

        LogUtil.d("geoTag", "isLocationServiceEnabled() -> " + locationOn);
        return locationOn;
    }
}
