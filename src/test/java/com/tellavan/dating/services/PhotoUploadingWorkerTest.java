package com.tellavan.dating.services;

import org.junit.Before;
import org.junit.After;
import com.tellavan.dating.data.BaseApplication;
import androidx.work.testing.WorkManagerTestInitHelper;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.WorkManager;
import androidx.work.WorkInfo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.fragment.profile.ProfileManager;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppRepository;
import unnamed.Prefs;

/** A photo added on the own profile goes through the upload worker to the config's upload host. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = com.tellavan.dating.ui.fragment.profile.ProfileSelfEditTest.ShadowFirebaseMessaging.class, instrumentedPackages = "com.google.firebase.messaging")
public class PhotoUploadingWorkerTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static JSONObject call(String path, String json) throws Exception {
        return StubServerRule.call(path, json).getJSONObject("data");
    }

    private static int photos() {
        try {
            return call("api/get-user", null).getJSONObject("user").getJSONArray("photos_new").length();
        } catch (Exception e) {
            return -1;
        }
    }

    /** The device is online: the queued uploads' network constraint is met (WorkManager's test driver). */
    public static boolean online() {
        try {
            for (WorkInfo work : WorkManager.getInstance(BaseApplication.instance).getWorkInfosByTag(PhotoUploadingWorker.class.getName()).get()) {
                if (work.getState() == WorkInfo.State.ENQUEUED) {
                    WorkManagerTestInitHelper.getTestDriver(BaseApplication.instance).setAllConstraintsMet(work.getId());
                }
            }
            return true;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void testWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(BaseApplication.instance);
    }

    @After
    public void appWorkManager() {
        WorkManagerImpl.setDelegate(null);   // other classes in this sandbox get the app's WorkManager back
    }

    @Test
    public void photoAddedOnTheOwnProfileIsUploaded() throws Exception {
        StubServerRule.signIn("photo-upload");
        call("api/update-profile", "{\"name\":\"Kim\",\"gender\":\"F\",\"age\":30,\"lat\":52.37,\"lng\":4.89,\"hheight\":5}");
        com.google.gson.JsonElement user = ApiClient.apiClientInstance.api.getUserWithCounters(ApiClient.getCookie(), "android_taboo2", "1").blockingGet().getData();
        AppCache.instance.saveCurrentUser(AppCache.gson.fromJson(user, UserData.class).getUser());
        Prefs.putBoolean("is_about_test_shown", true);
        AppRepository.applyAppConfig(AppCache.gson.fromJson(java.util.Map.class, call("api/get-app-config", null).toString()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.menuHelper.showScreen(ProfileManager.PROFILE_EDIT);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileSelfEdit edit = (ProfileSelfEdit) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);

        edit.photoHelper.onPhotoLoaded(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        StubServerRule.await(() -> online() && photos() == 1, 100);

        assertEquals("attempts " + PhotoUploadingWorker.uploadAttempts + ", pending " + edit.getPendingUri(), 1, photos());
    }
}
