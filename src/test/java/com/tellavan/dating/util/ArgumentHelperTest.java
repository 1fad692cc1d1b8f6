package com.tellavan.dating.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArgumentHelperTest {

    @Test
    public void argumentsReachTheFragmentAsJsonAndFlags() {
        Bundle args = new Bundle();
        ArgumentHelper.addArgument(args, "gender", new int[]{1, 2});
        args.putBoolean("hidden", true);
        Fragment fragment = new Fragment();
        fragment.setArguments(args);

        assertEquals(2, ArgumentHelper.deserialize(fragment, "gender", int[].class)[1]);
        assertTrue(ArgumentHelper.deserialize(fragment, "hidden"));
        assertFalse(ArgumentHelper.deserialize(fragment, "missing"));
        assertNull(ArgumentHelper.deserialize(new Fragment(), "gender", int[].class));
    }
}
