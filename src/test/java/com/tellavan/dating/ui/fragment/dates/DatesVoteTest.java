package com.tellavan.dating.ui.fragment.dates;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;
import com.tellavan.dating.ui.activity.UserMatchActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.activity.reward.DailyRewardActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppCache;
import unnamed.CreditsConfig;

@RunWith(RobolectricTestRunner.class)
public class DatesVoteTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Opens the dates tab as a man and waits for his front card. */
    private static MaleDatesFragment datesTab(String device) throws Exception {
        MainScreenTest.signIn(device, "M");
        StubServerRule.await(() -> AppCache.instance.getRouletteAvailable() != -1);   // the app config has come: the main screen starts with its day's reward
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.awaitSettled(activity);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_dates);
        MaleDatesFragment[] dates = new MaleDatesFragment[1];
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof MaleDatesFragment
                && (dates[0] = (MaleDatesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain)).getCurrentMeeting() != null
                && dates[0].binding.cardsRecycler.findViewHolderForAdapterPosition(0) != null);
        return dates[0];
    }

    /** His card shows and a finger reaches his dislike, chat, call and like buttons, in one row above the tab bar. */
    private static void assertCardAndButtonsReachable(MaleDatesFragment dates) {
        View root = dates.binding.getRoot();
        DatesSwipeTest.assertCardAndButtonsReachable((MainActivity) dates.getActivity(), dates.binding.cardsRecycler, root.findViewById(R.id.dislike_button),
                root.findViewById(R.id.chat_button), root.findViewById(R.id.call_button), root.findViewById(R.id.like_button));
    }

    @Test
    public void aLikeStaysOnTheDatesTabAndAMutualLikeOpensTheMatchScreen() throws Exception {
        MaleDatesFragment[] dates = {datesTab("dates-like")};
        MainActivity activity = (MainActivity) dates[0].getActivity();
        // The front card's user (the stand-in's Elena) has liked every new account: the like is mutual.
        Meeting first = dates[0].getCurrentMeeting();
        // The first launch shows him the swipe tutorial over the cards.
        StubServerRule.await(() -> dates[0].binding.hintLayout.tutorial.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dates[0].binding.hintLayout.tutorial.getVisibility());
        // The offer banner, shown to men, stands above the tab: the tutorial's Done is not under it, and Done closes it.
        View banner = activity.binding.ilMainOffer.flMainOffer;
        View done = ((ViewGroup) dates[0].binding.hintLayout.tutorial.getChildAt(0)).getChildAt(0);
        Rect bannerRect = new Rect();
        Rect doneRect = new Rect();
        StubServerRule.await(() -> banner.getGlobalVisibleRect(bannerRect) && done.getGlobalVisibleRect(doneRect));
        assertTrue(banner.isShown() && done.isShown());
        assertFalse(Rect.intersects(bannerRect, doneRect));
        assertTrue(Tap.tap(activity, done));
        StubServerRule.await(() -> dates[0].binding.hintLayout.tutorial.getVisibility() == View.GONE);
        assertEquals(View.GONE, dates[0].binding.hintLayout.tutorial.getVisibility());

        // The main screen opened with the day's reward (the remote config's default): it goes first.
        assertEquals(DailyRewardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertCardAndButtonsReachable(dates[0]);
        // Chat opens the chat with the front card's user; call asks for camera and microphone and, allowed, opens the date notice for him. Neither votes.
        Intent[] shown = new Intent[1];
        assertTrue(Tap.tap(activity, dates[0].binding.getRoot().findViewById(R.id.chat_button)));
        StubServerRule.await(() -> (shown[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), shown[0].getComponent().getClassName());
        assertEquals(first.getUser().getId(), ((Contact) AppCache.gson.fromJson(Contact.class, shown[0].getStringExtra("contact"))).getUserID());
        assertTrue(Tap.tap(activity, dates[0].binding.getRoot().findViewById(R.id.call_button)));
        StubServerRule.await(() -> (shown[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shown[0].getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(CreditsConfig.PERMISSIONS, asked.requestedPermissions);
        shadowOf(BaseApplication.instance).grantPermissions(CreditsConfig.PERMISSIONS);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        StubServerRule.await(() -> (shown[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(VideoDateNoticeActivity.class.getName(), shown[0].getComponent().getClassName());
        assertEquals(first.getUser().getId(), ((Contact) shown[0].getParcelableExtra("extraContactForVideoCall")).getUserID());
        assertFalse(activity.isFinishing());
        assertSame(first, dates[0].getCurrentMeeting());

        assertTrue(Tap.tap(activity, dates[0].binding.getRoot().findViewById(R.id.like_button)));
        StubServerRule.await(() -> (shown[0] = shadowOf(activity).getNextStartedActivity()) != null, 1000);   // the poll's 5 s

        assertEquals("like", MainScreenTest.serverUser(first.getUser().getId()).getString("voted"));
        assertSame(dates[0], activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain));
        assertEquals(UserMatchActivity.class.getName(), shown[0].getComponent().getClassName());
        assertEquals(first.getUser().getId(), ((User) shown[0].getParcelableExtra("matchedUser")).getId());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void onAPhoneHisCardAndButtonsShow() throws Exception {
        assertCardAndButtonsReachable(datesTab("dates-phone-m"));
    }
}
