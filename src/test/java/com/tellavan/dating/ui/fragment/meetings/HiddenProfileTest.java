package com.tellavan.dating.ui.fragment.meetings;

import static org.junit.Assert.assertFalse;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;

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
    public void hiddenUserSeesTheHiddenNoticeAndShowsTheProfileAgain() throws Exception {
        MainScreenTest.signIn("dates-hidden", "F");
        StubServerRule.call("api/update-settings", "{\"hidden_from_all\":true}");
        AppCache.saveSettingsData(((BaseResponse<SettingsData>) ApiClient.fetchNotifications().blockingGet()).getData());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServerRule.await(() -> activity.binding.navigation.getMenu().size() > 0);
        activity.binding.navigation.setSelectedItemId(R.id.navigation_dates);
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) != null);

        HiddenProfileFragment fragment = (HiddenProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);

        fragment.getView().findViewById(R.id.btnShowProfile).performClick();
        StubServerRule.await(() -> !hiddenOnServer());
        assertFalse(hiddenOnServer());
    }

    private static boolean hiddenOnServer() {
        try {
            return StubServerRule.call("api/get-settings", "{}").getJSONObject("data").getBoolean("hidden_from_all");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
