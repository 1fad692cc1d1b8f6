package com.tellavan.dating.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FCM push: a message push becomes a notification that opens the main screen routed to the sender's chat. */
@RunWith(RobolectricTestRunner.class)
public class FireMsgServiceTest {

    @Test
    public void aMessagePushShowsANotificationForTheSendersChat() {
        BaseApplication.appInBackground = true;
        FireMsgService service = Robolectric.setupService(FireMsgService.class);

        service.onMessageReceived(new RemoteMessage.Builder("push@fcm").addData("type", "1")
                .addData("sender", "200002").addData("msg", "Hello! How are you?").build());
        BaseApplication.appInBackground = false;

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The message's own channel: a poll left running by an earlier test may post an internal push too.
        Notification notification = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "com.tellavan.dating".equals(n.getChannelId())).findFirst().get();
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("type", 0));
        assertEquals("200002", open.getStringExtra("sender"));
    }
}
