package com.tellavan.dating.ui.activity.reward;

import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static com.tellavan.dating.api.StubServerRule.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityDailyRewardBinding;
import unnamed.DailyRewardViewModel;

/** The main screen, reached from the launcher, opens the daily reward, which claims today's reward on the server. */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static boolean rewardAvailable() throws Exception {
        return call("api/get-my-counters", null).getJSONObject("data").getBoolean("consistent_credits_reward_available");
    }

    @Test
    public void mainScreenOpensTheDailyRewardThatClaimsTodaysReward() throws Exception {
        launch();   // a new device: its account, then a woman's registration done on the server
        call("api/update-profile", "{\"gender\":\"F\",\"name\":\"Ann\",\"age\":30,\"hheight\":5,\"lat\":52.37,\"lng\":4.89}");
        call("api/set-avatar", "{\"avatar_id\":\"a01\"}");
        MainScreenTest.startFirebase();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        Intent reward = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(DailyRewardActivity.class.getName(), reward.getComponent().getClassName());

        DailyRewardActivity activity = Robolectric.buildActivity(DailyRewardActivity.class, reward).create().get();
        DailyRewardViewModel model = (DailyRewardViewModel) activity.delegate;
        assertEquals(1, model.currentDay);
        ((ActivityDailyRewardBinding) activity.binding).claimButton.performClick();
        await(() -> model.isClaimed);

        assertTrue(model.isClaimed);
        assertEquals(false, rewardAvailable());
    }
}
