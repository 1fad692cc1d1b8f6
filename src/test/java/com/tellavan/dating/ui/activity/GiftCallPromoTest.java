package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tellavan.dating.api.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CreditsConfig;
import unnamed.CrystalsGiftBinding;
import unnamed.RandomUserDialog;

/** The gift-call promo shows a random user from the server and its call button leads to the call notice for that user. */
@RunWith(RobolectricTestRunner.class)
public class GiftCallPromoTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void promoOffersACallWithARandomUser() throws Exception {
        StubServerRule.launch();   // the program signs a new device in and keeps its user
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CreditsConfig.PERMISSIONS);

        CrystalsGiftActivity promo = Robolectric.buildActivity(CrystalsGiftActivity.class,
                CrystalsGiftActivity.createIntent()).create().start().resume().get();
        RandomUserDialog model = (RandomUserDialog) promo.delegate;
        StubServerRule.await(() -> model.currentUser != null, 200);
        assertNotNull(model.currentUser);

        ((CrystalsGiftBinding) promo.binding).actionButton.performClick();

        Intent next = shadowOf(promo).getNextStartedActivity();
        assertEquals(VideoDateNoticeActivity.class.getName(), next.getComponent().getClassName());
    }
}
