package com.tellavan.dating.util.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.fragment.chats.ChatJobsTest;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppCache;

/** In-app banners: a message from someone else while chatting shows a banner; its tap opens that chat. */
@RunWith(RobolectricTestRunner.class)
public class InternalPushReceiverTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void aBannerForAnotherUsersMessageOpensTheirChat() throws Exception {
        ChatFragment chat = ChatJobsTest.openChat(ChatJobsTest.signInWithContact("banner-message", "200003"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Elena answers a message written past the app; the poll brings her answer while Sofia's chat is open.
        StubServerRule.call("api/send-message", "{\"user_id_to\":\"200004\",\"message\":\"Hi Elena\"}");
        for (int i = 0; i < 40 && shadowOf(manager).getNotification("messagePush", 222222) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Notification banner = shadowOf(manager).getNotification("messagePush", 222222);

        View shown = banner.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        shown.findViewById(R.id.push_container).performClick();
        StubServerRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("200004", ((Contact) AppCache.gson.fromJson(Contact.class, opened.getStringExtra("contact"))).getUserID());
    }
}
