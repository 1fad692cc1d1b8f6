package com.tellavan.dating.util.notifications;

import static com.tellavan.dating.api.StubServerRule.callAs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.IncomingLikesActivity;
import com.tellavan.dating.ui.fragment.chats.ChatJobsTest;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppCache;

/** In-app banners: another account's like, brought by the poll while a chat is open, shows its banner and moves the counters; a tap opens the incoming likes. */
@RunWith(RobolectricTestRunner.class)
public class InternalPushReceiverTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void anotherAccountsLikeShowsItsBannerAndMovesTheCounters() throws Exception {
        JSONObject lena = callAs(null, "api/authorize", "{\"android_id\":\"banner-liker\"}").getJSONObject("data");
        callAs(lena.getString("cookie"), "api/update-profile", "{\"name\":\"Lena\",\"gender\":\"F\",\"age\":28}");
        ChatJobsTest.openChat(ChatJobsTest.signInWithContact("banner-like", "200003"));
        int likes = Integer.parseInt(AppCache.getCounters().newLikes);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Lena likes the user on her phone; the poll brings the like while Sofia's chat is open.
        callAs(lena.getString("cookie"), "api/vote", "{\"user_id_to\":\"" + AppCache.instance.getCurrentUser().getId() + "\",\"vote\":1}");
        for (int i = 0; i < 40 && shadowOf(manager).getNotification("likePush", 232323) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Notification banner = shadowOf(manager).getNotification("likePush", 232323);

        View shown = banner.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("Lena liked you", ((TextView) shown.findViewById(R.id.tv_text)).getText().toString());
        assertEquals(likes + 1, Integer.parseInt(AppCache.getCounters().newLikes));
        shown.findViewById(R.id.push_container).performClick();
        StubServerRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IncomingLikesActivity.class.getName(), opened.getComponent().getClassName());
    }
}
