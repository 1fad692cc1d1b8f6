package com.tellavan.dating.ui.activity;

import static com.tellavan.dating.api.StubServerRule.callAs;
import static com.tellavan.dating.api.StubServerRule.signInWithProfile;
import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ExoPlayer;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.fragment.GiftsShopBottomSheetFragment;
import com.tellavan.dating.ui.view.customrecyclers.GiftsGridRecyclerView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.ContactViewModel;
import unnamed.CreditsConfig;
import unnamed.VideoCallBinding;
import unnamed.VideoCallGiftController;
import unnamed.VideoPlayerManager;
import unnamed.VideoRouletteSession;

/** Video calls, through the stand-in call engine and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallJobsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static String caller;

    /**
     * Signs in as a woman with no credits (the call price gate applies to men only); the app's
     * get-user puts her in its cache.
     */
    private static void signInWoman(String device) throws Exception {
        // The merged manifest's start-up provider would start WorkManager (the call-end worker's).
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(BaseApplication.instance, new Configuration.Builder().build());
        }
        signInWithProfile(device, "{\"gender\":\"F\",\"name\":\"Caller\",\"age\":30}");
    }

    private static Contact contact(String id) throws Exception {
        User user = ApiClient.apiClientInstance.api.getUserDataById(ApiClient.getCookie(), "android_client2", id)
                .execute().body().getData().getUser();
        return new Contact(user);
    }

    private static JSONArray calls() throws Exception {
        return call("stub/state", "{}").getJSONObject("data").getJSONArray("calls");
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

    private static int count(String kind, String user) throws Exception {
        int n = 0;
        JSONArray calls = calls();
        for (int i = 0; i < calls.length(); i++) {
            JSONObject call = calls.getJSONObject(i);
            if (kind.equals(call.getString("kind")) && (user.equals(call.optString("from")) || user.equals(call.optString("to")))) {
                n++;
            }
        }
        return n;
    }

    /**
     * A man calls the signed-in woman (she has no credits: the credit gate is for men); she gets the
     * call screen as the app opens it for a call message, answers, and his side joins the channel.
     */
    private static VideoCallActivity connectedCall(String device) throws Exception {
        signInWoman(device);
        JSONObject man = callAs("", "api/authorize", "{\"android_id\":\"" + device + "-caller\"}").getJSONObject("data");
        String cookie = man.getString("cookie");
        caller = man.getString("user_id");
        callAs(cookie, "api/update-profile", "{\"gender\":\"M\",\"name\":\"Caller\",\"age\":30}");
        String text = callAs(cookie, "api/send-video-call",
                "{\"user_id_to\":\"" + AppCache.instance.getCurrentUser().getId() + "\"}").getJSONObject("data").getString("message");
        String channel = new JSONObject(text.substring("__object:".length())).getString("channel");

        shadowOf(BaseApplication.instance).grantPermissions(CreditsConfig.PERMISSIONS);
        VideoCallActivity activity = opened(Robolectric.buildActivity(VideoCallActivity.class,
                VideoCallActivity.createChannelCallIntent(channel, caller)).create().start().resume().visible().get());
        await(() -> activity.delegate.partner != null);   // the caller is loaded while it rings
        VideoCallBinding ringing = (VideoCallBinding) activity.binding;
        reachable(activity, ringing.cameraIcon);   // the X
        reachable(activity, ringing.micIcon);
        assertTrue(Tap.tap(activity, ringing.micIcon));   // the answer button
        partnerEngine = RtcEngine.create(BaseApplication.instance, "", new IRtcEngineEventHandler() { });
        partnerEngine.joinChannel(null, channel, "", Integer.parseInt(caller));
        VideoRouletteSession session = activity.delegate;
        await(session.wasAnswered::get);
        return activity;
    }

    private static RtcEngine partnerEngine;

    /** The call screens the running test opened. */
    private static final List<VideoCallActivity> opened = new ArrayList<>();

    private static VideoCallActivity opened(VideoCallActivity screen) {
        opened.add(screen);
        return screen;
    }

    /**
     * The test's calls end with it, as they do with the process when a run ends: a released call keeps its credit
     * check and a live one its duration reports on their own threads, and its screen stays subscribed to the events
     * that check credits, which would act on every later test's user, session and call engine.
     */
    @After
    public void endCalls() {
        for (VideoCallActivity screen : opened) {
            if (EventBus.getDefault().isRegistered(screen)) {
                EventBus.getDefault().unregister(screen);
            }
            VideoRouletteSession session = screen.delegate;
            if (session != null && session.callTimer != null) {
                session.callTimer.cancel();
            }
            if (session != null && session.scheduler != null) {
                session.scheduler.shutdownNow();
            }
        }
        opened.clear();
    }

    /** The control is shown inside the window and a finger at its centre lands on it. */
    private static void reachable(Activity activity, View v) throws Exception {
        await(() -> v.isShown() && v.getHeight() > 0, 20);   // the screen shows it once the loads it waits on are in, and lays it out on a frame
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        View root = activity.getWindow().getDecorView();
        assertTrue(Tap.where(v) + " / " + Tap.hitAt(activity, v), v.isShown() && xy[1] >= 0
                && xy[1] + v.getHeight() <= root.getHeight() && xy[0] + v.getWidth() <= root.getWidth()
                && Tap.clickableAt(root, xy[0] + v.getWidth() / 2, xy[1] + v.getHeight() / 2) == v);
    }

    /**
     * At each size the call screen's controls lie in the window where a finger reaches them: ringing,
     * the answer icon and the X; answered, the X and the gift button; a call of a man without
     * credits, Cancel while it connects; a call from the roulette, its panel's back arrow.
     */
    @Test
    public void callScreenControlsAreReachableAtEachSize() throws Exception {
        for (String size : new String[] {"w320dp-h470dp", "w360dp-h800dp", "w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            VideoCallActivity answered = connectedCall("video-call-" + size);
            VideoCallBinding binding = (VideoCallBinding) answered.binding;
            reachable(answered, binding.cameraIcon);
            reachable(answered, binding.chatPanel.giftButton);
            partnerEngine.leaveChannel();

            String callee = AppCache.instance.getCurrentUser().getId();
            signInWithProfile("video-call-stub-" + size, "{\"gender\":\"M\",\"name\":\"Caller\",\"age\":30}");
            VideoCallActivity stub = opened(Robolectric.buildActivity(VideoCallActivity.class,
                    VideoCallActivity.createCallIntent(contact(callee))).setup().get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));   // it connects
            reachable(stub, ((VideoCallBinding) stub.binding).actionText);   // Cancel

            VideoCallActivity roulette = opened(Robolectric.buildActivity(VideoCallActivity.class, new Intent(BaseApplication.instance,
                    VideoCallActivity.class).putExtra("extraRouletteCall", true).putExtra("extraUserToForCall",
                    AppCache.instance.getCurrentUser())).setup().get());
            assertTrue(((VideoCallBinding) roulette.binding).roulettePanel.getRoot().isShown());
            reachable(roulette, roulette.findViewById(R.id.iv_back_arrow));
        }
    }

    @Test
    public void incomingCallConnectsThroughTheEngineAndEnds() throws Exception {
        VideoCallActivity activity = connectedCall("video-call-callee");
        VideoRouletteSession session = activity.delegate;
        String channel = session.callId;
        assertTrue(session.wasAnswered.get());
        assertTrue(recorded("call", channel));   // she is on the channel of his call
        await(() -> recorded("start", channel));   // her side reports the start of that call, no new call
        assertTrue(recorded("start", channel));
        assertEquals(1, count("call", caller));
        // The partner's sensitive-content picture has its placeholder until the blurred picture comes.
        assertTrue(((VideoCallBinding) activity.binding).premiumIcon.getDrawable() != null);

        partnerEngine.leaveChannel();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /** Her side's reports of the call's duration on the channel. */
    private static int durationReports(String channel) throws Exception {
        int n = 0;
        JSONArray calls = calls();
        for (int i = 0; i < calls.length(); i++) {
            JSONObject call = calls.getJSONObject(i);
            if ("update".equals(call.getString("kind")) && channel.equals(call.optString("channel"))) {
                n++;
            }
        }
        return n;
    }

    /** Runs the main looper until she has sent n duration reports or the seconds have passed. */
    private static void awaitReports(String channel, int n, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end && durationReports(channel) < n) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * His side drops and joins the channel again while hers stays in the call: each join reports the
     * duration at once, and then she reports it once every 10 s, not once more for each join.
     */
    @Test
    public void callerRejoiningTheChannelKeepsOneDurationReportEvery10s() throws Exception {
        VideoCallActivity activity = connectedCall("video-call-rejoin");
        String channel = activity.delegate.callId;
        RtcEngine again = RtcEngine.create(BaseApplication.instance, "", new IRtcEngineEventHandler() { });
        again.joinChannel(null, channel, "", Integer.parseInt(caller));   // he is back before he counts as gone
        awaitReports(channel, 2, 5);
        assertEquals(2, durationReports(channel));
        awaitReports(channel, 3, 15);   // the next report, 10 s on
        assertEquals(3, durationReports(channel));
        awaitReports(channel, 4, 5);
        assertEquals(3, durationReports(channel));   // no second round of reports
        again.leaveChannel();
        partnerEngine.leaveChannel();
    }

    /** A finger on the call's gift button opens the gift sheet; it returns the sheet's first gift. */
    private static View giftInTheShop(VideoCallActivity activity) throws Exception {
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(Tap.tap(activity, ((VideoCallBinding) activity.binding).chatPanel.giftButton));
        await(() -> fragments.findFragmentByTag("gifts_shop_bottom_sheet_tag") != null);
        GiftsShopBottomSheetFragment shop = (GiftsShopBottomSheetFragment) fragments.findFragmentByTag("gifts_shop_bottom_sheet_tag");
        await(() -> shop.viewModel != null && !((VideoCallGiftController) shop.viewModel).gifts.isEmpty());
        GiftsGridRecyclerView grid = shop.requireDialog().findViewById(R.id.rv_gifts);   // the grid in the shown sheet
        await(() -> grid.getHeight() > 0 && grid.getChildCount() > 0);   // the sheet shows its gifts
        View gift = grid.getChildAt(0);
        assertTrue(gift.isShown() && gift.getHeight() > 0 && gift.getBottom() <= grid.getHeight());
        return gift;
    }

    /** A finger where v is drawn, on the window whose root is given (the sheet's, over the call's). */
    private static void fingerOn(View window, View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + v.getWidth() / 2f, xy[1] + v.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void giftFromTheCallShopWithoutCreditsOpensTheCrystalShop() throws Exception {
        VideoCallActivity activity = connectedCall("video-call-gift");
        View gift = giftInTheShop(activity);
        fingerOn(gift.getRootView(), gift);   // she taps the first gift; she has no credits: no order is made

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CrystalsShopActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extraFromGift", false));
        assertEquals(0, credits(), 0.001);

        // With credits (the app loads her again as it signs her in) her tap on the gift in the open sheet
        // sends it, and a second gift goes the same way.
        call("stub/credits?user_id=" + AppCache.instance.getCurrentUser().getId() + "&credits=100000", "{}");
        signInWoman("video-call-gift");
        LottieAnimationView sent = ((VideoCallBinding) activity.binding).giftAnimation;
        int[] played = new int[1];
        sent.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                played[0]++;
            }
        });
        for (int paid = 1; paid <= 2; paid++) {
            double before = credits();
            if (paid == 2) {
                gift = giftInTheShop(activity);   // the sheet closed with the first gift: the gift button opens it again
            }
            fingerOn(gift.getRootView(), gift);
            int gifts = paid;
            await(() -> played[0] == gifts && sent.getVisibility() == View.GONE, 100);   // gift_sent played to its end
            assertTrue("gift " + paid + " played " + played[0], played[0] == paid && sent.getComposition() != null);
            assertTrue(credits() < before);   // the order was confirmed and paid
            assertEquals(credits(), AppCache.instance.getCurrentUser().getCredits(), 0.001);   // the app reloaded her
        }
        // The sent gift's icon shows on the call screen and bounced.
        ImageView icon = ((VideoCallBinding) activity.binding).shopIcon;
        int[] xy = new int[2];
        icon.getLocationInWindow(xy);
        assertTrue(Tap.where(icon), icon.isShown() && icon.getHeight() > 0 && icon.getDrawable() != null
                && xy[1] >= 0 && xy[1] + icon.getHeight() <= icon.getRootView().getHeight());
        assertTrue(shadowOf(icon).getAnimations().get(0) instanceof ScaleAnimation);   // R.anim.bounce_anim
        assertTrue(shadowOf(icon).getAnimations().get(0).hasStarted());
        partnerEngine.leaveChannel();
    }

    private static double credits() {
        return ApiClient.apiClientInstance.api.getUserInfo(ApiClient.getCookie(), "android_client2")
                .blockingGet().getData().getUser().getCredits();
    }

    /** A woman's call to a contact is never placed (the app places men's): she gets the unavailable screen. */
    @Test
    public void callFromAWomanGetsTheUnavailableScreen() throws Exception {
        signInWoman("video-call-unavailable");
        VideoCallActivity activity = opened(Robolectric.buildActivity(VideoCallActivity.class,
                VideoCallActivity.createCallIntent(contact("200002"))).create().start().resume().get());
        await(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoUnavailableActivity.class.getName(), next.getComponent().getClassName());
        VideoUnavailableActivity unavailable = Robolectric.buildActivity(VideoUnavailableActivity.class, next).create().get();
        assertEquals("200002", ((ContactViewModel) unavailable.delegate).contact.getUserID());
    }

    @Test
    public void videoMessagePlaysTheGivenUrl() throws Exception {
        String url = System.getProperty("dating.server") + "video/clip.mp4";
        VideoMessageActivity screen = Robolectric.buildActivity(VideoMessageActivity.class,
                new Intent(BaseApplication.instance, VideoMessageActivity.class).putExtra("videoUrl", url)).setup().get();

        ExoPlayer player = VideoPlayerManager.getInstance().player;
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The X closes the player.
        View close = screen.findViewById(R.id.ib_close);
        await(close::hasOnClickListeners);
        close.performClick();
        assertTrue(screen.isFinishing());
    }
}
