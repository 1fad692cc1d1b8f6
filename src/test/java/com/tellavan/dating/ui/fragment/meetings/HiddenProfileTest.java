package com.tellavan.dating.ui.fragment.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;
import com.tellavan.dating.ui.fragment.dates.MaleDatesFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiClient;
import unnamed.AppCache;

@RunWith(RobolectricTestRunner.class)
public class HiddenProfileTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void hiddenManShowsTheProfileAgainAndGetsHisDateBack() throws Exception {
        MainScreenTest.signIn("dates-hidden", "M");
        StubServerRule.call("api/set-avatar", "{\"avatar_id\":\"a01\"}");
        StubServerRule.call("api/update-settings", "{\"hidden_from_all\":true}");
        AppCache.saveSettingsData(((BaseResponse<SettingsData>) ApiClient.fetchNotifications().blockingGet()).getData());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.awaitSettled(activity);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_dates);
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof HiddenProfileFragment);

        HiddenProfileFragment fragment = (HiddenProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);

        fragment.getView().findViewById(R.id.btnShowProfile).performClick();
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof MaleDatesFragment);

        assertFalse(hiddenOnServer());
        assertEquals(1, StubServerRule.call("api/get-my-spot-light", "{}").getJSONObject("data").getJSONArray("spotlight").length());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof MaleDatesFragment);
    }

    private static boolean hiddenOnServer() {
        try {
            return StubServerRule.call("api/get-settings", "{}").getJSONObject("data").getBoolean("hidden_from_all");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
