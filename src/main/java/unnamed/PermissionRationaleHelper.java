/*
 * Asks the activity whether a rationale should be shown for the given permission.
 */
package unnamed;

import android.app.Activity;

public abstract class PermissionRationaleHelper {

    public static boolean shouldShowRationale(Activity activity, String permissionWrite) {
        return activity.shouldShowRequestPermissionRationale(permissionWrite);
    }
}
