package com.tellavan.dating.ui.fragment.feed;

import static org.junit.Assert.assertTrue;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;
import com.tellavan.dating.ui.activity.ViewsActivityTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FeedTabTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void feedTabListsOtherUsers() throws Exception {
        MainScreenTest.signIn("feed-stories", "F");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServerRule.await(() -> activity.binding.navigation.getMenu().size() > 0);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_feed);
        FeedFragment[] feed = new FeedFragment[1];
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof FeedFragment
                && (feed[0] = (FeedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain)).adapter != null
                && feed[0].adapter.getItemCountWithoutEmpty() > 0);

        assertTrue(feed[0].adapter.getItemCountWithoutEmpty() > 0);
        ViewsActivityTest.assertOneRow(feed[0].binding.ilToolbar.feed.getRoot(), feed[0].binding.ilToolbar.feed.tvTitle);
    }

    @Test
    public void mensFeedListsWomenOnlineForCalls() throws Exception {
        MainScreenTest.signIn("feed-online", "M");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.awaitSettled(activity);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_feed);
        FeedOnlineFragment[] feed = new FeedOnlineFragment[1];
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof FeedOnlineFragment
                && (feed[0] = (FeedOnlineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain)).adapter != null
                && feed[0].adapter.getItemCountWithoutEmpty() > 0);

        assertTrue(feed[0].adapter.getItemCountWithoutEmpty() > 0);
    }
}
