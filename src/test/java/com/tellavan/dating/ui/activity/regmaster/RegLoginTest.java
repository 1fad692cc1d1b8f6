package com.tellavan.dating.ui.activity.regmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gender step's "have account" link opens the log-in step; logging in to an existing account with its user id and secret opens the main screen; a wrong one is told. */
@RunWith(RobolectricTestRunner.class)
public class RegLoginTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void loginWithIdAndSecretOpensTheMainScreen() throws Exception {
        JSONObject account = StubServerRule.callAs(null, "api/authorize", "{\"android_id\":\"reg-login-old-phone\"}").getJSONObject("data");
        // The gender step's link, found by its text, opens the log-in step.
        RegMasterGenderActivity gender = Robolectric.buildActivity(RegMasterGenderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the link's tap guard
        ArrayList<View> links = new ArrayList<>();
        gender.getWindow().getDecorView().findViewsWithText(links, gender.getString(R.string.login), View.FIND_VIEWS_WITH_TEXT);
        links.get(0).performClick();
        RegMasterAuthActivity login = RegWizardTest.next(gender, RegMasterAuthActivity.class);

        assertEquals(View.GONE, login.binding.progressBar.getVisibility());
        assertEquals(View.INVISIBLE, login.binding.heightStub.getVisibility());
        // The password is masked as it is typed.
        assertTrue(login.passwordLayout.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);

        // A wrong password: the server's reason on the password field, and the button works again.
        login.loginLayout.getEditText().setText(account.getString("user_id"));
        login.passwordLayout.getEditText().setText("wrong");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        login.binding.nextButtonLayout.button.performClick();
        StubServerRule.await(() -> login.passwordLayout.getError() != null, 1000);
        assertEquals("wrong user id or secret", String.valueOf(login.passwordLayout.getError()));
        assertTrue(login.binding.nextButtonLayout.button.isEnabled());
        assertEquals(View.GONE, login.binding.progressBar.getVisibility());

        login.passwordLayout.getEditText().setText(account.getString("secret"));
        login.binding.nextButtonLayout.button.performClick();

        RegWizardTest.started(login, MainActivity.class);
        // Both API clients now send the account's session.
        assertEquals(account.getString("user_id"), WebApi.getInstance().getUserSelfRx().blockingGet().getData().getUser().getId());
    }
}
