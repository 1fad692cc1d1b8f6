package com.tellavan.dating.ui.activity.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.activity.billing.TryVipSlidesActivity;
import com.tellavan.dating.ui.fragment.meetings.MeetingsMaleSelfFragment;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterFragment;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterLastFragment;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingWelcomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.MeetingMasterLastBinding;
import unnamed.MeetingQuestionBinding;
import unnamed.MeetingWelcomeBinding;
import unnamed.ProfileMeetBinding;

/** The date-description wizard's summary screen publishes the date. */
@RunWith(RobolectricTestRunner.class)
public class MeetingActivityTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static JSONObject call(String path, String json) throws Exception {
        return StubServerRule.call(path, json).getJSONObject("data");
    }

    private static String myDate() {
        try {
            JSONArray spotlight = call("api/get-my-spot-light", null).getJSONArray("spotlight");
            return spotlight.length() == 0 ? null : spotlight.getJSONObject(0).toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void makingTheDateVisibleCreatesTheMeetingOnTheServer() throws Exception {
        StubServerRule.signIn("meeting-wizard");
        call("api/update-profile", "{\"name\":\"Kim\",\"gender\":\"M\",\"age\":30,\"lat\":52.37,\"lng\":4.89}");
        call("api/set-avatar", "{\"avatar_id\":\"a01\"}");
        JsonElement user = ApiClient.apiClientInstance.api.getUserWithCounters(ApiClient.getCookie(), "android_taboo2", "1").blockingGet().getData();
        AppCache.instance.saveCurrentUser(AppCache.gson.fromJson(user, UserData.class).getUser());
        MeetingActivity activity = Robolectric.buildActivity(MeetingActivity.class, MeetingActivity.createEditIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MeetingMasterLastFragment last = (MeetingMasterLastFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        MeetingMasterLastBinding binding = (MeetingMasterLastBinding) last.binding;

        binding.editAnswerTextEdit.setText("Coffee by the river");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        binding.commitButton.performClick();
        StubServerRule.await(() -> myDate() != null, 100);

        assertEquals("Coffee by the river", new JSONObject(myDate()).getString("party_about"));
        // Committing the published text again, unchanged, only closes the wizard.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        binding.commitButton.performClick();
        assertTrue(activity.isFinishing());
    }

    private static MeetingQuestionBinding question(MeetingActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((MeetingMasterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container)).binding;
    }

    @Test
    public void aCheckboxQuestionShowsItsAnswersAgainWhenAnEarlierAnswerIsChanged() throws Exception {
        StubServerRule.signIn("meeting-checkboxes");
        MeetingActivity activity = Robolectric.buildActivity(MeetingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((MeetingWelcomeBinding) ((MeetingWelcomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container)).binding).startButton.performClick();
        question(activity).buttonsContainer.getChildAt(0).performClick();   // where: Cafe
        MeetingQuestionBinding when = question(activity);
        when.buttonsContainer.getChildAt(0).performClick();   // when: Today
        when.nextButton.performClick();
        question(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        question(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        question(activity).buttonsContainer.getChildAt(1).performClick();   // where: Park instead
        assertTrue(((SwitchCompat) question(activity).buttonsContainer.getChildAt(0)).isChecked());
    }

    /** Scrolls the view onto the screen as a user's swipe would (the scroll view brings its rectangle in), then taps it. */
    private static boolean scrollAndTap(MainActivity main, View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // a user's pace: the tab ignores taps within a second
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Tap.where(v), v.getHeight() > 0);
        return Tap.tap(main, v);
    }

    /** The next screen the main screen started of this class (the about-test the tab opens first is passed over). */
    private static Intent started(MainActivity main, Class<?> screen) {
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; )
            if (screen.getName().equals(next.getComponent().getClassName())) return next;
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theMansProfileTabScrollsToEditDateWhoseWizardPublishesTheDateAndToCrystalsAndVip() throws Exception {
        MainScreenTest.signIn("meeting-profile", "M");
        call("api/set-avatar", "{\"avatar_id\":\"a01\"}");   // his registration photo: a date needs one
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.awaitSettled(main);
        assertTrue(Tap.tap(main, main.binding.navigation.findViewById(R.id.navigation_profile)));
        StubServerRule.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof MeetingsMaleSelfFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof MeetingsMaleSelfFragment);
        ProfileMeetBinding tab = ((MeetingsMaleSelfFragment) main.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain)).binding;
        StubServerRule.await(() -> tab.tvTitle.isShown());

        assertTrue(Tap.where(tab.tvTitle), scrollAndTap(main, tab.tvTitle));
        Intent wizard = started(main, MeetingActivity.class);
        assertNotNull(wizard);
        MeetingActivity activity = Robolectric.buildActivity(MeetingActivity.class, wizard).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MeetingMasterLastBinding binding = (MeetingMasterLastBinding) ((MeetingMasterLastFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container)).binding;
        binding.editAnswerTextEdit.setText("Dinner at eight");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        binding.commitButton.performClick();
        StubServerRule.await(() -> myDate() != null, 100);
        assertEquals("Dinner at eight", new JSONObject(myDate()).getString("party_about"));

        // The crystals row ("0 crystals" and Get crystals) opens the crystal shop; the VIP row's Get VIP the VIP offer.
        View root = tab.getRoot();
        String crystals = Tap.row(root.findViewById(R.id.iv_crystals), tab.profilePanel.tvCredits, tab.profilePanel.btnAdd);
        assertTrue(crystals, crystals.endsWith("one row=true") && tab.profilePanel.tvCredits.getHeight() > 0);
        assertTrue(scrollAndTap(main, tab.profilePanel.btnAdd));
        assertNotNull(started(main, CrystalsShopActivity.class));
        String vip = Tap.row(root.findViewById(R.id.iv_vip), tab.profilePanel.btnUpgrade);
        assertTrue(vip, vip.endsWith("one row=true"));
        assertTrue(scrollAndTap(main, tab.profilePanel.btnUpgrade));
        assertNotNull(started(main, TryVipSlidesActivity.class));
    }
}
