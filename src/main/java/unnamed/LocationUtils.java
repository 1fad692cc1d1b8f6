package unnamed;

import android.app.Activity;

import com.tellavan.dating.manager.geolocation.GeoState;

public final class LocationUtils {

    /**
     * The activity's GeoState as the int code the callers compare: the constant's ordinal plus
     * one (1 DEFAULT, 2 SWITCH_OFF, 3 SWITCH_OFF_NO_PLAY_SERVICES, 4 NO_PERMISSION, 5 DETECTED,
     * 6 DETECTING, 7 REJECTED, 8 REJECTED_MANUALLY, 9 DENIED).
     */
    public static int getLocationMode(Activity activity) {
        return GeoState.getGeoState(activity).ordinal() + 1;
    }
}
