package com.tellavan.dating.ui.fragment.dates;

import static org.junit.Assert.assertEquals;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatesVoteTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void likingTheFirstCardRecordsTheVoteOnTheServer() throws Exception {
        MainScreenTest.signIn("dates-like", "F");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServerRule.await(() -> activity.binding.navigation.getMenu().size() > 0);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_dates);
        FemaleDatesFragment[] dates = new FemaleDatesFragment[1];
        StubServerRule.await(() -> (dates[0] = (FemaleDatesFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.rlContainerMain)) != null && dates[0].getCurrentMeeting() != null);
        Meeting first = dates[0].getCurrentMeeting();

        dates[0].onLike();
        String id = first.getUser().getId();
        StubServerRule.await(() -> false);

        assertEquals("like", MainScreenTest.serverUser(id).getString("voted"));
    }
}
