package com.tellavan.dating.ui.fragment.chat_roulette_ftf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;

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
import unnamed.Prefs;
import unnamed.RouletteSearchController;

/** The roulette tab and the roulette search against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RouletteJobsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static void post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("dating.server") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(ApiClient.apiClientInstance.cookieHandler).build();
        try (Response response = client.newCall(request).execute()) {
            JSONObject body = new JSONObject(response.body().string());
            if (path.equals("api/authorize")) {
                Prefs.putString("pref_cookie", body.getJSONObject("data").getString("cookie"));
            }
        }
    }

    /** Signs in as a man (the app's get-user fills its cache). */
    private static void signInMan(String device) throws Exception {
        post("api/authorize", "{\"android_id\":\"" + device + "\"}");
        post("api/update-profile", "{\"gender\":\"M\",\"name\":\"Roulette\",\"age\":30}");
        AppCache.instance.saveCurrentUser(ApiClient.apiClientInstance.api
                .getUserInfo(ApiClient.getCookie(), "android_client2").blockingGet().getData().getUser());
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rouletteTabOpensTheSearchOnceNoticeAndPermissionsAreDone() throws Exception {
        signInMan("roulette-tab");
        shadowOf(BaseApplication.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppCache.instance.setVideoNoticeShown(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRouletteAndFTFFragment tab = new ChatRouletteAndFTFFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        tab.onRouletteClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatRouletteSearchingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", tab.mViewModel.credits);
    }

    @Test
    public void rouletteSearchShowsUsersAvailableForCalls() throws Exception {
        for (int i = 0; i < 3; i++) {   // more callers online: the search waits for five
            post("api/authorize", "{\"android_id\":\"roulette-online-" + i + "\"}");
        }
        signInMan("roulette-search");
        ChatRouletteSearchingActivity search = Robolectric.buildActivity(ChatRouletteSearchingActivity.class)
                .setup().get();
        RouletteSearchController controller = (RouletteSearchController) search.delegate;
        await(() -> controller.currentUser != null);

        assertNotNull(controller.currentUser);
    }
}
