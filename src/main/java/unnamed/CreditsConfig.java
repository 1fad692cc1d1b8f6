package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * What a video call needs: the camera and microphone permissions, and the credits one minute of
 * a call costs (the same 83 that the call's own minute purchase checks).
 */
public final class CreditsConfig {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String[] permissions = PERMISSIONS;
    public static final String[] REQUIRED_PERMISSIONS = PERMISSIONS;
    public static final String[] request = PERMISSIONS;

    private static final int CALL_MINUTE_PRICE = 83;

    private CreditsConfig() {
    }

    public static boolean hasPermissions(Context context) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasRequiredPermissions(Context context) {
        return hasPermissions(context);
    }

    public static boolean isGranted(Context context) {
        return hasPermissions(context);
    }

    public static boolean isAllowed(Context context) {
        return hasPermissions(context);
    }

    public static boolean shouldShowRationale(Activity activity) {
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static int getCallPrice() {
        return CALL_MINUTE_PRICE;
    }

    public static int getCreditsCost() {
        return CALL_MINUTE_PRICE;
    }

    public static int getRequiredCredits() {
        return CALL_MINUTE_PRICE;
    }

    public static int getMinCredits() {
        return CALL_MINUTE_PRICE;
    }

    public static int minCredits() {
        return CALL_MINUTE_PRICE;
    }
}
