package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.fragment.meetings.MeetingsGeoFragment;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location step shows its prompt; declining it goes on to the next registration step. */
@RunWith(RobolectricTestRunner.class)
public class GeoMeetingStepTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void declineGoesOnToTheNextStep() throws Exception {
        NotificationStepTest.signIn("geo-step");
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        GeoMeetingActivity step = Robolectric.buildActivity(GeoMeetingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MeetingsGeoFragment prompt = (MeetingsGeoFragment) step.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
        prompt.binding.disableButton.performClick();

        NotificationStepTest.nextStarted(step);
        assertTrue(step.isFinishing());
    }
}
