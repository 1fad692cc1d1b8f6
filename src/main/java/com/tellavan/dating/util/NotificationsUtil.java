/*
 * Checks whether the app may show notifications and, if not, shows a custom dialog that leads
 * either to the runtime permission prompt or to the system notification settings screen.
 * checkNotifications is the entry point: it asks NotificationManagerCompat through the application
 * context whether notifications are enabled, and only when they are not does it call
 * openNotificationsDialog. The dialog's allow button picks the runtime prompt or
 * openNotificationSettings. Analytics events tagged from=reg_popup are sent on show, allow and
 * cancel.
 */
package com.tellavan.dating.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.data.BaseApplication;

public final class NotificationsUtil {
    public static final String NOTIFICATIONS_TAG = "notificationsTag";
    public static final String POST_NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS;
    public static final String VALUE_REG_POPUP = "reg_popup";
    public static final String KEY_FROM = "from";
    public static final String VALUE_COLD_START_FULLSCREEN = "cold_start_fullscreen";
    public static final String VALUE_REG_FULLSCREEN = "reg_fullscreen";

    /**
     * Helper function for needs to show requestPermissionLauncher?
     *
     * @param activity
     * @return flag: true - after user select -> deny / false -> first time show requestPermissionLauncher
     */
    public static boolean shouldRequestRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, NotificationsUtil.POST_NOTIFICATION_PERMISSION);
    }

    public static boolean isNotificationPermissionExists(Activity activity) {
        return ActivityCompat.checkSelfPermission(activity, POST_NOTIFICATION_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses the application context, so it needs no Activity and can be called before any UI
     * exists.
     */
    public static boolean isNotificationsEnabled() {
        return NotificationManagerCompat.from(BaseApplication.getAppContext()).areNotificationsEnabled();
    }

    public static void checkNotifications(Activity activity,
                                          ActivityResultLauncher<String> requestPermissionLauncher,
                                          ActivityResultLauncher<Intent> requestPushPermissionLauncher) {
        if (!isNotificationsEnabled()) {
            LogUtil.d(NOTIFICATIONS_TAG, "checkNotifications -> notifications disabled, showing dialog...");
            openNotificationsDialog(activity, requestPermissionLauncher, requestPushPermissionLauncher);
        }
    }

    public static void openNotificationsDialog(Activity activity,
                                               ActivityResultLauncher<String> requestPermissionLauncher,
                                               ActivityResultLauncher<Intent> requestPushPermissionLauncher) {
        // The dialog needs a live activity window, so the method does nothing when the activity is
        // missing, destroyed or finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        // One bundle is shared by the show, allow and cancel events, so all three carry the same
        // "from" value.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FROM, NotificationsUtil.VALUE_REG_POPUP);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_enable_notifications, null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .create();

        view.findViewById(R.id.btn_allow).setOnClickListener(v -> {
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.PUSH_TRY_YES, bundle);

            // The runtime prompt for POST_NOTIFICATIONS applies only from API 33 (TIRAMISU), and
            // only when the permission is not yet granted and the caller supplied a launcher. Any
            // other case falls through to the settings screen, for example when the permission is
            // granted but notifications are switched off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isNotificationPermissionExists(activity) && requestPermissionLauncher != null) {
                LogUtil.d(NOTIFICATIONS_TAG, "openNotificationsDialog -> launching native dialog");
                // The user's answer comes back through the callback registered with
                // requestPermissionLauncher, not through this dialog.
                requestPermissionLauncher.launch(POST_NOTIFICATION_PERMISSION);
                dialog.dismiss();
                return;
            }

            openNotificationSettings(activity, requestPushPermissionLauncher);
            dialog.dismiss();
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.PUSH_TRY_NO, bundle);
            dialog.dismiss();
        });

        LogUtil.d(NOTIFICATIONS_TAG, "Created update dialog");
        dialog.show();
        // SHOW_PUSH is sent only after show() has been called, so the early return above sends no
        // event.
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.SHOW_PUSH, bundle);
    }

    /**
     * Builds an intent for the app's own notification settings and starts it, with a result
     * callback when a launcher is given.
     */
    public static void openNotificationSettings(Activity context, ActivityResultLauncher<Intent> requestPushPermissionLauncher) {
        Intent intent = new Intent();
        // Both branches use the same action. API 26 and above take the package through the
        // platform's EXTRA_APP_PACKAGE, while older versions get the "app_package" and "app_uid"
        // extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        LogUtil.d(NOTIFICATIONS_TAG, "openNotificationSettings -> go to settings");
        // Without a launcher the screen is started plainly and the caller is not told when the
        // user comes back. With one, the launcher's result callback runs on return.
        if (requestPushPermissionLauncher == null) {
            context.startActivity(intent);
        } else {
            requestPushPermissionLauncher.launch(intent);
        }
    }
}
