package com.tellavan.dating.analytics;

import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.LoadActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGenderActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.Prefs;

/**
 * A first start signs in with the install referrer that Play offers, and the screen the launcher
 * opens logs its event to the app's own server.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsDataCollectorTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** The event of that name the signed-in user sent to /api/client-event, or null. */
    private static JSONObject sentEvent(String name) {
        try {
            JSONArray events = call("stub/client-events", null).getJSONArray("data");
            for (int i = 0; i < events.length(); i++) {
                if (name.equals(events.getJSONObject(i).getString("name"))) {
                    return events.getJSONObject(i);
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void firstStartSendsTheReferrerAndTheScreensEvent() throws Exception {
        // The Play Store's install referrer service, as the device offers it.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 90000000;
        ServiceInfo service = new ServiceInfo();
        service.packageName = store.packageName;
        service.name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
        store.services = new ServiceInfo[] {service};
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);   // as on a device
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(store.packageName, service.name),
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", "utm_source=analytics-test");
                        return details;
                    }
                });

        Prefs.putString("pref_android_id", null);   // a new device: never signed in, with its own id
        AppUtils.fallbackDeviceId = "analytics-new-device";
        LoadActivity launcher = Robolectric.buildActivity(LoadActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertEquals("utm_source=analytics-test",
                call("stub/affiliate-ref", null).getJSONObject("data").getString("affiliate_ref"));

        assertEquals(RegMasterGenderActivity.class.getName(), next[0].getComponent().getClassName());
        Robolectric.buildActivity(RegMasterGenderActivity.class, next[0]).setup();
        await(() -> sentEvent("show_step_sex") != null);
        assertEquals(0, sentEvent("show_step_sex").getJSONObject("params").length());
    }
}
