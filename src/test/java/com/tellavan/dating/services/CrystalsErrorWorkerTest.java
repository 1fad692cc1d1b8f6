package com.tellavan.dating.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;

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
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AppCache;
import unnamed.BillingManager;
import unnamed.CrystalsShopBinding;

/** A crystal pack purchase the store ends as cancelled is reported to the server by the error worker. */
@RunWith(RobolectricTestRunner.class)
public class CrystalsErrorWorkerTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Before
    public void testWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(BaseApplication.instance);
    }

    @After
    public void appWorkManager() throws Exception {
        // The shop screen's poll answer, handled on an io thread, is delivered on the main looper before the
        // sandbox resets it: a dropped EventBus main-thread post would hold back every later one.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        WorkManagerImpl.setDelegate(null);   // other classes in this sandbox get the app's WorkManager back
    }

    @Test
    public void cancelledPackPurchaseIsReportedAsAClientEvent() throws Exception {
        StubServerRule.signIn("crystals-error");
        AppCache.instance.saveCurrentUser(AppCache.gson.fromJson(User.class,
                StubServerRule.call("api/get-user", null).getJSONObject("data").getJSONObject("user").toString()));
        BillingManager.instance = null;
        BillingManager.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        CrystalsShopActivity shop = Robolectric.buildActivity(CrystalsShopActivity.class,
                CrystalsShopActivity.intentFromRoulette()).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CrystalsShopBinding) shop.binding).executePendingBindings();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ((CrystalsShopBinding) shop.binding).flBuy500.performClick();   // the stand-in store cancels
        shadowOf(Looper.getMainLooper()).idle();
        WorkInfo report = WorkManager.getInstance(BaseApplication.instance)
                .getWorkInfosByTag(AnalyticsCrystalsErrorWorker.class.getName()).get().get(0);
        WorkManagerTestInitHelper.getTestDriver(BaseApplication.instance).setAllConstraintsMet(report.getId());

        Thread.sleep(2000);   // time for a second report of the same purchase to arrive
        JSONArray events = StubServerRule.call("stub/client-events", null).getJSONArray("data");
        JSONObject event = events.getJSONObject(events.length() - 1);
        assertEquals("crystal_canceled", event.getString("name"));
        assertEquals("credits500", event.getJSONObject("params").getString("sku"));
        assertEquals("stored once", 1, events.toString().split("\"crystal_canceled\"", -1).length - 1);
    }
}
