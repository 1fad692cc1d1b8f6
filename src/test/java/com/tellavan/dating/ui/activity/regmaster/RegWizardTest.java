package com.tellavan.dating.ui.activity.regmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.ui.fragment.ChooseGenderBottomSheetFragment;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppCache;
import unnamed.ChooseGenderBinding;

/** The registration steps, from the gender to the photo step, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RegWizardTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    static JSONObject call(String path, String body) throws Exception {
        return StubServerRule.call(path, body).getJSONObject("data");
    }

    /** Signs a new device in through the app's start, which caches its (empty) user and the configs. */
    static JSONObject signIn(String device) throws Exception {
        JSONObject me = StubServerRule.signIn(device);
        AppCache.instance.setCurrentRegStep(-1);
        return me;
    }

    static JSONObject serverUser() throws Exception {
        return call("api/get-user", null).getJSONObject("user");
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    static Intent started(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", next);
        assertEquals(String.valueOf(next.getExtras()), expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void wizardSendsEachAnswerUpToThePhotoStep() throws Exception {
        signIn("reg-wizard");
        RegMasterGenderActivity gender = Robolectric.buildActivity(RegMasterGenderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        gender.binding.flGirl.performClick();
        gender.binding.btnContinue.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ChooseGenderBottomSheetFragment sheet = (ChooseGenderBottomSheetFragment)
                gender.getSupportFragmentManager().findFragmentByTag("choose_gender_bottom_sheet_tag");
        ((ChooseGenderBinding) sheet.binding).secondButton.performClick();

        RegMasterNameActivity name = next(gender, RegMasterNameActivity.class);
        name.binding.nameEditText.setText("Tom");
        name.binding.nextButtonBinding.button.performClick();
        RegMasterGreetingsActivity greetings = next(name, RegMasterGreetingsActivity.class);
        assertEquals("Tom", serverUser().getString("name"));
        assertEquals("F", serverUser().getString("gender"));

        greetings.binding.nextButtonLayout.button.performClick();
        RegMasterRulesActivity rules = next(greetings, RegMasterRulesActivity.class);
        rules.binding.ilNext.btnNext.performClick();
        RegMasterAgeActivity age = next(rules, RegMasterAgeActivity.class);
        age.binding.ilNext.btnNext.performClick();
        RegMasterHeightActivity height = next(age, RegMasterHeightActivity.class);
        assertEquals(age.selectedAge, serverUser().getString("age"));
        height.binding.nextBtnLayout.button.performClick();
        RegMasterPhotoActivity photo = next(height, RegMasterPhotoActivity.class);
        assertFalse(photo.binding.layBackground.button.isEnabled());
        assertEquals(String.valueOf(height.selectedHeight.getId()), serverUser().getJSONObject("about").getJSONObject("hheight").getString("id"));
    }

    @Test
    public void ageAndHeightAreSentAgainAfterTheServerRefusedThem() throws Exception {
        signIn("reg-age-refused");
        RegMasterAgeActivity age = Robolectric.buildActivity(RegMasterAgeActivity.class).setup().get();
        StubServerRule.call("api/logout", "{}");   // the server forgets the session and refuses the age
        age.binding.ilNext.btnNext.performClick();
        StubServerRule.await(() -> !age.loading, 100);
        assertEquals(View.GONE, age.binding.progressBar.getVisibility());
        signIn("reg-age-refused");
        age.binding.ilNext.btnNext.performClick();
        RegMasterHeightActivity height = next(age, RegMasterHeightActivity.class);
        assertEquals(age.selectedAge, serverUser().getString("age"));
        StubServerRule.call("api/logout", "{}");
        height.binding.nextBtnLayout.button.performClick();
        StubServerRule.await(() -> !height.isLoading, 100);
        assertEquals(View.GONE, height.binding.progressBar.getVisibility());
        signIn("reg-age-refused");
        height.binding.nextBtnLayout.button.performClick();
        next(height, RegMasterPhotoActivity.class);
    }
}
