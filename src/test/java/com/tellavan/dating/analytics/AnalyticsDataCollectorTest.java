package com.tellavan.dating.analytics;

import static com.tellavan.dating.api.StubServerRule.call;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.tellavan.dating.api.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app event goes to every analytics target, the app's own server among them. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsDataCollectorTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static int serverEvents() throws Exception {
        return call("stub/state", "{}").getJSONObject("data").getInt("client_events");
    }

    @Test
    public void eventIsRecordedByTheServer() throws Exception {
        StubServerRule.signIn("analytics-user");
        int before = serverEvents();
        Bundle params = new Bundle();
        params.putString("gift_id", "g1");

        AnalyticsDataCollector.sendEventToAll(RuntimeEnvironment.getApplication(), Event.GIFTS_SHOP_CLOSE, params);
        for (int i = 0; i < 100 && serverEvents() == before; i++) {
            Thread.sleep(50);
        }

        assertEquals(before + 1, serverEvents());
    }
}
