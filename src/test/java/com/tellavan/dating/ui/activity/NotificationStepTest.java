package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Declining push notifications on the notification step goes on to the next registration step. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStepTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    public static JSONObject call(String path, String body) throws Exception {
        return StubServerRule.call(path, body).getJSONObject("data");
    }

    /** Signs a new device in through the app's start, which caches its user. */
    public static void signIn(String device) throws Exception {
        StubServerRule.signIn(device);
    }

    public static Intent nextStarted(android.app.Activity from) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", next);
        return next;
    }

    @Test
    public void closeGoesOnToTheNextStep() throws Exception {
        signIn("notification-step");
        NotificationActivity step = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) step.findViewById(R.id.iv_back).getParent()).getChildAt(0).performClick();

        nextStarted(step);
        assertTrue(step.isFinishing());
    }
}
