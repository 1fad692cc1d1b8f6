package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

/**
 * Broadcast receiver picked by kind. Kind 2 (BaseGeoActivity): when the device's location mode
 * changes and the app holds the location permission, the activity checks its location settings
 * again.
 */
public final class LocationReceiver extends BroadcastReceiver {

    public final int kind;
    public final Object target;

    public LocationReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!LocationManager.MODE_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        BaseGeoActivity activity = (BaseGeoActivity) this.target;
        DataCollectionController helper = activity.locationHelper;
        if (helper.hasLocationPermission()) {
            helper.requestLocationUpdates(activity);
        }
    }
}
