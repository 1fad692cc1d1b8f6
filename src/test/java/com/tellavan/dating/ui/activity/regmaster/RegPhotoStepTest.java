package com.tellavan.dating.ui.activity.regmaster;

import org.junit.Before;
import org.junit.After;
import com.tellavan.dating.services.PhotoUploadingWorkerTest;
import com.tellavan.dating.data.BaseApplication;
import androidx.work.testing.WorkManagerTestInitHelper;
import androidx.work.impl.WorkManagerImpl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.MainActivity;


import java.time.Duration;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppCache;
import unnamed.PhotoManageBinding;

/** The registration photo step: a photo picked from the gallery, or an avatar chosen instead. */
@RunWith(RobolectricTestRunner.class)
public class RegPhotoStepTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Signs a new device in through the app's start, which caches its user and the app config. */
    private static void signIn(String device) throws Exception {
        StubServerRule.signIn(device);
        AppCache.instance.setRegistrationCompleted(false);
    }

    private static RegMasterPhotoActivity photoStep(String device) throws Exception {
        signIn(device);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegMasterPhotoActivity.class);
        return Robolectric.buildActivity(RegMasterPhotoActivity.class, intent).setup().get();
    }

    /** Taps the second avatar of the loaded grid and the button under it. */
    private static void chooseAvatar(MasterChooseAvatarActivity avatars) throws Exception {
        PhotoManageBinding binding = (PhotoManageBinding) avatars.binding;
        StubServerRule.await(() -> binding.photoGrid.getChildCount() > 1);
        View avatar = binding.photoGrid.getChildAt(1).findViewById(R.id.iv_avatar);
        // The placeholder shown while a slow avatar loads lies behind it, drawn first. An avatar
        // that loads within the spinner's delay shows neither, then or later.
        View stub = binding.photoGrid.getChildAt(1).findViewById(R.id.iv_load_stub);
        StubServerRule.await(() -> ((ImageView) avatar).getDrawable() != null, 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GeneralBindingsAdapters.SHOW_PROGRESS_DELAY_MILLIS));
        assertTrue(Tap.where(stub), ((ImageView) avatar).getDrawable() != null && !stub.isShown() && avatar.getBackground() == null);
        ViewGroup cell = (ViewGroup) stub.getParent();
        assertTrue(cell.indexOfChild(stub) < cell.indexOfChild((View) avatar.getParent()));
        // The avatar fills its cell (it was 48dp in the cell's corner).
        assertTrue(Tap.where(avatar) + " in " + Tap.where(cell), avatar.getWidth() * 4 >= cell.getWidth() * 3 && avatar.getHeight() * 4 >= cell.getHeight() * 3);
        assertTrue(Tap.tap(avatars, avatar));
        // The tapped avatar is marked: the mark under it shows.
        View mark = ((ViewGroup) avatar.getParent()).getChildAt(1);
        StubServerRule.await(() -> mark.getVisibility() == View.VISIBLE, 20);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertNotNull(mark.getBackground());
        binding.deleteButton.performClick();
    }

    private static JSONObject user() throws Exception {
        return StubServerRule.call("api/get-user", null).getJSONObject("data").getJSONObject("user");
    }

    private static int photos() {
        try {
            return user().getJSONArray("photos_new").length();
        } catch (Exception e) {
            return -1;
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

    private static Intent nextStarted(Activity from) throws Exception {
        StubServerRule.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", next);
        return next;
    }

    // The new user has no gender yet, so the location step is skipped, and notifications are on:
    // the step after the photo is the main screen.
    @Test
    public void pickedPhotoIsUploadedAndTheStepGoesOn() throws Exception {
        RegMasterPhotoActivity step = photoStep("reg-photo-pick");
        step.binding.tvUploadPhoto.performClick();
        StubServerRule.pickGalleryPhoto(step, "gallery.png");
        StubServerRule.await(() -> PhotoUploadingWorkerTest.online() && photos() == 1 && step.binding.layBackground.button.isEnabled());
        assertEquals(1, photos());
        // The picked photo shows in the frame: Glide's request for it completes with the decoded picture.
        StubServerRule.await(() -> step.photoImage.getDrawable() != null);
        assertNotNull(step.photoImage.getDrawable());
        assertTrue(new DrawableImageViewTarget(step.photoImage).getRequest().isComplete());

        step.binding.layBackground.button.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(step).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void chosenAvatarIsSavedAndTheStepGoesOn() throws Exception {
        RegMasterPhotoActivity step = photoStep("reg-photo-avatar");
        // The close icon ignores taps in the first second of the (test) clock, as after any tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        step.findViewById(R.id.ivClose).performClick();
        ShadowActivity.IntentForResult open = shadowOf(step).getNextStartedActivityForResult();
        MasterChooseAvatarActivity avatars = Robolectric.buildActivity(MasterChooseAvatarActivity.class, open.intent).setup().get();
        chooseAvatar(avatars);

        StubServerRule.await(() -> photos() == 1 && avatars.isFinishing());
        assertTrue(user().getJSONArray("photos_new").getJSONObject(0).getBoolean("is_avatar"));
        assertEquals(MainActivity.class.getName(), nextStarted(avatars).getComponent().getClassName());
        shadowOf(step).receiveResult(open.intent, Activity.RESULT_OK, null);
        assertTrue(step.isFinishing());
    }

    /** A user who has photos already: they are deleted (update-profile photo_delete) before the avatar is set. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void chosenAvatarReplacesThePhotosTheUserHas() throws Exception {
        signIn("reg-photo-replace");
        String old = StubServerRule.call("api/set-avatar", "{\"avatar_id\":\"a05\"}").getJSONObject("data").getJSONObject("photo").getString("id");
        AppCache.instance.saveCurrentUser(AppCache.gson.fromJson(User.class, user().toString()));
        MasterChooseAvatarActivity avatars = Robolectric.buildActivity(MasterChooseAvatarActivity.class, MasterChooseAvatarActivity.createIntent()).setup().get();
        chooseAvatar(avatars);

        StubServerRule.await(() -> avatars.isFinishing());
        assertEquals(1, photos());
        assertNotEquals(old, user().getJSONArray("photos_new").getJSONObject(0).getString("id"));
    }
}
