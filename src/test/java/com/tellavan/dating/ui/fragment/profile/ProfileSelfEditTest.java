package com.tellavan.dating.ui.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.MainActivity;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.Prefs;

/** The own profile's edit form, opened from the profile tab's toolbar. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProfileSelfEditTest.ShadowFirebaseMessaging.class, instrumentedPackages = "com.google.firebase.messaging")
public class ProfileSelfEditTest {

    /** Stand-in for the push service, which has no project here: the main screen's token request gets a fixed token. */
    @Implements(FirebaseMessaging.class)
    public static class ShadowFirebaseMessaging {
        @Implementation
        protected static FirebaseMessaging getInstance() {
            return Shadow.newInstanceOf(FirebaseMessaging.class);
        }

        @Implementation
        protected Task<String> getToken() {
            return Tasks.forResult("test-token");
        }
    }

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    static JSONObject call(String path, String json) throws Exception {
        return StubServerRule.call(path, json).getJSONObject("data");
    }

    /** Signs in through the app's cookie jar with a complete profile and caches the user. */
    static void signIn(String device) throws Exception {
        StubServerRule.signIn(device);
        call("api/update-profile", "{\"name\":\"Kim\",\"gender\":\"F\",\"age\":30,\"lat\":52.37,\"lng\":4.89,\"hheight\":5}");
        JsonElement user = ApiClient.apiClientInstance.api.getUserWithCounters(ApiClient.getCookie(), "android_taboo2", "1").blockingGet().getData();
        AppCache.instance.saveCurrentUser(AppCache.gson.fromJson(user, UserData.class).getUser());
        Prefs.putBoolean("is_about_test_shown", true);
    }

    static String serverName() {
        try {
            return call("api/get-user", null).getJSONObject("user").getString("name");
        } catch (Exception e) {
            return e.toString();
        }
    }

    @Test
    public void theProfileTabsPencilOpensTheEditFormWhoseReadyButtonSavesTheNameOnTheServer() throws Exception {
        signIn("profile-edit");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navigation.setSelectedItemId(R.id.navigation_profile);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
        profile.binding.toolbarBinding.profileSelf.ivEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileSelfEdit edit = (ProfileSelfEdit) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
        assertTrue(edit.binding.versionBuildView.getText().toString(), edit.binding.versionBuildView.getText().toString().endsWith(" 1.9.1"));

        edit.binding.nameLayout.getEditText().setText("Kira");
        edit.binding.toolbarBinding.profileSelfEdit.ivReady.performClick();   // ✓ saves at once and leaves the form
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof ProfileFragment);
        StubServerRule.await(() -> "Kira".equals(serverName()), 100);

        assertEquals("Kira", serverName());
    }
}
