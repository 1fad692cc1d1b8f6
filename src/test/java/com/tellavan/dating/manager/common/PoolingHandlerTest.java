package com.tellavan.dating.manager.common;

import static com.tellavan.dating.api.StubServerRule.callAs;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.fragment.chats.ChatJobsTest;

import org.json.JSONObject;
import org.junit.ClassRule;
import unnamed.AppCache;
import unnamed.ChatRowItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Real-time polling: what another account writes reaches the open chat through GET /api/get/. */
@RunWith(RobolectricTestRunner.class)
public class PoolingHandlerTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void anotherAccountsMessageArrivesInTheOpenChat() throws Exception {
        JSONObject lena = callAs(null, "api/authorize", "{\"android_id\":\"poll-writer\"}").getJSONObject("data");
        ChatFragment chat = ChatJobsTest.openChat(ChatJobsTest.signInWithContact("poll-reader", lena.getString("user_id")));
        StubServerRule.await(() -> chat.historyLoaded);
        // Written on Lena's phone; only the poll tells the app.
        callAs(lena.getString("cookie"), "api/send-message",
                "{\"user_id_to\":\"" + AppCache.instance.getCurrentUser().getId() + "\",\"message\":\"Hi from Lena\"}");
        for (int i = 0; i < 40 && !listed(chat, "Hi from Lena"); i++) {
            Thread.sleep(250);   // the poll and the chat list work off the main thread: up to 10 s in all
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the poll's 5 s
        }

        assertTrue(listed(chat, "Hi from Lena"));
    }

    private static boolean listed(ChatFragment chat, String text) {
        for (Object item : chat.chatAdapter.items) {
            Message message = ((ChatRowItem) item).message;
            if (message != null && text.equals(message.getMessageText()))
                return true;
        }
        return false;
    }
}
