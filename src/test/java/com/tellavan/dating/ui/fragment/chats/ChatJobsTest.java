package com.tellavan.dating.ui.fragment.chats;

import static com.tellavan.dating.api.StubServerRule.signIn;
import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.ChatActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppCache;

/** The chat with a contact: messages typed on the chat screen go to the server and into the list. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    public static Contact signInWithContact(String device, String userId) throws Exception {
        signIn(device);
        String contact = call("api/create-contact", "{\"user_id_to\":\"" + userId + "\"}").getJSONObject("data").toString();
        return (Contact) AppCache.gson.fromJson(Contact.class, contact);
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
