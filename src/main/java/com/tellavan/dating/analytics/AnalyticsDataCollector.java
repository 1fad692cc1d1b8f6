/*
 * Fans one analytics event out to three destinations, each an enum constant that overrides
 * sendEvent: the local server, the Facebook logger and Firebase Analytics. The sendEventToAll
 * overloads build the parameters and loop over values(), so each destination is called in
 * declaration order. The Facebook and Firebase constants share createBundleWithUserData, which
 * merges caller extras with the current user's fields. One Facebook logger is held in a static
 * field and reused by every call.
 */
package com.tellavan.dating.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tellavan.dating.BuildConfig;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.util.LogUtil;

import java.util.HashMap;
import java.util.Locale;

import unnamed.AppEvent;

public enum AnalyticsDataCollector {

    /**
     * Sends only the params map to the server; the event name and bundle appear only in the debug
     * log.
     */
    BASESERVER_ANALYTICS {
        @Override
        public void sendEvent(Context context, String event, HashMap params, Bundle otherParams) {

            if (BuildConfig.ENABLE_LOG) {

                LogUtil.d(ANALYTICS_EVENT,
                        "To " + name() + " event -> " + event
                                + ", bundle " + otherParams
                                + ", params: " + params);
            }

            // Forwards params as given, so a null map reaches sendEventToLocalServer unchanged.
            WebApi.getInstance().sendEventToLocalServer(params);
        }
    },

    FACEBOOK_ANALYTICS {

        @Override
        public void sendEvent(Context context, String event, HashMap params, Bundle otherParams) {

            final AppEventsLogger logger = getLoggerInstance();

            // If the shared logger cannot be obtained, the event is dropped for Facebook only; the
            // loop in sendEventToAll still goes on to the next constant.
            if (logger == null) {
                LogUtil.e(ANALYTICS_EVENT, "logger == null for " + name() + " -> abort send event " + event);
                return;
            }

            final Bundle bundle = createBundleWithUserData(otherParams);

            // Lowercasing with Locale.ROOT keeps the event name the same on every device locale;
            // for example, a Turkish default locale would otherwise map "I" to a dotless "ı".
            logger.logEvent(event.toLowerCase(Locale.ROOT), bundle);

            printEvent(event, bundle);
        }
    },

    FIREBASE_ANALYTICS {

        @Override
        public void sendEvent(Context context, String event, HashMap params, Bundle otherParams) {

            FirebaseAnalytics firebaseAnalytics;

            firebaseAnalytics = FirebaseAnalytics.getInstance(context);

            final Bundle bundle = createBundleWithUserData(otherParams);

            firebaseAnalytics.logEvent(event.toLowerCase(Locale.ROOT), bundle);

            printEvent(event, bundle);
        }
    };

    public static final String ANALYTICS_EVENT = "analytics_event";

    /**
     * Base body does nothing; every constant here overrides it.
     */
    public void sendEvent(Context context, String event, HashMap params, Bundle otherParams) {}

    /**
     * Created on the first getLoggerInstance call from the application instance, then reused by
     * all later Facebook sends.
     */
    private static AppEventsLogger loggerInstance;

    public static AppEventsLogger getLoggerInstance() {

        if (loggerInstance == null) {
            loggerInstance = AppEventsLogger.newLogger(BaseApplication.getInstance());
        }

        return loggerInstance;
    }

    /**
     * Returns a new bundle, so the caller's otherParams is never changed. User fields are written
     * after the copy, so they replace any caller keys of the same name. With no current user, the
     * result holds only the caller's extras, or nothing.
     */
    private static Bundle createBundleWithUserData(Bundle otherParams) {

        final Bundle bundle = new Bundle();

        if (otherParams != null) {
            bundle.putAll(otherParams);
        }

        final User userSelf = DataKeeper.getInstance().getUserSelf();

        if (userSelf != null) {

            bundle.putString("userID", userSelf.getId());

            // Stays null when reading the configuration locale throws, so "countryCode" is then
            // stored as null rather than skipped.
            String countryCode = null;
            try {
                countryCode =
                        BaseApplication.getAppContext()
                                .getResources()
                                .getConfiguration().locale.getCountry();
            } catch (Exception ignored) { }

            bundle.putString("countryCode", countryCode);
            bundle.putString("gender", userSelf.getGender());
            bundle.putString("paid", DataKeeper.getInstance().loadIsUserPaid() ? "yes" : "no");
        }

        return bundle;
    }

    public void printEvent(String event, Bundle bundle) {

        if (BuildConfig.ENABLE_LOG) {
            LogUtil.d(ANALYTICS_EVENT, "To " + name() + " event -> " + event + ", bundle: " + bundle);
        }
    }

    public static void sendEventToAll(Context context, Event event) {

        if (event == null) {
            LogUtil.e(ANALYTICS_EVENT, "event == null -> abort send event");
            return;
        }

        final AnalyticsDataCollector[] values = AnalyticsDataCollector.values();

        for (AnalyticsDataCollector type : values) {

            type.sendEvent(context, event.name, event.getHashMap(), null);
        }
    }

    public static void sendEventToAll(Context context, Event event, Bundle otherParams) {

        if (event == null) {
            LogUtil.e(ANALYTICS_EVENT, "event ==null -> abort send event");
            return;
        }

        final AnalyticsDataCollector[] values = AnalyticsDataCollector.values();

        // For example, a null or empty bundle gives event.getHashMap(), and any bundle with at
        // least one key gives getParamsHashMap(otherParams). The map is built once and the same
        // instance goes to every destination.
        final HashMap params = otherParams != null && !otherParams.isEmpty()
                ? event.getParamsHashMap(otherParams) : event.getHashMap();

        for (AnalyticsDataCollector type : values) {

            type.sendEvent(context, event.name, params, otherParams);
        }
    }

    /** The program's events (AppEvent), each sent with its own map (AppEvent.toMap). */
    public static void sendEventToAll(Context context, AppEvent event, Bundle otherParams) {

        // toMap runs inside the loop, so each destination gets its own map built from the same
        // otherParams.
        for (AnalyticsDataCollector type : AnalyticsDataCollector.values()) {

            type.sendEvent(context, event.eventName, event.toMap(otherParams), otherParams);
        }
    }
}
