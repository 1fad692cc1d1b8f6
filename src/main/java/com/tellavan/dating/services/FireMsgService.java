/*
 * Receives Firebase Cloud Messaging messages and token updates. onMessageReceived drops every
 * message while LegacyPrefsMigration reports the push token as migrated, resubscribing instead;
 * otherwise it reads the numeric "type" field, drops expired type 17 messages, records a
 * meet_expired flag for types 14 and 16, and builds a notification for any non-zero type only when
 * the app instance is null or in the background. onNewToken stores the new token in Prefs and
 * registers it with the server.
 */
package com.tellavan.dating.services;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import com.tellavan.dating.data.BaseApplication;

import unnamed.AppCache;
import unnamed.AppUtils2;
import unnamed.ApiClient;
import unnamed.DelayedTask;
import androidx.collection.ArrayMap;
import unnamed.LegacyPrefsMigration;
import unnamed.Prefs;
import unnamed.TaskRunnable4;

public class FireMsgService
        extends FirebaseMessagingService {

    public static final int DEFAULT_VALUE = 0;
    /** Last notification state of the service, read when a notification is built. */
    public static int notificationState;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        if (LegacyPrefsMigration.isPushTokenMigrated()) {

            LegacyPrefsMigration.resubscribeToPush();

            return;
        }

        // The message's data map: its string extras without the transport keys ("google.",
        // "gcm.", from, message_type, collapse_key), built once and cached on the message.
        Map<String, String> data = message.getData();

        data.toString();

        String typeString = data.get("type");
        // A missing type stays 0, which never produces a notification; a non-numeric value throws
        // NumberFormatException out of this method.
        int type = 0;
        if (typeString != null) {
            type = Integer.parseInt(typeString);
        }

        String avaUrl = data.get("ava_url");

        // Type 17 passes only with an expiration_ts that AppUtils2 reports as not expired; without
        // the field the message is dropped.
        if (type == 17) {
            String expirationTs = data.get("expiration_ts");
            if (expirationTs != null) {
                boolean expired = AppUtils2.isExpiredString(expirationTs);
                if (expired) {
                    return;
                }
            } else {
                return;
            }
        }

        if (type == 14 ||
                type == 16) {
            // Set whether or not a notification is built below.
            Prefs.putBoolean("meet_expired", true);
        }

        if (type != DEFAULT_VALUE) {
            // A notification is built only when BaseApplication.instance is null or appInBackground
            // is set.
            if ((BaseApplication.instance == null) || (BaseApplication.appInBackground)) {
                TaskRunnable4 createNotification = new TaskRunnable4(this, data);
                if (avaUrl != null) {
                    Handler h = new Handler(Looper.getMainLooper());
                    // Together with the URL, the notification task is handed to a DelayedTask
                    // posted on the main looper instead of running here.
                    h.post(new DelayedTask(13, this, avaUrl, createNotification));
                    return;
                }
                if ((BaseApplication.instance == null) || (BaseApplication.appInBackground)) {
                    createNotification.run();
                    return;
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {

        // Holding the AppCache instance's lock keeps this write from interleaving with other code
        // synchronized on the same object.
        synchronized (AppCache.instance) {
            Prefs.putString("TOKEN", token);
        }

        ApiClient.registerPush(token);
    }
}
