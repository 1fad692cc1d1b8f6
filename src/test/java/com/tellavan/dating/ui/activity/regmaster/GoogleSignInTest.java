package com.tellavan.dating.ui.activity.regmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.OutcomeReceiver;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.ui.fragment.ChooseGenderBottomSheetFragment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.ChooseGenderBinding;
import unnamed.Prefs;

/** Google sign-in from the gender step that the launcher opens on a new device: the account's ID token signs in on the server and registration goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleSignInTest.GoogleAccountOnDevice.class)
public class GoogleSignInTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** The device's credential service, with one Google account that the user picks. */
    @Implements(CredentialManager.class)
    public static class GoogleAccountOnDevice {
        @Implementation
        protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancel,
                Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
            String payload = "{\"sub\":\"google-sign-in-test\",\"email\":\"tom@example.com\"}";
            String idToken = "eyJhbGciOiJSUzI1NiJ9." + Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".c2ln";
            GoogleIdTokenCredential account = new GoogleIdTokenCredential.Builder()
                    .setId("tom@example.com").setIdToken(idToken).setDisplayName("Tom").build();
            executor.execute(() -> callback.onResult(new GetCredentialResponse(
                    new Credential(account.getType(), account.getData()))));
        }
    }

    private String deviceId;

    @Before
    public void keepDevice() {
        deviceId = Prefs.getString("pref_android_id", "");
    }

    /** The app's settings outlive the test in the sandbox: the device id goes back. */
    @After
    public void restoreDevice() {
        Prefs.putString("pref_android_id", deviceId);
    }

    @Test
    public void googleAccountSignsInAndOpensTheNameStep() throws Exception {
        Intent start = StubServerRule.launch();
        String deviceUser = StubServerRule.call("api/get-user", null).getJSONObject("data").getJSONObject("user").getString("id");
        RegMasterGenderActivity gender = Robolectric.buildActivity(RegMasterGenderActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        gender.binding.flGuy.performClick();
        gender.binding.btnContinue.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ChooseGenderBottomSheetFragment sheet = (ChooseGenderBottomSheetFragment)
                gender.getSupportFragmentManager().findFragmentByTag("choose_gender_bottom_sheet_tag");
        ((ChooseGenderBinding) sheet.binding).secondButton.performClick();

        RegMasterGoogleAuthActivity google = RegWizardTest.next(gender, RegMasterGoogleAuthActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        google.binding.btnGoogleAuth.performClick();
        Intent name = RegWizardTest.started(google, RegMasterNameActivity.class);

        // The Google account has its own account on the server, whose session both API clients now
        // send, and the device now authorizes as that account.
        assertEquals("M", name.getStringExtra("chosenGender"));
        assertEquals("Tom", name.getStringExtra("displayName"));
        String googleUser = WebApi.getInstance().getUserSelfRx().blockingGet().getData().getUser().getId();
        assertNotEquals(deviceUser, googleUser);
        assertEquals(googleUser, StubServerRule.call("api/get-user", null).getJSONObject("data").getJSONObject("user").getString("id"));
        assertEquals(googleUser, StubServerRule.callAs(null, "api/authorize", "{\"android_id\":\""
                + Prefs.getString("pref_android_id", "") + "\"}").getJSONObject("data").getString("user_id"));
    }
}
