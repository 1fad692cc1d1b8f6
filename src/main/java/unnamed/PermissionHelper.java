package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks the system for one runtime permission on behalf of a screen.
 */
public final class PermissionHelper {

    public static final int REQUEST_CODE = 0;

    private PermissionHelper() {
    }

    public static void requestPermission(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
    }
}
