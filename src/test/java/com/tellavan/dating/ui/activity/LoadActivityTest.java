package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGenderActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void launcherSignsInAndOpensTheFirstRegistrationStep() throws Exception {
        Intent next = StubServerRule.launch();

        assertNotNull("the launcher opened no screen", next);
        assertEquals(RegMasterGenderActivity.class.getName(), next.getComponent().getClassName());
    }
}
