package com.tellavan.dating.ui.activity;

import static com.tellavan.dating.api.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.android.billingclient.api.PlayServicesPresent;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.ui.fragment.meetings.MeetingsGeoFragment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import unnamed.GeoInfoBinding;

/** The location step's prompt is reached by a finger at both sizes; allowing stores the device's fix on the server and goes on, closing or not allowing goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesPresent.class, GeoMeetingStepTest.PlayLocation.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.location"})
public class GeoMeetingStepTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Play services' location on the device: the settings suit, and an update request gets one fix. */
    @Implements(LocationServices.class)
    public static class PlayLocation {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        if (method.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback) {
                            Location fix = new Location("fused");
                            fix.setLatitude(48.8566);
                            fix.setLongitude(2.3522);
                            new Handler((Looper) args[2]).post(() ->
                                    ((LocationCallback) args[1]).onLocationResult(LocationResult.create(Collections.singletonList(fix))));
                        }
                        return Tasks.forResult(null);
                    });
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Activity activity) {
            return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(),
                    new Class<?>[] {SettingsClient.class}, (proxy, method, args) -> Tasks.forResult(null));
        }
    }

    /** Opens the location step and checks that a finger reaches its text, allow (Next) and the close X inside the window. */
    private static GeoMeetingActivity open(String device) throws Exception {
        NotificationStepTest.signIn(device);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        GeoMeetingActivity step = Robolectric.buildActivity(GeoMeetingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GeoInfoBinding prompt = prompt(step);
        String where = Tap.where(prompt.rootLayout.findViewById(R.id.tvGreetings)) + Tap.where(prompt.actionButton) + Tap.where(prompt.disableButton);
        assertFalse(where, where.matches(".*( hidden| 0px| OFF-SCREEN| partly-off).*"));
        assertTrue(Tap.hitAt(step, prompt.actionButton), Tap.hitAt(step, prompt.actionButton).startsWith("btnEnable"));
        assertTrue(Tap.hitAt(step, prompt.disableButton), Tap.hitAt(step, prompt.disableButton).startsWith("btnDisable"));
        return step;
    }

    private static GeoInfoBinding prompt(GeoMeetingActivity step) {
        return ((MeetingsGeoFragment) step.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain)).binding;
    }

    /** The user answers the system's location permission prompt after tapping allow. */
    private static void answerPermission(GeoMeetingActivity step, int answer) {
        ShadowActivity.PermissionsRequest asked = shadowOf(step).getLastRequestedPermission();
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] answers = new int[asked.requestedPermissions.length];
        Arrays.fill(answers, answer);
        step.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        shadowOf(step).getNextStartedActivity();   // the prompt
    }

    private static void goesOn(GeoMeetingActivity step) throws Exception {
        NotificationStepTest.nextStarted(step);
        assertTrue(step.isFinishing());
    }

    @Test
    public void allowingStoresTheFixAndGoesOnToTheNextStep() throws Exception {
        GeoMeetingActivity step = open("geo-step");
        assertTrue(Tap.tap(step, prompt(step).actionButton));
        answerPermission(step, PackageManager.PERMISSION_GRANTED);

        goesOn(step);
        JSONObject me = NotificationStepTest.call("api/get-user", null).getJSONObject("user");
        assertEquals(48.8566, me.getDouble("lat"), 1e-6);
        assertEquals(2.3522, me.getDouble("lng"), 1e-6);
    }

    /** At a tall phone: the close X goes on; allow, then "not now" in the system's prompt, goes on without a fix. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void closingOrNotAllowingGoesOnAtATallPhone() throws Exception {
        GeoMeetingActivity step = open("geo-step-close");
        assertTrue(Tap.tap(step, prompt(step).disableButton));
        goesOn(step);

        step = open("geo-step-not-now");
        assertTrue(Tap.tap(step, prompt(step).actionButton));
        answerPermission(step, PackageManager.PERMISSION_DENIED);
        goesOn(step);
        assertEquals(0.0, NotificationStepTest.call("api/get-user", null).getJSONObject("user").getDouble("lat"), 1e-6);
    }
}
