package com.tellavan.dating.ui.activity.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterLastFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.MeetingQuestionBinding2;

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
        MeetingQuestionBinding2 binding = (MeetingQuestionBinding2) last.binding;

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
}
