package com.tellavan.dating.ui.fragment.dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;
import com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesMeetingsAdapter;

import java.lang.reflect.Field;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TouchHelper;

/** Date cards swiped through the dates tab's swipe helper. */
@RunWith(RobolectricTestRunner.class)
public class DatesSwipeTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Opens the dates tab as a woman and waits for its front card. */
    private static FemaleDatesFragment datesTab(String device) throws Exception {
        MainScreenTest.signIn(device, "F");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServerRule.await(() -> activity.binding.navigation.getMenu().size() > 0);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_dates);
        FemaleDatesFragment[] dates = new FemaleDatesFragment[1];
        StubServerRule.await(() -> (dates[0] = (FemaleDatesFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.rlContainerMain)) != null && dates[0].getCurrentMeeting() != null
                && dates[0].binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return dates[0];
    }

    /** The item-touch callback the tab attached to its cards. */
    private static ItemTouchHelper.Callback swipeCallback(RecyclerView cards) throws Exception {
        for (int i = 0; i < cards.getItemDecorationCount(); i++) {
            if (cards.getItemDecorationAt(i) instanceof TouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(cards.getItemDecorationAt(i));
            }
        }
        return null;
    }

    @Test
    public void swipingTheFrontCardLeftRecordsADislikeOnTheServer() throws Exception {
        FemaleDatesFragment dates = datesTab("dates-swipe");
        RecyclerView cards = dates.binding.recyclerView;
        Meeting front = dates.getCurrentMeeting();

        swipeCallback(cards).onSwiped(cards.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        StubServerRule.await(() -> false);

        assertEquals("dislike", MainScreenTest.serverUser(front.getUser().getId()).getString("voted"));
    }

    /** The front card has height and lies in the window above the tab bar, and a finger at each button's centre, in one row, reaches it. */
    static void assertCardAndButtonsReachable(MainActivity activity, RecyclerView cards, View... buttons) {
        int[] bar = new int[2];
        activity.binding.navigation.getLocationInWindow(bar);
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        int[] xy = new int[2];
        card.getLocationInWindow(xy);
        assertTrue(Tap.where(card), card.isShown() && card.getHeight() > 0 && xy[1] >= 0 && xy[1] + card.getHeight() <= bar[1]);
        String row = Tap.row(buttons);
        assertTrue(row, row.endsWith("one row=true"));
        for (View button : buttons) {
            assertEquals(row, Tap.name(button) + " " + button.getWidth() + "x" + button.getHeight(), Tap.hitAt(activity, button));
        }
    }

    @Test
    public void theCardAndTheFourButtonsShowAboveTheTabBarAndLikeRecordsALike() throws Exception {
        FemaleDatesFragment dates = datesTab("dates-buttons");
        MainActivity activity = (MainActivity) dates.getActivity();
        Meeting front = dates.getCurrentMeeting();
        assertCardAndButtonsReachable(activity, dates.binding.recyclerView,
                dates.binding.buttonThird, dates.binding.buttonSecond, dates.binding.buttonFirst, dates.binding.buttonFourth);

        assertTrue(Tap.tap(activity, dates.binding.buttonFourth));
        StubServerRule.await(() -> false);

        assertEquals("like", MainScreenTest.serverUser(front.getUser().getId()).getString("voted"));
        assertSame(dates, activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void onAPhoneTheCardAndTheFourButtonsShow() throws Exception {
        FemaleDatesFragment dates = datesTab("dates-phone");
        assertCardAndButtonsReachable((MainActivity) dates.getActivity(), dates.binding.recyclerView,
                dates.binding.buttonThird, dates.binding.buttonSecond, dates.binding.buttonFirst, dates.binding.buttonFourth);
    }

    @Test
    public void draggingACardRightShowsItsLikedLabelUntilItIsLetGo() throws Exception {
        RecyclerView cards = datesTab("dates-drag").binding.recyclerView;
        DatesMeetingsAdapter.MeetingViewHolder card = (DatesMeetingsAdapter.MeetingViewHolder) cards.findViewHolderForAdapterPosition(0);
        ItemTouchHelper.Callback callback = swipeCallback(cards);

        callback.onChildDraw(new Canvas(), cards, card, cards.getMeasuredWidth() / 2f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        assertEquals(View.VISIBLE, card.itemBinding.llSwipeBackground.getVisibility());
        assertEquals(View.VISIBLE, card.itemBinding.textLiked.getVisibility());
        assertEquals("Liked", card.itemBinding.textLiked.getText().toString());
        assertEquals(View.INVISIBLE, card.itemBinding.textPassed.getVisibility());

        callback.clearView(cards, card);
        assertEquals(View.GONE, card.itemBinding.llSwipeBackground.getVisibility());
    }

    @Test
    public void theLocationSwitchAsksForLocationAndTheClosedTutorialStaysClosed() throws Exception {
        FemaleDatesFragment dates = datesTab("dates-tutorial");
        MainActivity activity = (MainActivity) dates.getActivity();
        // No location permission: the switch, inside its panel, is off, and a tap asks for it.
        assertSame(dates.binding.rippleSearch, dates.binding.swNotifications.getParent());
        assertEquals(View.VISIBLE, dates.binding.rippleSearch.getVisibility());
        assertFalse(dates.binding.swNotifications.isChecked());
        dates.binding.swNotifications.performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(BaseApplication.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // The first launch's tutorial, closed with Done, stays closed when the tab comes back.
        ViewGroup tutorial = dates.binding.tutorialBinding.tutorial;
        StubServerRule.await(() -> tutorial.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        ((ViewGroup) tutorial.getChildAt(0)).getChildAt(0).performClick();
        activity.binding.navigation.setSelectedItemId(R.id.navigation_messages);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_dates);
        FemaleDatesFragment[] back = new FemaleDatesFragment[1];
        StubServerRule.await(() -> (back[0] = (FemaleDatesFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.rlContainerMain)) != dates && back[0].isResumed() && !back[0].binding.f());
        assertEquals(View.GONE, back[0].binding.tutorialBinding.tutorial.getVisibility());
        assertEquals(View.GONE, back[0].binding.rippleSearch.getVisibility());
    }
}
