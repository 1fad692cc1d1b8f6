package com.tellavan.dating.ui.fragment.chats;

import static com.tellavan.dating.api.StubServerRule.callAs;
import static org.junit.Assert.assertEquals;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.TranslationStatus;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.ChatRowItem;

/** An incoming message in another language is translated on the device when the chat shows it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTranslationTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void anIncomingKoreanMessageIsTranslated() throws Exception {
        // The device has room for a language model.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getCacheDir(), 100000, 100000, 100000);
        JSONObject minho = callAs(null, "api/authorize", "{\"android_id\":\"chat-translate-minho\"}").getJSONObject("data");
        Contact contact = ChatJobsTest.signInWithContact("chat-translate", minho.getString("user_id"));
        String me = StubServerRule.call("api/get-user", null).getJSONObject("data").getJSONObject("user").getString("id");
        callAs(minho.getString("cookie"), "api/send-message", "{\"user_id_to\":\"" + me + "\",\"message\":\"안녕하세요\"}");
        ChatFragment chat = ChatJobsTest.openChat(contact);

        ChatRowItem[] row = new ChatRowItem[1];
        StubServerRule.await(() -> {
            for (Object item : chat.chatAdapter.items) {
                if (item instanceof ChatRowItem && ((ChatRowItem) item).message != null
                        && "안녕하세요".equals(((ChatRowItem) item).message.getMessageText())) {
                    row[0] = (ChatRowItem) item;
                }
            }
            return row[0] != null && row[0].translationStatus.value == TranslationStatus.SUCCESS;
        });

        assertEquals(TranslationStatus.SUCCESS, row[0].translationStatus.value);
    }
}
