package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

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
     * Whether the app holds a location permission (fine or coarse), as the dates tabs' location
     * switch shows it.
     */
    public static boolean isGranted(Context context) {
        for (String permission : DataCollectionController.LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
