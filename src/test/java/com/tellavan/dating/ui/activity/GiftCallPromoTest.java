package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterFinalActivity;
import com.tellavan.dating.ui.activity.billing.TryVipBackSlidesActivity;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChooseSubscriptionBinding;
import unnamed.CreditsConfig;
import unnamed.CrystalsGiftBinding;
import unnamed.RandomUserDialog;

/**
 * A white-listed man who finished registration leaves the trial paywall's back slides: the main screen opens
 * the gift-call promo, which shows a random user from the server and its call button leads to the call
 * notice for that user.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCallPromoTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void promoOffersACallWithARandomUser() throws Exception {
        String id = MainScreenTest.signIn("gift-call-promo", "M").getString("user_id");
        StubServerRule.call("api/set-avatar", "{\"avatar_id\":\"a01\"}");
        StubServerRule.call("stub/white-list?user_id=" + id, "{}");
        StubServerRule.launch();   // the program signs the device in again and keeps its (white-listed) user
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CreditsConfig.PERMISSIONS);

        // The registration's last screen ends in the main screen.
        AboutMasterFinalActivity analysing = Robolectric.buildActivity(AboutMasterFinalActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, NotificationStepTest.nextStarted(analysing)).setup().get();

        // The back slides, as a paywall opens them, are left with their lose button.
        TryVipBackSlidesActivity slides = Robolectric.buildActivity(TryVipBackSlidesActivity.class,
                new Intent(main, TryVipBackSlidesActivity.class).putExtra("called_back-screen_activity", "TryVipSlidesActivity")).setup().get();
        ((ChooseSubscriptionBinding) slides.binding).loseButton.performClick();
        Intent promoIntent = null;
        for (Intent next; promoIntent == null && (next = NotificationStepTest.nextStarted(main)) != null; ) {   // the day's reward may come first
            promoIntent = CrystalsGiftActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        }

        CrystalsGiftActivity promo = Robolectric.buildActivity(CrystalsGiftActivity.class, promoIntent).create().start().resume().get();
        RandomUserDialog model = (RandomUserDialog) promo.delegate;
        StubServerRule.await(() -> model.currentUser != null, 200);
        assertNotNull(model.currentUser);

        ((CrystalsGiftBinding) promo.binding).actionButton.performClick();

        Intent next = shadowOf(promo).getNextStartedActivity();
        assertEquals(VideoDateNoticeActivity.class.getName(), next.getComponent().getClassName());
    }
}
