package com.tellavan.dating.ui.activity.settings;

import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.DeleteData;
import com.tellavan.dating.model.server.SettingsData;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.DeleteAccountFragment2;
import unnamed.MyAccountFragment;
import unnamed.SettingsFragment;
import unnamed.UnitsSettingsBinding;

/** Settings (show profile), my account (login id) and account deletion against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static SettingsData serverSettings() {
        return ((BaseResponse<SettingsData>) ApiClient.fetchNotifications().blockingGet()).getData();
    }

    @Test
    public void hidingTheProfileIsSavedOnTheServer() throws Exception {
        signIn("settings-hide");
        AppCache.saveSettingsData(serverSettings());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();
        SettingsFragment settings = (SettingsFragment) activity.delegate;

        settings.applyHidden(((UnitsSettingsBinding) activity.binding).showProfileSwitch, false);
        await(() -> !settings.hidden);

        assertTrue(serverSettings().isHiddenFromAll());
    }

    @Test
    public void accountSwitchShowsTheLoginIdAndSecret() throws Exception {
        JSONObject me = signIn("settings-account");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).create().get();
        MyAccountFragment account = (MyAccountFragment) activity.delegate;

        account.onCheckedChanged(new SwitchCompat(activity), true);
        await(() -> account.notificationsEnabled);

        assertEquals(me.getString("user_id"), account.firstName);
        assertEquals(me.getString("secret"), account.lastName);
    }

    @Test
    public void deletingTheMessagesClosesTheDeleteScreen() throws Exception {
        signIn("settings-delete");
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).create().get();
        assertFalse(activity.isFinishing());

        ((DeleteAccountFragment2) activity.delegate).requestDeletion(3, DeleteData.createDeleteMessagesAndChatsData());
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
    }
}
