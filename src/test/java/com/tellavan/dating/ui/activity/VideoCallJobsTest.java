package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.ui.fragment.GiftsShopBottomSheetFragment;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.ContactViewModel;
import unnamed.Prefs;
import unnamed.VideoCallGiftController;
import unnamed.VideoPlayerManager;
import unnamed.VideoRouletteSession;

/** A video call from a contact, through the stand-in call engine and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallJobsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static final String PARTNER = "200001";

    private static JSONObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("dating.server") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(ApiClient.apiClientInstance.cookieHandler).build();
        try (Response response = client.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** Signs in as a man with the given credits; the app's get-user puts him in its cache. */
    private static void signInMan(String device, int credits) throws Exception {
        // The merged manifest's start-up provider would start WorkManager (the call-end worker's).
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(BaseApplication.instance, new Configuration.Builder().build());
        }
        JSONObject me = post("api/authorize", "{\"android_id\":\"" + device + "\"}").getJSONObject("data");
        Prefs.putString("pref_cookie", me.getString("cookie"));
        post("api/update-profile", "{\"gender\":\"M\",\"name\":\"Caller\",\"age\":30}");
        post("stub/credits", "{\"user_id\":\"" + me.getString("user_id") + "\",\"amount\":" + credits + "}");
        AppCache.instance.saveCurrentUser(ApiClient.apiClientInstance.api
                .getUserInfo(ApiClient.getCookie(), "android_client2").blockingGet().getData().getUser());
    }

    private static Contact partner() throws Exception {
        return contact(PARTNER);
    }

    private static Contact contact(String id) throws Exception {
        User user = ApiClient.apiClientInstance.api.getUserDataById(ApiClient.getCookie(), "android_client2", id)
                .execute().body().getData().getUser();
        return new Contact(user);
    }

    private static JSONArray calls() throws Exception {
        return post("stub/state", "{}").getJSONObject("data").getJSONArray("calls");
    }

    private static boolean recorded(String kind, String channel) {
        try {
            JSONArray calls = calls();
            for (int i = 0; i < calls.length(); i++) {
                JSONObject call = calls.getJSONObject(i);
                if (kind.equals(call.getString("kind")) && channel.equals(call.optString("channel"))) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts a call to PARTNER as the app does, and lets the partner's side join its channel. */
    private static VideoCallActivity connectedCall(String device) throws Exception {
        signInMan(device, 200);
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class,
                VideoCallActivity.createCallIntent(partner())).create().start().resume().get();
        VideoRouletteSession session = activity.delegate;
        await(() -> session.callId != null);
        partnerEngine = RtcEngine.create(BaseApplication.instance, "", new IRtcEngineEventHandler() { });
        partnerEngine.joinChannel(null, session.callId, "", Integer.parseInt(PARTNER));
        await(session.wasAnswered::get);
        return activity;
    }

    private static RtcEngine partnerEngine;

    @Test
    public void callFromAContactConnectsThroughTheEngineAndEnds() throws Exception {
        VideoCallActivity activity = connectedCall("video-call-man");
        VideoRouletteSession session = activity.delegate;
        String channel = session.callId;
        assertTrue(session.wasAnswered.get());

        partnerEngine.leaveChannel();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The call's end reaches the server (the call-end worker's update-channel-params).
        for (int i = 0; i < 4; i++) {   // WorkManager runs the worker on its own threads
            await(() -> recorded("update", channel));
        }
        assertTrue(recorded("call", channel));
        assertTrue(recorded("update", channel));
    }

    @Test
    public void giftSentFromTheCallShopIsPaidInCredits() throws Exception {
        VideoCallActivity activity = connectedCall("video-call-gift");
        VideoRouletteSession session = activity.delegate;
        // Opened as the call screen's gift button does.
        GiftsShopBottomSheetFragment shop = new GiftsShopBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("user_id_to", PARTNER);
        args.putString("channel_id", session.callId);
        args.putString("call_user_id_to", PARTNER);
        args.putString("call_user_id_from", AppCache.instance.getCurrentUser().getId());
        shop.setArguments(args);
        shop.show(activity.getSupportFragmentManager(), "gifts_shop_bottom_sheet_tag");
        shop.giftsListener = activity;
        await(() -> shop.viewModel != null && !((VideoCallGiftController) shop.viewModel).gifts.isEmpty());
        VideoCallGiftController gifts = (VideoCallGiftController) shop.viewModel;

        Gift gift = (Gift) gifts.gifts.get(0);
        for (Object each : gifts.gifts) {   // the cheapest: 200 credits pay for it
            gift = ((Gift) each).getPriceInt() < gift.getPriceInt() ? (Gift) each : gift;
        }
        gifts.sendGift(gift);
        await(() -> credits() < 200);

        assertEquals(200 - gift.getPriceInt(), credits(), 0.001);
        partnerEngine.leaveChannel();
    }

    private static double credits() {
        return ApiClient.apiClientInstance.api.getUserInfo(ApiClient.getCookie(), "android_client2")
                .blockingGet().getData().getUser().getCredits();
    }

    @Test
    public void calleeWithoutVideoCallsGetsTheUnavailableScreen() throws Exception {
        signInMan("video-call-unavailable", 200);
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class,
                VideoCallActivity.createCallIntent(contact("200002"))).create().start().resume().get();
        await(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoUnavailableActivity.class.getName(), next.getComponent().getClassName());
        VideoUnavailableActivity unavailable = Robolectric.buildActivity(VideoUnavailableActivity.class, next).create().get();
        assertEquals("200002", ((ContactViewModel) unavailable.delegate).contact.getUserID());
    }

    @Test
    public void videoMessagePlaysTheGivenUrl() throws Exception {
        String url = System.getProperty("dating.server") + "video/clip.mp4";
        Robolectric.buildActivity(VideoMessageActivity.class,
                new Intent(BaseApplication.instance, VideoMessageActivity.class).putExtra("videoUrl", url)).create();

        ExoPlayer player = VideoPlayerManager.getInstance().player;
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
