package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.ReloadOnErrorActivity;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppCache;
import unnamed.BillingManager;
import unnamed.PurchaseCallback;

/** The VIP paywall's purchase through the billing engine: unpaid, and a paid purchase the server refuses. */
@RunWith(RobolectricTestRunner.class)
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
    public void paidPurchaseIsSentForApprovalAndTheRefusalLeavesTheUserUnpaid() throws Exception {
        StubServerRule.signIn("paywall-test");
        BillingManager manager = BillingManager.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        Paywall paywall = new Paywall();
        manager.purchaseCallback = paywall;

        // The store reports a paid purchase to the listener the app gave the client.
        Field listener = BillingClient.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((PurchasesUpdatedListener) listener.get(manager.billingClient.client)).onPurchasesUpdated(
                BillingResult.of(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(new Purchase("vip_subs_month", "paywall-paid-token")));
        Intent shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        // The server refuses the approval (code 24): the app shows the error, the user stays unpaid.
        assertEquals(ReloadOnErrorActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra(ReloadOnErrorActivity.EXTRA_ERROR_MESSAGE).startsWith("Error 24: purchase vip_subs_month"));
        assertFalse(paywall.accepted);
        assertTrue(StubServerRule.call("api/bill-get-info", "{}").getJSONObject("data").isNull("vip_subscription"));
    }
}
