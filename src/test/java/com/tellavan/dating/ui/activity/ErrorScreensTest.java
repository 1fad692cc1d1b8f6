package com.tellavan.dating.ui.activity;

import static com.tellavan.dating.api.StubServerRule.signIn;
import static com.tellavan.dating.api.StubServerRule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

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
import com.tellavan.dating.services.PhotoUploadingWorkerTest;
import com.tellavan.dating.ui.activity.regmaster.MasterChooseAvatarActivity;
import com.tellavan.dating.ui.activity.reward.DailyRewardActivity;
import com.tellavan.dating.ui.activity.settings.SupportActivity;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

    private static int photos() {
        try {
            return call("api/get-user", null).getJSONObject("data").getJSONObject("user").getJSONArray("photos_new").length();
        } catch (Exception e) {
            return -1;
        }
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
            RejectPhotoActivity rejected = Robolectric.buildActivity(RejectPhotoActivity.class, shown).setup().get();
            ActivityRejectedPhotoBinding view = (ActivityRejectedPhotoBinding) rejected.binding;
            assertEquals(rejected.getString(R.string.rejected_photo_add), view.btnNext.getText().toString());
            assertEquals(View.GONE, view.prBarProgress.getVisibility());

            // The photo-rules link opens the page that the app config names, which the server serves.
            Spanned rules = (Spanned) view.tvRejectRules.getText();
            int at = rules.toString().indexOf(rejected.getString(R.string.rejected_photo_terms));
            rules.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(view.tvRejectRules);
            Intent page = shadowOf(rejected).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            String url = page.getStringExtra("url");
            assertEquals(System.getProperty("dating.server") + "pages/photo-rules", url);
            try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, served.code());
                assertTrue(served.body().string().contains("photo-rules"));
            }

            // A photo picked from the gallery is uploaded to the profile and shown.
            assertNull(view.psIvAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
            WorkManagerTestInitHelper.initializeTestWorkManager(BaseApplication.instance);
            view.ivUploadPhoto.performClick();
            StubServerRule.pickGalleryPhoto(rejected, "rejected-new.png");
            StubServerRule.await(() -> PhotoUploadingWorkerTest.online() && rejected.photoUploaded);

            assertEquals(2, photos());
            assertEquals(rejected.getString(R.string.next), view.btnNext.getText().toString());
            com.bumptech.glide.request.Request load = (com.bumptech.glide.request.Request)
                    view.psIvAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertNotNull(load);
            StubServerRule.await(() -> !load.isRunning());
            assertEquals(View.GONE, view.prBarProgress.getVisibility());

            // Delete removes it from the profile once the app has reloaded the user with it.
            StubServerRule.await(() -> AppCache.instance.getCurrentUser().getPhotos().size() == 2);
            view.imgBtnDelete.performClick();
            assertEquals(View.VISIBLE, view.prBarProgress.getVisibility());
            StubServerRule.await(() -> !rejected.photoUploaded);

            assertEquals(1, photos());
            assertEquals(View.GONE, view.prBarProgress.getVisibility());
            assertNull(view.psIvAvatar.getDrawable());
            assertEquals(rejected.getString(R.string.rejected_photo_add), view.btnNext.getText().toString());

            view.btnNext.performClick();
            assertEquals(MasterChooseAvatarActivity.class.getName(),
                    shadowOf(rejected).getNextStartedActivity().getComponent().getClassName());
            assertTrue(rejected.isFinishing());
        } finally {
            WorkManagerImpl.setDelegate(null);   // other classes in this sandbox get the app's WorkManager back
            AppCache.instance.setRegistrationCompleted(false);
            Prefs.putBoolean("main_photo_uploaded", false);
        }
    }
}
