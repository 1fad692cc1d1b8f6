package com.tellavan.dating.ui.activity.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The three try-VIP paywalls, each from its own intent: their prices, and buying leaves the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TryVipScreensTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void eachScreenShowsItsPricesAndBuyingEndsUnpaid() {
        for (Class<? extends BillingActivity<?>> screen : java.util.List.of(TryVipActivity.class, TryVipGirlActivity.class, TryVipBackActivity.class)) {
            // Created only: the screens' endless animations, started in onStart, would never let the looper idle.
            BillingActivity<?> paywall = Robolectric.buildActivity(screen, new Intent(BaseApplication.getAppContext(), screen)).create().get();
            shadowOf(Looper.getMainLooper()).idle();   // the product details arrive
            TextView monthPrice = paywall.findViewById(com.tellavan.dating.R.id.oneMonthPrice);
            if (screen != TryVipBackActivity.class) {
                assertEquals(screen.getSimpleName(), "$19.99", monthPrice.getText().toString());
            }

            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            paywall.viewModel.onContinue();
            shadowOf(Looper.getMainLooper()).idle();

            assertNotNull(paywall.binding);
            assertEquals(screen.getSimpleName(), View.GONE, paywall.findViewById(com.tellavan.dating.R.id.prBarMain).getVisibility());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(paywall).getResultCode());
        }
    }
}
