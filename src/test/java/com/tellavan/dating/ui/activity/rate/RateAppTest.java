package com.tellavan.dating.ui.activity.rate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;
import unnamed.RateAppHelper;

/** The rate prompt opened after a match: skipping it closes it and it is not offered again. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    @Test
    public void skippingTheRatePromptTurnsItOff() {
        Prefs.putBoolean("need_show_rate", true);
        RateAppNewActivity rate = Robolectric.buildActivity(RateAppNewActivity.class,
                RateAppHelper.createRateIntent(3)).create().get();

        rate.binding.noButton.performClick();

        assertTrue(rate.isFinishing());
        assertFalse(Prefs.getBoolean("need_show_rate", true));
    }
}
