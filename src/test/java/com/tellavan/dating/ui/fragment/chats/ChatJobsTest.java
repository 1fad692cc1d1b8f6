package com.tellavan.dating.ui.fragment.chats;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.ChatActivity;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.Prefs;

/** The chat with a contact: messages typed on the chat screen go to the server and into the list. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    public static JSONObject call(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(System.getProperty("dating.server") + path);
        if (json != null)
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        // Through the app's cookie jar, as the app's own sign-in: the jar's cookie goes with its calls.
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(ApiClient.apiClientInstance.cookieHandler).build();
        try (Response response = client.newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    public static Contact signInWithContact(String device, String userId) throws Exception {
        Prefs.putString("pref_cookie", call("api/authorize", "{\"android_id\":\"" + device + "\"}")
                .getJSONObject("data").getString("cookie"));
        String contact = call("api/create-contact", "{\"user_id_to\":\"" + userId + "\"}").getJSONObject("data").toString();
        return (Contact) AppCache.gson.fromJson(Contact.class, contact);
    }

    public static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static ChatFragment openChat(Contact contact) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("contact", AppCache.gson.toJson(contact));
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        return (ChatFragment) activity.getSupportFragmentManager().findFragmentById(com.tellavan.dating.R.id.rlContainerChat);
    }

    @Test
    public void aMessageSentFromTheChatIsStoredAndListed() throws Exception {
        ChatFragment chat = openChat(signInWithContact("chat-send", "200003"));
        int before = chat.chatAdapter.items.size();

        chat.binding.inputPanel.editMessageText.setText("Hello Sofia");
        chat.binding.inputPanel.sendBt.performClick();
        await(() -> chat.chatAdapter.items.size() > before);

        // Sofia's automatic reply may already stand before it.
        String stored = call("api/get-messages?user_id_to=200003", null).getJSONObject("data")
                .getJSONArray("messages").toString();
        assertTrue(stored.contains("\"message\":\"Hello Sofia\""));
        assertTrue(chat.chatAdapter.items.size() > before);
    }
}
