package com.tellavan.dating.videocall;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.services.CallFinishWorkerTest;
import com.tellavan.dating.ui.activity.VideoCallActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/** A clock change reaches the call screen through the manifest's receiver and ends the call. */
@RunWith(RobolectricTestRunner.class)
public class TimeChangeReceiverTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Before
    public void testWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(BaseApplication.instance);
    }

    @After
    public void appWorkManager() throws Exception {
        CallFinishWorkerTest.appWorkManagerBack();
    }

    /** The clock is set during an answered call after 3 s: the call screen ends it, reported finished with its 3 s. */
    @Test
    public void timeSetDuringAnAnsweredCallEndsItReportedFinished() throws Exception {
        ActivityController<VideoCallActivity> controller = CallFinishWorkerTest.answeredCall("time-change");

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));   // the call lasts 3 s
        BaseApplication.instance.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        StubServerRule.await(controller.get()::isFinishing);
        CallFinishWorkerTest.partner.leaveChannel();
        controller.pause().stop().destroy();

        JSONObject update = CallFinishWorkerTest.update();
        assertTrue(String.valueOf(update), update != null && update.getBoolean("finished") && !update.optBoolean("canceled")
                && update.getInt("duration") == 3);
    }
}
