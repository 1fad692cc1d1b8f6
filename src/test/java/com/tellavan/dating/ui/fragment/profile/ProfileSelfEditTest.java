package com.tellavan.dating.ui.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ToolbarGallerySelfBinding;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.services.PhotoUploadingWorkerTest;
import com.tellavan.dating.ui.activity.ChooseHeightActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewItemFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.Prefs;

/** The own profile's edit form, opened from the profile tab's toolbar, and the own gallery, from its photo. */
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

    static int serverPhotos() {
        try {
            return call("api/get-user", null).getJSONObject("user").getJSONArray("photos_new").length();
        } catch (Exception e) {
            return -1;
        }
    }

    static String serverName() {
        try {
            return call("api/get-user", null).getJSONObject("user").getString("name");
        } catch (Exception e) {
            return e.toString();
        }
    }

    @Test
    public void theProfileTabsPencilOpensTheEditFormWhoseReadyButtonSavesTheNameOnTheServerAndItsPhotoTheOwnGallery() throws Exception {
        signIn("profile-edit");
        call("api/set-avatar", "{\"avatar_id\":\"a01\"}");
        AppCache.instance.saveCurrentUser(ApiClient.apiClientInstance.api.getUserInfo(ApiClient.getCookie(), "android_client2").blockingGet().getData().getUser());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navigation.setSelectedItemId(R.id.navigation_profile);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
        com.tellavan.dating.ui.activity.ViewsActivityTest.assertOneRow(profile.binding.toolbarBinding.profileSelf.getRoot(), profile.binding.toolbarBinding.profileSelf.tvTitle, profile.binding.toolbarBinding.profileSelf.ivEdit);
        profile.binding.toolbarBinding.profileSelf.ivEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileSelfEdit edit = (ProfileSelfEdit) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
        assertTrue(edit.binding.versionBuildView.getText().toString(), edit.binding.versionBuildView.getText().toString().endsWith(" 1.9.1"));

        // at 320x470dp the form scrolls (as a finger would) to the height field, whose tap opens the height choice
        ((View) edit.binding.heightLayout.getParent().getParent()).scrollTo(0, edit.binding.heightLayout.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Tap.where(edit.binding.heightinputedit), Tap.tap(activity, edit.binding.heightinputedit));
        assertEquals(ChooseHeightActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        edit.binding.nameLayout.getEditText().setText("Kira");
        edit.binding.toolbarBinding.profileSelfEdit.ivReady.performClick();   // ✓ saves at once and leaves the form
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain) instanceof ProfileFragment);
        StubServerRule.await(() -> "Kira".equals(serverName()), 100);

        assertEquals("Kira", serverName());

        // the profile tab's photo opens the own gallery, whose toolbar adds a photo (picked and uploaded), deletes the one shown and goes back
        ProfileFragment profile2 = (ProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
        StubServerRule.await(() -> profile2.pagerAdapter != null && profile2.pagerAdapter.fragments[0] != null);
        ((PhotoViewItemFragment) profile2.pagerAdapter.fragments[0]).imageView.performClick();
        ViewsActivity screen = Robolectric.buildActivity(ViewsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        PhotoViewGalleryFragment gallery = (PhotoViewGalleryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.rlContainerProfileView);
        StubServerRule.await(() -> gallery.pagerAdapter != null);
        ToolbarGallerySelfBinding toolbar = gallery.binding.ilToolbar.gallerySelf;
        assertEquals(View.VISIBLE, toolbar.getRoot().getVisibility());
        assertEquals(screen.getString(R.string.gallery_title), toolbar.tvTitle.getText().toString());
        assertTrue(toolbar.getRoot().getHeight() < 2 * toolbar.ivBucket.getHeight());   // back, title, add and delete on one row
        for (View item : new View[] {toolbar.ivArrowBack, toolbar.tvTitle, toolbar.ivPhoto, toolbar.ivBucket}) {
            assertTrue(item.getWidth() > 0 && item.getTop() + item.getHeight() / 2 < toolbar.ivBucket.getHeight());
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(BaseApplication.instance);
        try {
            toolbar.ivPhoto.performClick();
            StubServerRule.pickGalleryPhoto(screen, "own-gallery.png");
            StubServerRule.await(() -> PhotoUploadingWorkerTest.online() && gallery.pagerAdapter.getCount() == 2, 100);
            assertEquals(2, serverPhotos());
            assertEquals(2, gallery.pagerAdapter.getCount());
        } finally {
            WorkManagerImpl.setDelegate(null);   // other classes in this sandbox get the app's WorkManager back
        }
        toolbar.ivBucket.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServerRule.await(() -> gallery.pagerAdapter.getCount() == 1);
        assertEquals(1, serverPhotos());
        assertEquals(1, gallery.pagerAdapter.getCount());
        toolbar.ivArrowBack.performClick();
        assertTrue(screen.isFinishing());
    }
}
