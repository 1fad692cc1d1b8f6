package com.tellavan.dating.ui.activity;

import static com.tellavan.dating.api.StubServerRule.signIn;
import static com.tellavan.dating.api.StubServerRule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ActivityRejectedPhotoBinding;
import com.tellavan.dating.databinding.ActivityUserBlockedBinding;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.regmaster.MasterChooseAvatarActivity;
import com.tellavan.dating.ui.activity.reward.DailyRewardActivity;
import com.tellavan.dating.ui.activity.settings.SupportActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.Prefs;

/** The blocked, reload-on-error and rejected-photo screens, each opened by what starts it in the app. */
@RunWith(RobolectricTestRunner.class)
public class ErrorScreensTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static Intent nextStarted() throws Exception {
        Intent shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return shown;
    }

    private static <T> WebCallback<T> ignoring() {
        return new WebCallback<T>() {
            @Override
            public void success(T response) {
            }
        };
    }

    @Test
    public void blockedAccountCodeOpensTheBlockedScreenWithTheUserId() throws Exception {
        String id = signIn("blocked-user").getString("user_id");
        call("stub/ban", "{\"user_id\":\"" + id + "\"}");
        try {
            WebApi.getInstance().getUser(id, ErrorScreensTest.<BaseResponse<UserData>>ignoring());
            Intent shown = nextStarted();

            assertEquals(UserBlockedActivity.class.getName(), shown.getComponent().getClassName());
            UserBlockedActivity blocked = Robolectric.buildActivity(UserBlockedActivity.class, shown).create().get();
            assertEquals(id, ((ActivityUserBlockedBinding) blocked.binding).tvUserId.getText().toString());

            ((ActivityUserBlockedBinding) blocked.binding).btnSupport.performClick();
            Intent support = shadowOf(blocked).getNextStartedActivity();
            assertEquals(SupportActivity.class.getName(), support.getComponent().getClassName());
            assertEquals(id, support.getStringExtra("extra_support_user_id"));
        } finally {
            BaseApplication.isUserBlocked = false;
        }
    }

    @Test
    public void failedCallOpensTheReloadScreenWhichRestartsTheAppWhenTheNetworkIsBack() throws Exception {
        signIn("reload-user");
        Call<BaseResponse<JsonElement>> call = WebApi.getInstance().getAvailableForCalls(10, 0);
        call.cancel();
        call.enqueue(ErrorScreensTest.<BaseResponse<JsonElement>>ignoring());
        Intent shown = nextStarted();

        assertEquals(ReloadOnErrorActivity.class.getName(), shown.getComponent().getClassName());
        ReloadOnErrorActivity reload = Robolectric.buildActivity(ReloadOnErrorActivity.class, shown).setup().get();
        assertEquals(200, reload.httpErrorCode);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent relaunched = nextStarted();

        assertEquals(LoadActivity.class.getName(), relaunched.getComponent().getClassName());
        assertTrue(reload.isFinishing());
    }

    @Test
    public void reloadScreenOfAnHttpErrorStaysWhenTheNetworkIsBack() throws Exception {
        ReloadOnErrorActivity reload = Robolectric.buildActivity(ReloadOnErrorActivity.class,
                ReloadOnErrorActivity.createIntent(503, null)).setup().get();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(reload.isFinishing());
    }

    @Test
    public void avatarAsMainPhotoAfterAnUploadOpensTheRejectedPhotoScreen() throws Exception {
        signIn("rejected-photo");
        call("api/update-profile", "{\"name\":\"Kim\",\"gender\":\"F\",\"age\":30,\"lat\":52.37,\"lng\":4.89,\"hheight\":5}");
        call("api/set-avatar", "{\"avatar_id\":\"a01\"}");
        JsonElement user = ApiClient.apiClientInstance.api.getUserWithCounters(ApiClient.getCookie(), "android_taboo2", "1").blockingGet().getData();
        AppCache.instance.saveCurrentUser(AppCache.gson.fromJson(user, UserData.class).getUser());
        AppCache.instance.setRegistrationCompleted(true);
        Prefs.putBoolean("main_photo_uploaded", true);
        MainScreenTest.startFirebase();
        try {
            Robolectric.buildActivity(MainActivity.class).create();
            // The day's reward (the remote config's default) opens first, then the photo notice.
            assertEquals(DailyRewardActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

            assertEquals(RejectPhotoActivity.class.getName(), shown.getComponent().getClassName());
            RejectPhotoActivity rejected = Robolectric.buildActivity(RejectPhotoActivity.class, shown).create().get();
            assertEquals(rejected.getString(R.string.rejected_photo_add),
                    ((ActivityRejectedPhotoBinding) rejected.binding).btnNext.getText().toString());
            assertTrue(((ActivityRejectedPhotoBinding) rejected.binding).tvRejectRules.getText().toString()
                    .contains(rejected.getString(R.string.rejected_photo_terms)));

            ((ActivityRejectedPhotoBinding) rejected.binding).btnNext.performClick();
            assertEquals(MasterChooseAvatarActivity.class.getName(),
                    shadowOf(rejected).getNextStartedActivity().getComponent().getClassName());
            assertTrue(rejected.isFinishing());
        } finally {
            AppCache.instance.setRegistrationCompleted(false);
            Prefs.putBoolean("main_photo_uploaded", false);
        }
    }
}
