package com.tellavan.dating.ui.activity.regmaster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.ui.activity.MainActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging in to an existing account with its user id and secret opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegLoginTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void loginWithIdAndSecretOpensTheMainScreen() throws Exception {
        JSONObject account = StubServerRule.callAs(null, "api/authorize", "{\"android_id\":\"reg-login-old-phone\"}").getJSONObject("data");
        RegMasterAuthActivity login = Robolectric.buildActivity(RegMasterAuthActivity.class).setup().get();

        login.loginLayout.getEditText().setText(account.getString("user_id"));
        login.passwordLayout.getEditText().setText(account.getString("secret"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        login.binding.nextButtonLayout.button.performClick();

        RegWizardTest.started(login, MainActivity.class);
        // Both API clients now send the account's session.
        assertEquals(account.getString("user_id"), WebApi.getInstance().getUserSelfRx().blockingGet().getData().getUser().getId());
    }
}
