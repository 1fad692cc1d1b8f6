/*
 * Decides whether the rate-the-app screen may open, and builds intents for its two activity
 * variants. isScreenCanBeLaunched requires three things: the DataKeeper enable flag, at least 24
 * hours since the stored timestamp, and available Google Play Services.
 */
package com.tellavan.dating.ui.activity.rate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.util.LogUtil;

import java.util.Date;

public final class RateUtil {

    public static final int LIKES_LIMIT = 5;
    public static final String RATE_TAG = "rateTag";

    /**
     * Always returns the RateAppNewActivity intent from secondIntent.
     */
    public static Intent intent() {
        return secondIntent();
    }

    public static Intent firstIntent() {
        Context context = BaseApplication.getAppContext();
        return new Intent(context, RateAppActivity.class);
    }

    public static Intent secondIntent() {
        Context context = BaseApplication.getAppContext();
        return new Intent(context, RateAppNewActivity.class);
    }

    /**
     * Does mobile have google play services.
     *
     * @param activity current activity
     * @return True - if google play available
     */
    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        // A null or destroyed activity counts as unavailable, and Play Services is not queried.
        if (activity == null || activity.isDestroyed()) return false;

        int errorCode = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(activity.getApplicationContext());
        return errorCode == ConnectionResult.SUCCESS;
    }

    public static boolean isNowDateFitsForLaunch() {
        long cachedLaunchTime = DataKeeper.getInstance().getShowRateTimestamp();
        // A negative stored timestamp means none was saved, so launching is allowed straight away.
        if (cachedLaunchTime < 0) {
            LogUtil.d(RATE_TAG, "No cached time for launch -> enabled");
            return true;
        }

        LogUtil.d(RATE_TAG, "Loaded cached time -> " + cachedLaunchTime + ", date - " + new Date(cachedLaunchTime));
        // Adds 86,400,000 ms, one day. A stored 1,000 gives a border of 86,401,000, and the screen
        // may open only once the current time is strictly past that border.
        cachedLaunchTime += 86_400_000L;
        LogUtil.d(RATE_TAG, "Border time -> " + cachedLaunchTime + ", date - " + new Date(cachedLaunchTime));

        return System.currentTimeMillis() > cachedLaunchTime;
    }

    public static boolean isScreenCanBeLaunched(Activity activity) {
        // Evaluation short-circuits: the Play Services query runs only when both the enable flag
        // and the time check pass.
        return DataKeeper.getInstance().isShowRateEnabled() &&
                isNowDateFitsForLaunch() &&
                isGooglePlayServicesAvailable(activity);
    }
}
