package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.rate.RateAppNewActivity;

import java.util.Date;

/**
 * RateAppHelper represents a helper class for rate-app dialog logic.
 */
public abstract class RateAppHelper {

    /**
     * A missing stored value (-1) or 0 gives 1. Any other stored value gives 2, so only 1 or 2 is
     * ever returned.
     */
    public static int getRateState() {
        int rateState;
        synchronized (AppCache.instance) {
            int storedState = Prefs.getInt(-1, "rate_logic_cache");
            rateState = storedState == -1 ? 0 : storedState;
        }

        return (rateState == 0) ? 1 : 2;
    }

    /**
     * Creates the intent that opens the rate screen, tagged with the caller's source.
     *
     * @param caller caller code
     */
    public static Intent createRateIntent(int caller) {
        // Only callers 1 to 5 are accepted. Any other value throws NullPointerException through
        // "throw null".
        String source;
        switch (caller) {
            case 1:
                source = "reg_step";
                break;
            case 2:
                source = "cold_start";
                break;
            case 3:
                source = "msg_send_success";
                break;
            case 4:
                source = "videocall_active";
                break;
            case 5:
                source = "after_5_likes";
                break;
            default:
                throw null;
        }

        final Context context = BaseApplication.instance.getApplicationContext();
        final Class<?> cls = RateAppNewActivity.class;
        return new Intent(context, cls).putExtra("extraScreenFrom", source);
    }

    /**
     * Decides whether the rate screen should be shown.
     *
     * @param screenFrom source screen (of firing show event)
     * @param userId     id passed to the last-shown lookup
     * @return true if the rate screen should be shown
     */
    public static boolean shouldShowRate(int screenFrom, int userId, Activity activity) {
        // Screen 3 always passes this gate. Any other screen must equal the current rate state,
        // which is 1 or 2.
        int rateState = getRateState();

        if (screenFrom != 3 && rateState != screenFrom) {
            if (rateState != 1 && rateState != 2 && rateState != 3) {
                throw null;
            }
            return false;
        }

        boolean needToShow;
        synchronized (AppCache.instance) {
            needToShow = Prefs.getBoolean("need_show_rate", true);
        }

        if (needToShow) {
            //Skip if the rate screen was shown less than 24 hours ago
            boolean rateWasShownLessYesterday = false;
            // A negative time means no recorded show, so the 24-hour wait is skipped.
            long timeOfLastShow = DeviceStateHelpers.getRateShowTime(userId);
            if (timeOfLastShow >= 0L) {
                Date showed = new Date(timeOfLastShow);
                showed.toString();

                //Add 24 hours in millis
                timeOfLastShow += 3600L * 24L * 1000L;
                Date after24Hours = new Date(timeOfLastShow);
                after24Hours.toString();

                long currentTime = System.currentTimeMillis();
                // The bound is inclusive: exactly 86400000 ms after the last show still counts as
                // too recent.
                rateWasShownLessYesterday = currentTime <= timeOfLastShow;
            }

            if (!rateWasShownLessYesterday) {
                // A null or destroyed activity always gives false.
                if (activity != null && !activity.isDestroyed()) {
                    //check for play services
                    boolean servicesAvailable = GoogleApi.INSTANCE.isGooglePlayServicesAvailable(activity.getApplicationContext(), PlayServicesConstants.VERSION_CODE) == 0;
                    if (servicesAvailable) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
