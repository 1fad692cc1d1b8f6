package com.tellavan.dating.ui.fragment.chats;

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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.CallController2;

/** An incoming message in another language is translated on the device when the chat shows it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTranslationTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static JSONObject post(String path, String cookie, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(System.getProperty("dating.server") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (cookie != null) request.header("Cookie", cookie);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    @Test
    public void anIncomingKoreanMessageIsTranslated() throws Exception {
        // The device has room for a language model.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getCacheDir(), 100000, 100000, 100000);
        JSONObject minho = post("api/authorize", null, "{\"android_id\":\"chat-translate-minho\"}");
        Contact contact = ChatJobsTest.signInWithContact("chat-translate", minho.getString("user_id"));
        String me = ChatJobsTest.call("api/get-user", null).getJSONObject("data").getJSONObject("user").getString("id");
        post("api/send-message", minho.getString("cookie"), "{\"user_id_to\":\"" + me + "\",\"message\":\"안녕하세요\"}");
        ChatFragment chat = ChatJobsTest.openChat(contact);

        CallController2[] row = new CallController2[1];
        ChatJobsTest.await(() -> {
            for (Object item : chat.chatAdapter.items) {
                if (item instanceof CallController2 && ((CallController2) item).message != null
                        && "안녕하세요".equals(((CallController2) item).message.getMessageText())) {
                    row[0] = (CallController2) item;
                }
            }
            return row[0] != null && row[0].translationStatus.value == TranslationStatus.SUCCESS;
        });

        assertEquals(TranslationStatus.SUCCESS, row[0].translationStatus.value);
    }
}
