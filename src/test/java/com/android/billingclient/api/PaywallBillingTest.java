package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.AppCache;
import unnamed.BillingManager;
import unnamed.Prefs;
import unnamed.PurchaseCallback;

/** The VIP paywall's purchase through the billing engine, unpaid and (test hook) paid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class, instrumentedPackages = "com.google.android.gms.common")
public class PaywallBillingTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** The paywall as the engine sees it: progress, approval, closing. */
    static final class Paywall implements PurchaseCallback {
        boolean progressHidden;
        boolean accepted;

        @Override
        public void onDialogDismiss() {
            progressHidden = true;
        }

        @Override
        public void onAccepted() {
            accepted = true;
        }
    }

    @Before
    public void newBillingManager() {
        BillingManager.instance = null;
    }

    private static String post(String path, String cookie, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(System.getProperty("dating.server") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (cookie != null) request.header("Cookie", cookie);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void unpaidUserSeesThePricesAndBuyingEndsUnpaid() {
        BillingManager manager = BillingManager.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$19.99", BillingManager.getFormattedPrice("vip_subs_month", "error"));

        Paywall paywall = new Paywall();
        assertTrue(manager.launchPurchaseFlow("vip_subs_month", paywall, Robolectric.buildActivity(Activity.class).get()));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(paywall.progressHidden);
        assertEquals("", AppCache.instance.getPurchasedProduct());
    }

    @Test
    public void paidPurchaseIsApprovedAndMakesTheUserVip() throws Exception {
        String cookie = new JSONObject(post("api/authorize", null, "{\"android_id\":\"paywall-test\"}"))
                .getJSONObject("data").getString("cookie");
        Prefs.putString("pref_cookie", cookie);
        BillingManager manager = BillingManager.getInstance();
        shadowOf(Looper.getMainLooper()).idle();

        BillingClient.completeNextFlowForTest();
        Paywall paywall = new Paywall();
        manager.launchPurchaseFlow("vip_subs_month", paywall, Robolectric.buildActivity(Activity.class).get());
        for (int i = 0; i < 100 && !paywall.accepted; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(paywall.accepted);
        assertFalse(new JSONObject(post("api/bill-get-info", cookie, "{}")).getJSONObject("data").isNull("vip_subscription"));
    }
}
