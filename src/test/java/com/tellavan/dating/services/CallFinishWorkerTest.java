package com.tellavan.dating.services;

import static com.tellavan.dating.api.StubServerRule.callAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.VideoCallActivity;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AppCache;
import unnamed.CreditsConfig;
import unnamed.VideoCallBinding;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/** The call-finish worker reports the end of a call she gets to the server: cancelled unanswered, else finished. */
@RunWith(RobolectricTestRunner.class)
public class CallFinishWorkerTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Before
    public void testWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(BaseApplication.instance);
    }

    @After
    public void appWorkManager() throws Exception {
        appWorkManagerBack();
    }

    /** After a test on the test driver (TimeChangeReceiverTest's too). */
    public static void appWorkManagerBack() throws Exception {
        // The call screen's poll answer, handled on an io thread, is delivered on the main looper before the
        // sandbox resets it: a dropped EventBus main-thread post would hold back every later one.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        WorkManagerImpl.setDelegate(null);   // other classes in this sandbox get the app's WorkManager back
    }

    private static String caller, channel;
    /** His side of an answered call: a second engine on its channel. */
    public static RtcEngine partner;

    /** A man calls the signed-in woman: her call screen rings, as the app opens it for his call message. */
    private static ActivityController<VideoCallActivity> ringingCall(String device) throws Exception {
        StubServerRule.signInWithProfile(device, "{\"gender\":\"F\",\"name\":\"Callee\",\"age\":30}");
        JSONObject man = callAs("", "api/authorize", "{\"android_id\":\"" + device + "-caller\"}").getJSONObject("data");
        caller = man.getString("user_id");
        callAs(man.getString("cookie"), "api/update-profile", "{\"gender\":\"M\",\"name\":\"Caller\",\"age\":30}");
        String text = callAs(man.getString("cookie"), "api/send-video-call",
                "{\"user_id_to\":\"" + AppCache.instance.getCurrentUser().getId() + "\"}").getJSONObject("data").getString("message");
        channel = new JSONObject(text.substring("__object:".length())).getString("channel");

        shadowOf(BaseApplication.instance).grantPermissions(CreditsConfig.PERMISSIONS);
        ActivityController<VideoCallActivity> controller = Robolectric.buildActivity(VideoCallActivity.class,
                VideoCallActivity.createChannelCallIntent(channel, caller)).create().start().resume();
        StubServerRule.await(() -> controller.get().delegate.partner != null);   // the caller is loaded
        return controller;
    }

    /** She answers the ringing call and his side joins its channel: the call is connected. */
    public static ActivityController<VideoCallActivity> answeredCall(String device) throws Exception {
        ActivityController<VideoCallActivity> controller = ringingCall(device);
        ((VideoCallBinding) controller.get().binding).micIcon.performClick();   // the answer button
        partner = RtcEngine.create(BaseApplication.instance, "", new IRtcEngineEventHandler() { });
        partner.joinChannel(null, channel, "", Integer.parseInt(caller));
        StubServerRule.await(controller.get().delegate.wasAnswered::get);
        return controller;
    }

    /** She hangs up the ringing call screen without answering (blockCaller: his account is blocked first). */
    private static void callHungUpUnanswered(String device, boolean blockCaller) throws Exception {
        ActivityController<VideoCallActivity> controller = ringingCall(device);
        if (blockCaller) {
            StubServerRule.call("stub/ban?user_id=" + caller, "{}");
        }
        ((VideoCallBinding) controller.get().binding).actionButton.performClick();   // hang up
        controller.pause().stop().destroy();
    }

    /** The report of the call on channel that the server stored last. */
    public static JSONObject update() throws Exception {
        for (WorkInfo report : WorkManager.getInstance(BaseApplication.instance)
                .getWorkInfosByTag(VideoCallFinishWorker.class.getName()).get()) {   // a call screen left by another test may report too
            WorkManagerTestInitHelper.getTestDriver(BaseApplication.instance).setAllConstraintsMet(report.getId());
        }
        JSONObject update = null;
        JSONArray calls = StubServerRule.call("stub/state", "{}").getJSONObject("data").getJSONArray("calls");
        for (int i = 0; i < calls.length(); i++) {
            if ("update".equals(calls.getJSONObject(i).getString("kind")) && channel.equals(calls.getJSONObject(i).getString("channel")))
                update = calls.getJSONObject(i).getJSONObject("update");
        }
        return update;
    }

    private static WorkInfo report() throws Exception {
        return WorkManager.getInstance(BaseApplication.instance)
                .getWorkInfosByTag(VideoCallFinishWorker.class.getName()).get().get(0);
    }

    @Test
    public void incomingCallHungUpUnansweredIsReportedCancelled() throws Exception {
        callHungUpUnanswered("call-finish", false);
        JSONObject update = update();
        assertTrue(String.valueOf(update), update != null && update.getBoolean("canceled"));
        assertEquals(WorkInfo.State.SUCCEEDED, report().getState());
    }

    /** She answers; his side hangs up after a second: finished, with its duration. */
    @Test
    public void answeredCallIsReportedFinishedWithItsDuration() throws Exception {
        ActivityController<VideoCallActivity> controller = answeredCall("call-finish-answered");
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));   // the call's clock
        partner.leaveChannel();
        StubServerRule.await(controller.get()::isFinishing);
        controller.pause().stop().destroy();

        JSONObject update = update();
        assertTrue(String.valueOf(update), update != null && update.getBoolean("finished")
                && !update.optBoolean("canceled") && update.getInt("duration") >= 1);
    }

    /** The server refuses the report (the caller is blocked): it is retried, and given up at the third attempt. */
    @Test
    public void refusedReportIsTriedThreeTimes() throws Exception {
        callHungUpUnanswered("call-finish-refused", true);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(BaseApplication.instance);
        for (int attempt = 0; attempt < 2; attempt++) {
            driver.setAllConstraintsMet(report().getId());
            driver.setInitialDelayMet(report().getId());   // a retry's back-off
        }
        assertEquals("attempts " + report().getRunAttemptCount(), WorkInfo.State.ENQUEUED, report().getState());

        driver.setAllConstraintsMet(report().getId());
        driver.setInitialDelayMet(report().getId());
        assertEquals("attempts " + report().getRunAttemptCount(), WorkInfo.State.FAILED, report().getState());
    }
}
