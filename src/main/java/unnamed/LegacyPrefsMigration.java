/*
 * Clears data saved for an earlier data server the first time the app runs against the current
 * one, and then asks Firebase for a new push token. clearLegacyPrefs compares the stored server
 * URL with the current one. On a mismatch it removes every listed key if a cookie or current-user
 * entry exists, and it records the current URL. When legacy data was found, it also sets a flag
 * marking the push token as tied to the previous server. resubscribeToPush runs only while that
 * flag is set, and the shared AtomicBoolean lets only one token fetch start at a time.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tellavan.dating.data.BaseApplication;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LegacyPrefsMigration {
    /**
     * Set while a token fetch started by resubscribeToPush is pending; within this class it is
     * reset only when FirebaseMessaging.getInstance throws.
     */
    public static final AtomicBoolean resubscribeInProgress = new AtomicBoolean(false);

    /**
     * Written under data_server_url during migration; once it is stored, clearLegacyPrefs returns
     * at once on every later call.
     */
    private static final String CURRENT_SERVER_URL = "https://data-server.example";

    /**
     * Keys removed when legacy data is detected; a key not in this array survives the migration.
     */
    public static final String[] LEGACY_PREF_KEYS = {
        "pref_cookie",
        "pref_id",
        "pref_signature",
        "pref_user_id",
        "pref_secret",
        "deep_user_id",
        "deep_secret",
        "TOKEN",
        "current_user",
        "user_other",
        "counters",
        "settings_data_cache",
        "current_reg_step_new",
        "registrationCompleted",
        "is_reg_and_master_completed",
        "is_on_master",
        "main_photo_uploaded",
        "photo_updating",
        "NEED_UPDATE_USER_PHOTO",
        "is_verification_shown",
        "is_about_test_shown",
        "is_master_about_shown",
        "pause_expiry_time",
        "selfMeeting",
        "selfMeetingPattern",
        "isMeetExists",
        "meet_expired",
        "IS_MAKE_IT_VISIBLE_PRESSED",
        "is_meeting_already_shown",
        "party_about_data_create_meeting",
        "isToolbarNeeded",
        "datesCache",
        "datesVotesCache",
        "openedLikedCache",
        "viewedUsersCache",
        "feedUsersCache",
        "blockedCache",
        "votedMapCache",
        "profileViewsCache",
        "likesInCache",
        "countViewsOfSelfMeet",
        "countMatches",
        "hasUnreadMessages",
        "flipCache",
        "countLikesForFeed",
        "endLimitTime",
        "last_pressed_menu_item",
        "show_promo_250_time",
        "promo_gift_shown",
        "show_reward_time",
        "is_video_notice_shown",
        "gifts_data",
        "icebreakers_cache",
        "questions_data_master_config",
        "about_test_questions",
        "video_app_id",
    };

    /**
     * Returns early when the stored URL already matches, so after one committed run later calls do
     * nothing.
     */
    public static void clearLegacyPrefs(BaseApplication context) {
        // A fresh install has no stored URL, so the null default falls through to the migration.
        String storedServerUrl = Prefs.getString("data_server_url", null);
        if (CURRENT_SERVER_URL.equals(storedServerUrl)) {
            return;
        }

        // Only these two keys decide whether old data exists; on a fresh install neither is
        // present, so only the URL is written and no resubscribe happens.
        boolean hadLegacyData = Prefs.getPrefs().contains("pref_cookie")
                || Prefs.getPrefs().contains("current_user");

        SharedPreferences.Editor editor = Prefs.edit();
        if (hadLegacyData) {
            for (String key : LEGACY_PREF_KEYS) {
                editor.remove(key);
            }
            // isPushTokenMigrated reads this flag, and resubscribeToPush refuses to run without
            // it.
            editor.putBoolean("push_token_of_previous_server", true);
        }
        editor.putString("data_server_url", CURRENT_SERVER_URL);
        // commit writes synchronously, so the flag is stored before resubscribeToPush reads it
        // below; its boolean result is ignored.
        editor.commit();

        if (hadLegacyData) {
            try {
                // Cancels shown notifications; any exception here is swallowed so it cannot stop
                // the resubscribe step.
                new LocationState(context).notificationManager.cancelAll();
            } catch (Exception e) {
                e.toString();
            }
            resubscribeToPush();
        }
    }

    /**
     * True once a legacy migration has run; nothing in this class sets it back to false.
     */
    public static boolean isPushTokenMigrated() {
        return Prefs.getBoolean("push_token_of_previous_server", false);
    }

    public static void resubscribeToPush() {
        if (!isPushTokenMigrated()) {
            return;
        }
        // compareAndSet lets only the first caller through while a fetch is pending; concurrent
        // callers return without fetching.
        if (!resubscribeInProgress.compareAndSet(false, true)) {
            return;
        }
        FirebaseMessaging fm;
        try {
            // If getInstance throws, the in-progress flag is released so a later call can try
            // again.
            fm = FirebaseMessaging.getInstance();
        } catch (Exception e) {
            resubscribeInProgress.set(false);
            e.toString();
            return;
        }
        Task tokenTask = fm.getToken();
        // Success is delivered on the main thread through TaskExecutors.MAIN_THREAD; a separate
        // PushTokenListener for the same instance handles failure.
        PushTokenListener successListener = new PushTokenListener(fm);
        tokenTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener)
                .addOnFailureListener(new PushTokenListener(fm));
    }

}
