package com.tellavan.dating.ui.activity.billing;

import static com.tellavan.dating.api.StubServerRule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import unnamed.BillingManager;
import unnamed.CrystalsShopBinding;
import unnamed.CrystalsShopViewModel;

/** The crystal shop opened from the roulette shows the pack prices; buying a pack leaves the balance as it was. */
@RunWith(RobolectricTestRunner.class)
public class CrystalShopScreenTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void shopShowsThePricesAndBuyingLeavesTheBalance() throws Exception {
        StubServerRule.signIn("crystal-shop");
        double balance = call("api/get-my-counters", "{}").getJSONObject("data").getDouble("wallet_balance");
        try {
            // What the merged manifest's start-up provider does on a device; this build has no manifest merge.
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException initializedByAnotherTest) {
            // one WorkManager for the whole sandbox
        }
        BillingManager.instance = null;
        BillingManager.getInstance();
        shadowOf(Looper.getMainLooper()).idle();

        CrystalsShopActivity shop = Robolectric.buildActivity(CrystalsShopActivity.class,
                CrystalsShopActivity.intentFromRoulette()).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        CrystalsShopBinding binding = (CrystalsShopBinding) shop.binding;
        binding.executePendingBindings();
        assertEquals("$3.99", binding.tvPrice500.getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ((CrystalsShopViewModel) shop.delegate).onBuy500();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(shop).getResultCode());
        assertEquals(balance, call("api/get-my-counters", "{}").getJSONObject("data").getDouble("wallet_balance"), 0.001);
    }
}
