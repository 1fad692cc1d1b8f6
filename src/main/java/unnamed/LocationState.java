package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;

/**
 * The device services a screen checks, read from the given context.
 */
public final class LocationState {
    public final NotificationManager notificationManager;
    /** The location service, whose providers tell whether geolocation is on. */
    public final LocationManager state;

    public LocationState(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.state = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
