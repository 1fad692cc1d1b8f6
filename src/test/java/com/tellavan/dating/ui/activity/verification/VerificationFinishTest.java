package com.tellavan.dating.ui.activity.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import com.tellavan.dating.api.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Photo verification's end: the server verifies the user, and the final, photo and first steps all close. */
@RunWith(RobolectricTestRunner.class)
public class VerificationFinishTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void verifiedPhotoClosesEveryStep() throws Exception {
        StubServerRule.signIn("verification-finish");
        VerificationBeginActivity begin = Robolectric.buildActivity(VerificationBeginActivity.class,
                VerificationBeginActivity.createIntent()).setup().get();
        begin.binding.goButton.performClick();
        ShadowActivity.IntentForResult photoStep = shadowOf(begin).getNextStartedActivityForResult();
        VerificationTakePhotoActivity photo = Robolectric.buildActivity(VerificationTakePhotoActivity.class,
                photoStep.intent).setup().get();
        photo.onPhotoUploaded(Uri.parse("file:///selfie.jpg"));
        ShadowActivity.IntentForResult finalStep = shadowOf(photo).getNextStartedActivityForResult();
        VerificationFinalActivity last = Robolectric.buildActivity(VerificationFinalActivity.class,
                finalStep.intent).setup().get();

        last.binding.btnVerify.performClick();
        StubServerRule.await(last::isFinishing);

        assertTrue(last.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(last).getResultCode());
        assertTrue(StubServerRule.call("api/get-user", "{}").getJSONObject("data").getJSONObject("user")
                .getBoolean("is_verified"));
        shadowOf(photo).receiveResult(finalStep.intent, Activity.RESULT_OK, null);
        shadowOf(begin).receiveResult(photoStep.intent, Activity.RESULT_CANCELED, null);
        assertTrue(photo.isFinishing() && begin.isFinishing());
    }
}
