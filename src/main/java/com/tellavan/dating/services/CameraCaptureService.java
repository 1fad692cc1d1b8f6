/*
 * Started, non-bindable service that runs in the foreground with an ongoing, low-importance
 * notification. onStartCommand creates the notification channel on Android O and later, builds the
 * notification on that channel and enters the foreground, through
 * CompatHelper.startCameraForeground on Android 14 and later; any exception stops the service
 * instead. It returns START_NOT_STICKY, so the system does not recreate it after killing it, and
 * it stops itself when the system reports a timeout.
 */
package com.tellavan.dating.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.tellavan.dating.R;

import unnamed.AppConstants;
import unnamed.ChannelHelper;
import unnamed.CompatHelper;
import unnamed.NotificationBuilder;

public class CameraCaptureService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
    }

    public final static int NO_FLAGS = 0;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int level = AppConstants.debugLevel;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.initialize();

                CharSequence mChannelName = getString(R.string.camera_capture_channel);
                // The channel id must match the one given to NotificationBuilder below; creating
                // the same channel on a later start does not add a second one.
                NotificationChannel notificationChannel =
                        new NotificationChannel("com.tellavan.dating.camera", mChannelName, NotificationManager.IMPORTANCE_LOW);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            NotificationBuilder builder = new NotificationBuilder(this, "com.tellavan.dating.camera");
            builder.notification.icon = R.drawable.ic_notification_okay;
            builder.contentTitle = NotificationBuilder.toCharSequence(getString(R.string.camera_capture_notification));
            builder.ongoing = true;
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            Notification n = builder.build();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                CompatHelper.startCameraForeground(this, n);
            } else {
                startForeground(20260903, n);
            }
        } catch (Exception e) {
            e.toString();
            int errorLevel = AppConstants.debugLevel;

            stopSelf();
        }

        return Service.START_NOT_STICKY;
    }

    @Override
    public final void onTimeout(int startId) {
        stopSelf();
    }
}
