package com.tellavan.dating.ui.activity.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.response.BaseResponse;
import com.google.gson.JsonElement;
import com.tellavan.dating.model.Counters;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ActivityDailyRewardBinding;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppRepository;
import unnamed.DailyRewardViewModel;
import unnamed.Prefs;

/** The daily reward screen, opened as the main screen opens it, claims today's reward on the server. */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static void signIn(String device) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("dating.server") + "api/authorize")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"android_id\":\"" + device + "\"}"))
                .build();
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(ApiClient.apiClientInstance.cookieHandler).build();
        try (Response response = client.newCall(request).execute()) {
            Prefs.putString("pref_cookie", new JSONObject(response.body().string()).getJSONObject("data").getString("cookie"));
        }
    }

    private static Counters serverCounters() {
        BaseResponse<JsonElement> response = (BaseResponse<JsonElement>) ApiClient.fetchFavorites().blockingGet();
        assertEquals(response.getMsg(), 0, response.getCode());
        return AppCache.gson.fromJson(response.getData(), Counters.class);
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void claimingTakesTodaysRewardOnTheServer() throws Exception {
        signIn("daily-reward");
        AppRepository.applyAppConfig(ApiClient.apiClientInstance.api.getAppConfig2(ApiClient.getCookie(), "android_sampleapp2")
                .blockingGet().getData());
        AppCache.saveCounters(serverCounters());
        DailyRewardActivity activity = Robolectric.buildActivity(DailyRewardActivity.class,
                DailyRewardActivity.createIntent("main")).create().get();
        DailyRewardViewModel model = (DailyRewardViewModel) activity.delegate;
        assertEquals(1, model.currentDay);

        ((ActivityDailyRewardBinding) activity.binding).claimButton.performClick();
        await(() -> model.isClaimed);

        assertTrue(model.isClaimed);
        assertEquals(false, serverCounters().isDailyRewardAvailable());
    }
}
