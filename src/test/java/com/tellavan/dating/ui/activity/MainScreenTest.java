package com.tellavan.dating.ui.activity;

import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.rate.RateAppNewActivity;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.ChatInputBinding;
import unnamed.CreditsConfig;
import unnamed.UserMatchBinding;

/** The main screen, a new match and the incoming likes, for a signed-in user with a complete profile. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Signs in through the app's cookie jar, completes the profile on the server and caches the user. */
    public static JSONObject signIn(String device, String gender) throws Exception {
        JSONObject me = StubServerRule.signIn(device);
        call("api/update-profile", "{\"name\":\"Kim\",\"gender\":\"" + gender + "\",\"age\":30,\"lat\":52.37,\"lng\":4.89,\"hheight\":5}");
        JsonElement user = ApiClient.apiClientInstance.api.getUserWithCounters(ApiClient.getCookie(), "android_taboo2", "1").blockingGet().getData();
        AppCache.instance.saveCurrentUser(AppCache.gson.fromJson(user, UserData.class).getUser());
        AppCache.saveSettingsData(((BaseResponse<SettingsData>) ApiClient.fetchNotifications().blockingGet()).getData());
        startFirebase();
        return me;
    }

    /** The device's Play services: the FCM token the main screen asks for. */
    public static void startFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("stand-in").setApiKey("stand-in").build());
        }
    }

    /** The other user as the server shows them to the signed-in user. */
    public static JSONObject serverUser(String id) throws Exception {
        JsonElement data = ApiClient.apiClientInstance.api.getUserById(ApiClient.getCookie(), "android_taboo2", id).execute().body().getData();
        return new JSONObject(data.toString()).getJSONObject("user");
    }

    @Test
    public void incomingLikesListsTheUsersWhoLikedMe() throws Exception {
        signIn("main-likes", "F");
        IncomingLikesActivity activity = Robolectric.buildActivity(IncomingLikesActivity.class).setup().get();
        await(() -> activity.likesAdapter != null && activity.likesAdapter.getItemCount() > 0);

        assertTrue(activity.likesAdapter.getItemCount() > 0);
    }

    @Test
    public void aFirstMessageFromTheMatchScreenReachesTheMatch() throws Exception {
        signIn("main-match", "M");
        call("api/vote", "{\"user_id\":\"200003\",\"vote\":1}");
        User sofia = ApiClient.apiClientInstance.api.getUserDataById(ApiClient.getCookie(), "android_taboo2", "200003").execute().body().getData().getUser();
        UserMatchActivity activity = Robolectric.buildActivity(UserMatchActivity.class, UserMatchActivity.newIntent(sofia)).setup().get();
        UserMatchBinding match = (UserMatchBinding) activity.binding;
        ChatInputBinding input = match.slideBinding;

        // The "Video call" label is the control that starts the call: it lies inside it, and a tap opens the date notice.
        assertEquals(match.videoCallButton, match.getRoot().findViewById(R.id.tv_250_btn).getParent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CreditsConfig.PERMISSIONS);
        match.videoCallButton.performClick();
        assertEquals(VideoDateNoticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Sofia takes voice messages: the empty input shows the mic; holding it records (the record
        // panel shows), a cancelled hold drops the recording and the panel goes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(input.micButton.isShown() && input.micButton.getWidth() > 0 && input.micButton.getHeight() > 0);
        input.micButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        input.executePendingBindings();   // the frame an attached window would run (the timer re-posts itself while recording)
        assertEquals(View.VISIBLE, input.contentLayout.getVisibility());
        input.micButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        await(() -> input.contentLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, input.contentLayout.getVisibility());

        input.viewModel.messageText = "Hello Sofia";
        input.onClick(null, 1);
        await(activity::isFinishing);

        JSONObject contact = call("api/get-contact", "{\"user_id\":\"200003\"}").getJSONObject("data");
        assertEquals(1, contact.getInt("messages_out"));
        assertTrue(activity.isFinishing());
        // The rate prompt follows the first message (not the error screen).
        assertEquals(RateAppNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomNavigationSwitchesTabs() throws Exception {
        signIn("main-tabs", "F");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.binding.navigation.getVisibility() == View.VISIBLE);

        activity.binding.navigation.setSelectedItemId(R.id.navigation_messages);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.navigation_messages, activity.selectedItemId);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
        assertTrue(String.valueOf(shown), shown instanceof com.tellavan.dating.ui.fragment.chats.ChatsFragment);
    }
}
