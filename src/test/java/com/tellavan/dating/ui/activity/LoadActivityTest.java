package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGenderActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void launcherSignsInAndOpensTheFirstRegistrationStep() throws InterruptedException {
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();

        Intent next = null;
        long end = System.currentTimeMillis() + 30_000L;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertNotNull("the launcher opened no screen", next);
        assertEquals(RegMasterGenderActivity.class.getName(), next.getComponent().getClassName());
    }
}
