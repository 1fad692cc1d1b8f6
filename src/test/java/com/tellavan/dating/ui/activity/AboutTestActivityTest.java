package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.questions.AboutTestAllQuestions;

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
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppRepository;
import unnamed.Prefs;

/** The about-test questionnaire, with its questions from the profile config the app loads. */
@RunWith(RobolectricTestRunner.class)
public class AboutTestActivityTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static JSONObject call(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(System.getProperty("dating.server") + path);
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(ApiClient.apiClientInstance.cookieHandler).build();
        try (Response response = client.newCall(request.build()).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    private static JSONObject about() {
        try {
            return call("api/get-user", null).getJSONObject("user").getJSONObject("about");
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void answersAreSavedOnTheServer() throws Exception {
        Prefs.putString("pref_cookie", call("api/authorize", "{\"android_id\":\"about-test\"}").getString("cookie"));
        new AppRepository(0).onCountersLoaded();
        await(() -> AppCache.instance.getAboutTestQuestions() != null);
        AboutTestActivity activity = Robolectric.buildActivity(AboutTestActivity.class).setup().get();
        AboutTestAllQuestions questions = AppCache.instance.getAboutTestQuestions();

        activity.onSelectedSingle(AboutTestActivity.AboutTestPage.YOU_IN, questions.youInTaboo.options.get(1));
        activity.onSelectedSingle(AboutTestActivity.AboutTestPage.DIET, questions.diet.options.get(2));
        activity.onCloseClick();
        await(activity::isFinishing);

        assertEquals(2, about().getJSONObject(AboutTestAllQuestions.TABOO_2_YOU_IN).getInt("id"));
        assertEquals(3, about().getJSONObject(AboutTestAllQuestions.TABOO_2_DIET).getInt("id"));
    }
}
