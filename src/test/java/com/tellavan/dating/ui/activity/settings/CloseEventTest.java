package com.tellavan.dating.ui.activity.settings;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloseEventTest {

    @Test
    public void closingDeleteAccountClosesTheAccountScreen() {
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).create().get();
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).create().get();

        delete.onClose();

        assertTrue(account.isFinishing());
    }
}
