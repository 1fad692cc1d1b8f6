package com.tellavan.dating.analytics;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.tellavan.dating.api.StubServerRule;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ApiClient;
import unnamed.Prefs;

/** An app event goes to every analytics target, the app's own server among them. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsDataCollectorTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static JSONObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("dating.server") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(ApiClient.apiClientInstance.cookieHandler).build();
        try (Response response = client.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private static int serverEvents() throws Exception {
        return post("stub/state", "{}").getJSONObject("data").getInt("client_events");
    }

    @Test
    public void eventIsRecordedByTheServer() throws Exception {
        JSONObject me = post("api/authorize", "{\"android_id\":\"analytics-user\"}").getJSONObject("data");
        Prefs.putString("pref_cookie", me.getString("cookie"));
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
