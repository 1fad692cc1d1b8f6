package com.tellavan.dating.manager.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.fragment.chats.ChatJobsTest;

import org.junit.ClassRule;
import unnamed.CallController2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Real-time polling: what the other user writes reaches the open chat through GET /api/get/. */
@RunWith(RobolectricTestRunner.class)
public class PoolingHandlerTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void theOtherUsersReplyArrivesInTheOpenChat() throws Exception {
        ChatFragment chat = ChatJobsTest.openChat(ChatJobsTest.signInWithContact("poll-reply", "200001"));
        StubServerRule.await(() -> chat.historyLoaded);
        // Written past the app; the stand-in's user answers, and only the poll tells the app.
        StubServerRule.call("api/send-message", "{\"user_id_to\":\"200001\",\"message\":\"Hi Anna\"}");
        for (int i = 0; i < 40 && !listed(chat, "Hi! Nice to hear from you :)"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the poll's 5 s
        }

        assertTrue(listed(chat, "Hi! Nice to hear from you :)"));
    }

    private static boolean listed(ChatFragment chat, String text) {
        for (Object item : chat.chatAdapter.items) {
            Message message = ((CallController2) item).message;
            if (message != null && text.equals(message.getMessageText()))
                return true;
        }
        return false;
    }
}
