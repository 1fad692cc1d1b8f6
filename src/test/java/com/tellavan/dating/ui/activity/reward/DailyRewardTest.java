package com.tellavan.dating.ui.activity.reward;

import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static com.tellavan.dating.api.StubServerRule.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityCrystalsRewardBinding;
import unnamed.ActivityDailyRewardBinding;
import unnamed.AppCache;
import unnamed.DailyRewardViewModel;
import unnamed.Prefs;

/**
 * The main screen, reached from the launcher, opens the daily reward, which claims today's reward:
 * the balance grows and the reopened screen shows the day claimed. The registration bonus screen
 * shows the counters' bonus and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void mainScreenOpensTheDailyRewardThatClaimsTodaysReward() throws Exception {
        launch();   // a new device: its account, then a woman's registration done on the server
        call("api/update-profile", "{\"gender\":\"F\",\"name\":\"Ann\",\"age\":30,\"hheight\":5,\"lat\":52.37,\"lng\":4.89}");
        call("api/set-avatar", "{\"avatar_id\":\"a01\"}");
        MainScreenTest.startFirebase();
        Intent start = launch();
        assertEquals(MainActivity.class.getName(), start == null ? null : start.getComponent().getClassName());
        await(() -> Prefs.getInt(-1, "rewards_daily_logic_cache") != -1);   // the config has come: the main screen picks the day's reward as it starts
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        Intent reward = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(DailyRewardActivity.class.getName(), reward.getComponent().getClassName());

        double balance = AppCache.instance.getCurrentUser().getCredits();
        DailyRewardActivity activity = Robolectric.buildActivity(DailyRewardActivity.class, reward).setup().get();
        DailyRewardViewModel model = (DailyRewardViewModel) activity.delegate;
        assertEquals(1, model.currentDay);
        assertFalse(model.isClaimed);
        assertFalse(((ActivityDailyRewardBinding) activity.binding).timerText.isShown());   // no countdown before a claim
        ((ActivityDailyRewardBinding) activity.binding).claimButton.performClick();
        await(() -> model.endTimeMillis > 0);   // the reloaded counters reached the screen

        DailyRewardActivity again = Robolectric.buildActivity(DailyRewardActivity.class, reward).setup().get();
        DailyRewardViewModel reopened = (DailyRewardViewModel) again.delegate;
        assertEquals(1, reopened.currentDay);
        assertTrue(reopened.isClaimed);
        TextView countdown = ((ActivityDailyRewardBinding) again.binding).timerText;   // the claimed day counts down to the next
        assertTrue(countdown.isShown() && countdown.getText().length() > 0);
        assertEquals(balance + (Integer) model.rewardCounts.get(0), AppCache.instance.getCurrentUser().getCredits(), 1e-9);

        CrystalsRewardActivity bonus = Robolectric.buildActivity(CrystalsRewardActivity.class,
                CrystalsRewardActivity.createIntent()).setup().get();
        ActivityCrystalsRewardBinding bonusView = (ActivityCrystalsRewardBinding) bonus.binding;
        assertEquals(String.valueOf(AppCache.getCounters().getRegBonus()), bonusView.crystalsCount.getText().toString());
        bonusView.closeIcon.performClick();
        assertTrue(bonus.isFinishing());
    }
}
