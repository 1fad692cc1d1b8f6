package com.tellavan.dating.util;

import android.util.Log;

import com.tellavan.dating.BuildConfig;

/**
 * The app's log calls; they write to logcat only when BuildConfig.ENABLE_LOG is on.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String message) {
        if (BuildConfig.ENABLE_LOG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void e(String tag, String message) {
        if (BuildConfig.ENABLE_LOG) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void v(String tag, String message) {
        if (BuildConfig.ENABLE_LOG) {
            Log.v(tag, String.valueOf(message));
        }
    }

    public static void i(String tag, String message) {
        if (BuildConfig.ENABLE_LOG) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void warn(String tag, String message) {
        if (BuildConfig.ENABLE_LOG) {
            Log.w(tag, String.valueOf(message));
        }
    }
}
