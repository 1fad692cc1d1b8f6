package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.tellavan.dating.data.BaseApplication;

/**
 * Permission and location checks: PERMISSIONS are what taking a photo with the camera needs.
 */
public final class PermissionUtils {

    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};

    private PermissionUtils() {
    }

    /**
     * Whether every one of PERMISSIONS is granted to the app.
     */
    public static boolean isGranted() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(BaseApplication.instance.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether location is switched on on the device; a missing location service counts as off.
     */
    public static boolean isGranted(LocationManager locationManager) {
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
