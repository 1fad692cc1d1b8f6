package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGenderActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.Prefs;
import unnamed.TabooApiService;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Starts the launcher (with the intent that starts it, or none); the screen it opens (the blocked or reload one from the app's context). */
    private static Intent launched(Intent start) throws Exception {
        Robolectric.buildActivity(LoadActivity.class, start).setup();
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 1000);
        assertNotNull("the launcher opened no screen", next[0]);
        return next[0];
    }

    @Test
    public void launcherSignsInAndOpensTheFirstRegistrationStep() throws Exception {
        assertEquals(RegMasterGenderActivity.class.getName(), launched(null).getComponent().getClassName());

        // A deep link's refused secret is dropped and the device signs in alone.
        String id = AppCache.instance.getCurrentUser().getId();
        Prefs.putString("deep_user_id", id);
        Prefs.putString("deep_secret", "wrong");
        assertEquals(RegMasterGenderActivity.class.getName(), launched(null).getComponent().getClassName());
        assertNull(Prefs.getString("deep_secret", null));

        // A deep link's user id left without its secret: the device signs in alone.
        Prefs.putString("deep_user_id", id);
        assertEquals(RegMasterGenderActivity.class.getName(), launched(null).getComponent().getClassName());
        Prefs.putString("deep_user_id", null);

        // Once the server blocks the device's account, the launcher opens the blocked screen.
        StubServerRule.call("stub/ban", "{\"user_id\":\"" + id + "\"}");
        try {
            Intent blocked = launched(null);
            assertEquals(UserBlockedActivity.class.getName(), blocked.getComponent().getClassName());
            assertEquals(id, blocked.getStringExtra(UserBlockedActivity.EXTRA_USER_ID));
        } finally {
            StubServerRule.call("stub/ban", "{\"user_id\":\"" + id + "\",\"undo\":1}");
            BaseApplication.isUserBlocked = false;
        }

        // With the server unreachable, the launcher opens the reload screen once the sign-in's retries
        // are spent; when the network is back that screen starts the launcher again, which signs in.
        TabooApiService live = ApiClient.apiClientInstance.api;
        String address = System.getProperty("dating.server");
        System.setProperty("dating.server", "https://127.0.0.1:1/");
        ApiClient.apiClientInstance.api = new ApiClient().api;
        System.setProperty("dating.server", address);
        Intent reload;
        try {
            reload = launched(null);
        } finally {
            ApiClient.apiClientInstance.api = live;
        }
        assertEquals(ReloadOnErrorActivity.class.getName(), reload.getComponent().getClassName());
        Robolectric.buildActivity(ReloadOnErrorActivity.class, reload).setup();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Intent relaunched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoadActivity.class.getName(), relaunched.getComponent().getClassName());
        assertEquals(RegMasterGenderActivity.class.getName(), launched(relaunched).getComponent().getClassName());
    }
}
