package com.tellavan.dating.ui.activity.reward;

import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.response.BaseResponse;
import com.google.gson.JsonElement;
import com.tellavan.dating.model.Counters;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityDailyRewardBinding;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.DailyRewardViewModel;

/** The daily reward screen, opened as the main screen opens it, claims today's reward on the server. */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static Counters serverCounters() {
        BaseResponse<JsonElement> response = (BaseResponse<JsonElement>) ApiClient.fetchFavorites().blockingGet();
        assertEquals(response.getMsg(), 0, response.getCode());
        return AppCache.gson.fromJson(response.getData(), Counters.class);
    }

    @Test
    public void claimingTakesTodaysRewardOnTheServer() throws Exception {
        signIn("daily-reward");
        DailyRewardActivity activity = Robolectric.buildActivity(DailyRewardActivity.class,
                DailyRewardActivity.createIntent("main")).create().get();
        DailyRewardViewModel model = (DailyRewardViewModel) activity.delegate;
        assertEquals(1, model.currentDay);

        ((ActivityDailyRewardBinding) activity.binding).claimButton.performClick();
        await(() -> model.isClaimed);

        assertTrue(model.isClaimed);
        assertEquals(false, serverCounters().isDailyRewardAvailable());
    }
}
