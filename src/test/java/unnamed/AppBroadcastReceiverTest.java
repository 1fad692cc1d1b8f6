package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.manager.geolocation.GeoState;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the app's broadcast receiver does with the broadcasts it is registered for. */
@RunWith(RobolectricTestRunner.class)
public class AppBroadcastReceiverTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    public static final class ModeEvents {
        public final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onMode(LocationModeEvent event) {
            codes.add(event.code);
        }
    }

    @Test
    public void switchingLocationOffWhileTheMeetingScreenLocatesTellsTheNewMode() throws Exception {
        StubServerRule.signIn("receiver-location");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        MeetingActivity meeting = Robolectric.buildActivity(MeetingActivity.class).setup().get();
        meeting.onResult(null); // Play services: the location settings suit the request
        ModeEvents events = new ModeEvents();
        EventBus.getDefault().register(events);
        try {
            shadowOf(location).setLocationEnabled(false); // the system sends the mode change
            // The main looper runs on, its clock with it, until the screen tells the mode: a clean
            // run found no mode told after a single idle, which runs only what is due.
            StubServerRule.await(() -> !events.codes.isEmpty(), 20);

            assertEquals(List.of(GeoState.getGeoState(meeting).ordinal() + 1), events.codes);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
