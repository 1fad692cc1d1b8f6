package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGenderActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppCache;
import unnamed.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Starts the launcher; the screen it opens (the blocked one from the app's context), or null. */
    private static Intent launched() throws Exception {
        Robolectric.buildActivity(LoadActivity.class).setup();
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 1000);
        assertNotNull("the launcher opened no screen", next[0]);
        return next[0];
    }

    @Test
    public void launcherSignsInAndOpensTheFirstRegistrationStep() throws Exception {
        assertEquals(RegMasterGenderActivity.class.getName(), launched().getComponent().getClassName());

        // A deep link's refused secret is dropped and the device signs in alone.
        String id = AppCache.instance.getCurrentUser().getId();
        Prefs.putString("deep_user_id", id);
        Prefs.putString("deep_secret", "wrong");
        assertEquals(RegMasterGenderActivity.class.getName(), launched().getComponent().getClassName());
        assertNull(Prefs.getString("deep_secret", null));

        // Once the server blocks the device's account, the launcher opens the blocked screen.
        StubServerRule.call("stub/ban", "{\"user_id\":\"" + id + "\"}");
        try {
            Intent blocked = launched();
            assertEquals(UserBlockedActivity.class.getName(), blocked.getComponent().getClassName());
            assertEquals(id, blocked.getStringExtra(UserBlockedActivity.EXTRA_USER_ID));
        } finally {
            StubServerRule.call("stub/ban", "{\"user_id\":\"" + id + "\",\"undo\":1}");
            BaseApplication.isUserBlocked = false;
        }
    }
}
