package com.tellavan.dating.manager.geolocation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import com.tellavan.dating.data.orm.DataKeeper;

public enum GeoState {
    DEFAULT,                    // default state

    SWITCH_OFF,                 // location switched off
    SWITCH_OFF_NO_PLAY_SERVICES,// location switched off + no play services

    NO_PERMISSION,              // no permission
    DETECTED,                   // already got location
    DETECTING,                  // detecting/requesting last location
    REJECTED,                   // location was rejected
    REJECTED_MANUALLY,          // user rejected it manually
    DENIED;                     // user denied it


    /**
     * Order matters. With location off, the stored deny, reject and manual-reject flags win over
     * the play-services check. With it on, permission is checked before the saved location. DENIED
     * beats REJECTED in both branches. REJECTED_MANUALLY is only reported while location is off.
     * DEFAULT is never returned.
     */
    public static GeoState getGeoState(Activity activity){
        // check is switched on
        if (!isLocationEnabled(activity)){

            // check for deny
            if(DataKeeper.getInstance().isLocationDenied())
                return DENIED;
            // check for reject
            else if(DataKeeper.getInstance().isLocationRejected())
                return REJECTED;
            // check for manual reject
            else if(DataKeeper.getInstance().isLocationRejectedManually())
                return REJECTED_MANUALLY;
            // switch off and no play services available
            else if (!TabooLocationManager.isGooglePlayServicesAvailable(activity))
                return SWITCH_OFF_NO_PLAY_SERVICES;
            // switch is off, but service available
            else
                return SWITCH_OFF;
        }
        else{
            // no permission
            if (!isPermissionExist(activity)){
                // check for deny
                if(DataKeeper.getInstance().isLocationDenied())
                    return DENIED;
                // check for reject
                if(DataKeeper.getInstance().isLocationRejected())
                    return REJECTED;
                // no permissions
                else
                    return NO_PERMISSION;
            }
            // we have permission but no location
            else if (DataKeeper.getInstance().getSavedLocation() == null)
                return DETECTING;
            // we have permission and it's detected
            else
                return DETECTED;
        }
    }

    /**
     * True when either fine or coarse is granted, so coarse alone counts. Index 0 and 1 follow the
     * order of LOCATION_PERMISSIONS.
     */
    private static boolean isPermissionExist(Activity activity){
        return ActivityCompat.checkSelfPermission(activity, TabooLocationManager.LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(activity, TabooLocationManager.LOCATION_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A null or destroyed activity, or a missing LocationManager, reads as disabled. Either the
     * network or the GPS provider being on is enough.
     */
    public static boolean isLocationEnabled(Activity activity) {
        if (activity != null && !activity.isDestroyed()) {
            LocationManager location_manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            if (location_manager != null)
                return location_manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                        location_manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }
}
