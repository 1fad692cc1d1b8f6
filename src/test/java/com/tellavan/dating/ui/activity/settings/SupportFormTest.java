package com.tellavan.dating.ui.activity.settings;

import static com.tellavan.dating.api.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.SupportSource;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ApiClient;
import unnamed.Prefs;
import unnamed.SupportFormBinding;
import unnamed.SupportViewModel;

/** The support form opened from the crystal shop sends its message to the server. */
@RunWith(RobolectricTestRunner.class)
public class SupportFormTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static String call(String path, boolean jar) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("dating.server") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"android_id\":\"support-form\"}"))
                .build();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (jar) client.cookieJar(ApiClient.apiClientInstance.cookieHandler);
        try (Response response = client.build().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void sendingTheFormReachesTheServer() throws Exception {
        JSONObject me = new JSONObject(call("api/authorize", true)).getJSONObject("data");
        Prefs.putString("pref_cookie", me.getString("cookie"));
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class,
                SupportActivity.createIntent(RuntimeEnvironment.getApplication(), SupportSource.SHOP, null)).create().get();
        SupportViewModel form = (SupportViewModel) activity.delegate;
        SupportFormBinding binding = (SupportFormBinding) activity.binding;

        binding.messageInput.setText("My crystals did not arrive");
        binding.sendButton.performClick();
        await(() -> form.sent);

        assertTrue(form.sent);
        JSONArray feedback = new JSONObject(call("stub/state", false)).getJSONObject("data").getJSONArray("feedback");
        JSONObject last = feedback.getJSONObject(feedback.length() - 1);
        assertEquals(me.getString("user_id"), String.valueOf(last.get("user")));
        assertEquals("payments", last.getJSONObject("feedback").getString("category"));
        assertEquals("My crystals did not arrive", last.getJSONObject("feedback").getString("message"));
    }
}
