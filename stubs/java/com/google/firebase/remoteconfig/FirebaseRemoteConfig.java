// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the registry): no Remote Config
// backend is reached, so nothing is ever fetched and the in-app defaults (setDefaultsAsync) are the active values.
// The defaults XML is read through the process's application: the app has no Firebase project options, so no
// FirebaseApp is started on its own.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseRemoteConfig {
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    private static final String TAG = "FirebaseRemoteConfig";

    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            this.settings = settings;
            return null;
        });
    }

    /**
     * Reads a defaults XML resource: {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...}.
     * The new defaults replace the old ones.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        return Tasks.call(executor, () -> {
            Map<String, String> parsed = new HashMap<>();
            XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId);
            try {
                String tag = null;
                String key = null;
                String value = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (event == XmlPullParser.END_TAG) {
                        if ("entry".equals(parser.getName())) {
                            if (key != null && value != null) {
                                parsed.put(key, value);
                            } else {
                                Log.w(TAG, "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        tag = null;
                    } else if (event == XmlPullParser.TEXT && tag != null) {
                        if ("key".equals(tag)) {
                            key = parser.getText();
                        } else if ("value".equals(tag)) {
                            value = parser.getText();
                        }
                    }
                }
            } finally {
                parser.close();
            }
            synchronized (defaults) {
                defaults.clear();
                defaults.putAll(parsed);
            }
            return null;
        });
    }

    /**
     * With no backend there is never a newer fetched config to activate, so the task completes
     * with false and the defaults stay active.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> false);
    }

    /** The active value as a long, or DEFAULT_VALUE_FOR_LONG when it is missing or not a number. */
    public long getLong(String key) {
        String value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "\"" + value + "\" for key " + key + " cannot be converted to a long.");
            return DEFAULT_VALUE_FOR_LONG;
        }
    }
}
