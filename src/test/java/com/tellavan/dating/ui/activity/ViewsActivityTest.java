package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.ActivityFragmentManager;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiClient;

/** Another user's profile, opened from the app's screen starter. */
@RunWith(RobolectricTestRunner.class)
public class ViewsActivityTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static JSONObject call(String path, String json) throws Exception {
        return StubServerRule.call(path, json).getJSONObject("data");
    }

    @Test
    public void otherUsersProfileShowsTheirNameAndPhotos() throws Exception {
        StubServerRule.signInWithProfile("views-profile", "{\"name\":\"Kim\",\"gender\":\"M\",\"age\":30,\"lat\":52.37,\"lng\":4.89}");
        User sofia = ApiClient.apiClientInstance.api.getUserDataById(ApiClient.getCookie(), "android_taboo2", "200003").execute().body().getData().getUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        new ActivityFragmentManager(host).startProfileView(host, sofia, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ViewsActivity views = Robolectric.buildActivity(ViewsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) views.getSupportFragmentManager().findFragmentById(R.id.rlContainerProfileView);

        assertTrue(profile.binding.nameText.getText().toString(), profile.binding.nameText.getText().toString().startsWith("Sofia"));
        assertEquals(3, profile.pagerAdapter.getCount());
    }
}
