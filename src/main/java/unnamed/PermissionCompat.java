package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Whether the system advises showing a rationale before asking for a permission again.
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static boolean checkRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
