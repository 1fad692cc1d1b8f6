package com.tellavan.dating.ui.fragment.chats;

import static org.junit.Assert.assertTrue;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void messagesTabListsMyChats() throws Exception {
        MainScreenTest.signIn("messages-chats", "F");
        MainScreenTest.post("api/create-contact", "{\"user_id\":\"200005\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.await(() -> activity.binding.navigation.getMenu().size() > 0);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_messages);
        ChatsFragment[] chats = new ChatsFragment[1];
        MainScreenTest.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof ChatsFragment
                && (chats[0] = (ChatsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain)).messagesSection != null
                && chats[0].messagesSection.getItemCount() > 0);

        assertTrue(chats[0].messagesSection.getItemCount() > 0);
    }
}
