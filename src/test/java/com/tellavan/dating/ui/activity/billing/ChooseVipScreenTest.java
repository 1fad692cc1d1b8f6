package com.tellavan.dating.ui.activity.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.databinding.ActivityBillingChooseVipBinding;
import com.tellavan.dating.ui.activity.BaseActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import unnamed.AppCache;
import unnamed.BillingManager;

/**
 * The VIP paywall opened from its starter (request 9): the plans' prices, buying leaves the user
 * unpaid, its settings icon opens the VIP settings sheet, which its icon closes, and the X closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseVipScreenTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void paywallShowsThePricesAndBuyingEndsUnpaid() throws Exception {
        BillingManager.instance = null;
        BillingManager.getInstance();
        StubServerRule.await(() -> BillingManager.getInstance().billingReady);   // the subscriptions' prices have come
        Activity chat = Robolectric.buildActivity(Activity.class).create().get();
        BaseActivity.startActivityWithResult(chat, ChooseVipNewActivity.class, 9);
        Intent started = shadowOf(chat).getNextStartedActivity();

        ActivityController<ChooseVipNewActivity> controller = Robolectric.buildActivity(ChooseVipNewActivity.class, started);
        ChooseVipNewActivity paywall = controller.create().start().resume().get();
        ActivityBillingChooseVipBinding binding = (ActivityBillingChooseVipBinding) paywall.binding;
        assertEquals("$19.99", binding.oneMonthPrice.getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        paywall.onChooseMonthClick();
        paywall.onContinue();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, binding.prBarMain.getVisibility());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(paywall).getResultCode());
        assertEquals("", AppCache.instance.getPurchasedProduct());
        assertFalse(paywall.isFinishing());
        binding.executePendingBindings();   // the frame an attached window would run
        binding.ilToolbar.tryVipMainWithClose.ivSettings.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(paywall).getNextStartedActivityForResult();
        assertEquals(BillingSettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(10, settings.requestCode);
        BillingSettingsActivity sheet = Robolectric.buildActivity(BillingSettingsActivity.class, settings.intent).create().get();
        sheet.binding.executePendingBindings();
        sheet.binding.ilToolbar.tryVipSettings.ivMenu.performClick();
        assertTrue(sheet.isFinishing());

        binding.ilToolbar.tryVipMainWithClose.ivClose.performClick();
        assertTrue(paywall.isFinishing());
    }
}
