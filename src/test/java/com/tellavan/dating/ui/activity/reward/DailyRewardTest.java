package com.tellavan.dating.ui.activity.reward;

import static com.tellavan.dating.api.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.LoadActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityCrystalsRewardBinding;
import unnamed.ActivityDailyRewardBinding;
import unnamed.AppCache;
import unnamed.DailyRewardViewModel;

/**
 * After the launcher's load, the daily reward screen (opened as the main screen opens it) claims
 * today's reward: the balance grows and the reopened screen shows the day claimed. The
 * registration bonus screen shows the counters' bonus and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static DailyRewardActivity open() {
        return Robolectric.buildActivity(DailyRewardActivity.class, DailyRewardActivity.createIntent("main")).create().get();
    }

    @Test
    public void claimedRewardShowsOnReopeningAndTheBalanceGrows() throws Exception {
        LoadActivity launcher = Robolectric.buildActivity(LoadActivity.class).setup().get();
        await(launcher::isFinishing);
        double balance = AppCache.instance.getCurrentUser().getCredits();
        DailyRewardActivity activity = open();
        DailyRewardViewModel model = (DailyRewardViewModel) activity.delegate;
        assertEquals(1, model.currentDay);
        assertFalse(model.isClaimed);

        ((ActivityDailyRewardBinding) activity.binding).claimButton.performClick();
        await(() -> model.endTimeMillis > 0);   // the reloaded counters reached the screen

        DailyRewardViewModel reopened = (DailyRewardViewModel) open().delegate;
        assertEquals(1, reopened.currentDay);
        assertTrue(reopened.isClaimed);
        assertEquals(balance + (Integer) model.rewardCounts.get(0), AppCache.instance.getCurrentUser().getCredits(), 1e-9);

        CrystalsRewardActivity bonus = Robolectric.buildActivity(CrystalsRewardActivity.class,
                CrystalsRewardActivity.createIntent()).setup().get();
        ActivityCrystalsRewardBinding bonusView = (ActivityCrystalsRewardBinding) bonus.binding;
        assertEquals(String.valueOf(AppCache.getCounters().getRegBonus()), bonusView.crystalsCount.getText().toString());
        bonusView.closeIcon.performClick();
        assertTrue(bonus.isFinishing());
    }
}
