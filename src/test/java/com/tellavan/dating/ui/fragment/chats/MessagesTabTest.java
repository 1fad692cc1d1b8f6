package com.tellavan.dating.ui.fragment.chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;
import com.tellavan.dating.ui.activity.billing.TryVipSlidesActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ChatItem;

@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void messagesTabListsMyChatsAndAnUnpaidFavouriteOpensThePaywall() throws Exception {
        MainScreenTest.signIn("messages-chats", "F");
        StubServerRule.call("api/create-contact", "{\"user_id\":\"200005\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServerRule.await(() -> activity.binding.navigation.getMenu().size() > 0);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_messages);
        ChatsFragment[] chats = new ChatsFragment[1];
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof ChatsFragment
                && (chats[0] = (ChatsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain)).messagesSection != null
                && chats[0].messagesSection.getItemCount() > 0);

        assertTrue(chats[0].messagesSection.getItemCount() > 0);

        // The Favourites tab shows its star and its label.
        View favs = ((TabLayout) chats[0].binding.rvAllData.findViewById(R.id.tl_messages_favs)).getTabAt(1).getCustomView();
        for (View v : new View[] {favs.findViewById(R.id.iv_fav), favs.findViewById(R.id.tv_text)}) {
            assertTrue(Tap.where(v), v.isShown() && v.getHeight() > 0);
        }

        ChatItem chat = (ChatItem) chats[0].messagesSection.chats.get(0);
        chats[0].binding.rvAllData.scrollToPosition(chats[0].adapter.getItemCount() - 1);   // below the header
        StubServerRule.await(() -> chat.holder != null && chat.holder.rootLayout.getHeight() > 0);

        // A finger on the row opens that chat.
        assertTrue(Tap.where(chat.holder.rootLayout), Tap.tap(activity, chat.holder.rootLayout));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("contact").contains("200005"));

        // A favourite is a paid action: the unpaid user gets the paywall (the billing client connected),
        // the trial's, as the app's config (use_trial) offers a new account the trial.
        assertTrue(Tap.where(chat.holder.favoriteButton), Tap.tap(activity, chat.holder.favoriteButton));
        assertEquals(TryVipSlidesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A swipe shows delete behind the row (the row again when the list has redrawn it meanwhile); a tap on it asks
        // to delete the chat.
        StubServerRule.await(() -> {
            chat.holder.swipeLayout.open(false);
            shadowOf(Looper.getMainLooper()).idle();
            int[] xy = new int[2];
            chat.holder.deleteButton.getLocationInWindow(xy);
            return chat.holder.deleteButton.isShown() && xy[0] + chat.holder.deleteButton.getWidth() <= activity.getWindow().getDecorView().getWidth();
        });
        assertTrue(Tap.where(chat.holder.deleteButton), Tap.tap(activity, chat.holder.deleteButton));
        Dialog asked = ShadowDialog.getLatestDialog();
        assertNotNull(asked);
        assertTrue(asked.isShowing());
        assertEquals(activity.getString(R.string.delete_chat), ((TextView) asked.findViewById(R.id.btn_ok)).getText().toString());
    }

    @Test
    public void messagesTabListsMyMatches() throws Exception {
        MainScreenTest.signIn("messages-matches", "F");
        StubServerRule.call("api/vote", "{\"user_id\":\"200007\",\"vote\":1}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServerRule.await(() -> activity.binding.navigation.getMenu().size() > 0);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_messages);
        MatchesFragment[] matches = new MatchesFragment[1];
        StubServerRule.await(() -> (matches[0] = childOf(activity, MatchesFragment.class)) != null && matches[0].adapter != null
                && matches[0].adapter.getItemCount() > 0);

        assertTrue(matches[0].adapter.getItemCount() > 0);
    }

    @Test
    public void messagesTabWithoutMatchesListsUsersOnline() throws Exception {
        MainScreenTest.signIn("messages-online", "F");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServerRule.await(() -> activity.binding.navigation.getMenu().size() > 0);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_messages);
        OnlineFragment[] online = new OnlineFragment[1];
        StubServerRule.await(() -> (online[0] = childOf(activity, OnlineFragment.class)) != null && online[0].adapter != null
                && online[0].adapter.getItemCount() > 0);

        assertTrue(online[0].adapter.getItemCount() > 0);
    }

    private static <T> T childOf(MainActivity activity, Class<T> type) {
        Fragment chats = activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
        if (chats != null) {
            for (Fragment child : chats.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }
}
