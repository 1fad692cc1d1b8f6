package com.tellavan.dating.ui.activity.verification;

import static com.tellavan.dating.api.StubServerRule.signIn;
import static com.tellavan.dating.api.StubServerRule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.tellavan.dating.api.StubServerRule;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Photo verification: the first screen opens the photo step, the last one gets the user verified. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void beginOpensThePhotoStepAndVerifyMarksTheUserVerified() throws Exception {
        JSONObject me = signIn("verification-user");

        VerificationBeginActivity begin = Robolectric.buildActivity(VerificationBeginActivity.class,
                VerificationBeginActivity.createIntent()).setup().get();
        begin.binding.goButton.performClick();
        ShadowActivity.IntentForResult photoStep = shadowOf(begin).getNextStartedActivityForResult();
        assertEquals(VerificationTakePhotoActivity.class.getName(), photoStep.intent.getComponent().getClassName());
        assertEquals(999, photoStep.requestCode);

        Intent withPhoto = new Intent().putExtra("extra_file_uri", Uri.parse("file:///selfie.jpg"));
        VerificationFinalActivity last = Robolectric.buildActivity(VerificationFinalActivity.class, withPhoto).setup().get();
        last.binding.btnVerify.performClick();
        // Retrofit answers on its own thread off a device, so the screen's own finish is not awaited here.
        boolean verified = false;
        for (int i = 0; i < 100 && !verified; i++) {
            Thread.sleep(50);
            verified = call("api/get-user", "{}").getJSONObject("data").getJSONObject("user").getBoolean("is_verified");
        }

        assertTrue(verified);
    }
}
