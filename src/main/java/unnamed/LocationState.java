package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The device services a screen checks, read from the given context.
 */
public final class LocationState {
    public final NotificationManager notificationManager;
    /** The context whose location permission PermissionUtils.isGranted reads. */
    public final Context state;

    public LocationState(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.state = context;
    }
}
