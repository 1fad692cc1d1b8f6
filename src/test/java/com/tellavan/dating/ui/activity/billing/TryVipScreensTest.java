package com.tellavan.dating.ui.activity.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.ViewsActivityTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import unnamed.SubscriptionActivity;

/**
 * The try-VIP paywalls, each from its own intent: their prices, buying leaves the user unpaid, the
 * slides' settings icon opens the VIP settings sheet, and the X closes them.
 */
@RunWith(RobolectricTestRunner.class)
public class TryVipScreensTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void eachScreenShowsItsPricesBuyingEndsUnpaidAndItsXClosesIt() {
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
            paywall.binding.executePendingBindings();   // the frame an attached window would run
            paywall.findViewById(com.tellavan.dating.R.id.try_vip_main_with_close).findViewById(com.tellavan.dating.R.id.ivClose).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // they close after half a second
            assertTrue(screen.getSimpleName(), paywall.isFinishing());
        }

        // the trial slides (request 8's paywall) offer the back slides as they close; the new slides close too
        Activity slides = null;
        for (Class<? extends SubscriptionActivity> screen : java.util.List.of(TryVipSlidesActivity.class, TryVipBackSlidesActivity.class, TryVipNewSlidesActivity.class)) {
            Intent intent = screen == TryVipBackSlidesActivity.class ? shadowOf(slides).getNextStartedActivity() : new Intent(BaseApplication.getAppContext(), screen);
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            SubscriptionActivity paywall = Robolectric.buildActivity(screen, intent).create().visible().get();
            paywall.binding.executePendingBindings();   // the frame an attached window would run
            View close = paywall.findViewById(com.tellavan.dating.R.id.try_vip_main_with_close).findViewById(com.tellavan.dating.R.id.ivClose);
            assertEquals(screen.getSimpleName(), View.VISIBLE, ((View) close.getParent()).getVisibility());   // the toolbar with the X shows
            ViewsActivityTest.assertOneRow((View) close.getParent(), close, paywall.findViewById(com.tellavan.dating.R.id.try_vip_main_with_close).findViewById(com.tellavan.dating.R.id.ivSettings));
            paywall.findViewById(com.tellavan.dating.R.id.try_vip_main_with_close).findViewById(com.tellavan.dating.R.id.ivSettings).performClick();
            assertEquals(screen.getSimpleName(), BillingSettingsActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
            close.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the trial slides close after half a second
            assertTrue(screen.getSimpleName(), paywall.isFinishing());
            slides = paywall;
        }
    }
}
