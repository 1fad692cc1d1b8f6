package com.tellavan.dating.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.databinding.ToolbarProfileOtherBinding;
import com.tellavan.dating.ui.ActivityFragmentManager;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Another user's profile, opened by id from the app's screen starter, and its toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ViewsActivityTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static JSONObject call(String path, String json) throws Exception {
        return StubServerRule.call(path, json).getJSONObject("data");
    }

    private static ProfileFragment openById(Activity host, String userId) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        new ActivityFragmentManager(host).startProfileView(userId, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ViewsActivity views = Robolectric.buildActivity(ViewsActivity.class, intent).setup().get();
        return (ProfileFragment) views.getSupportFragmentManager().findFragmentById(R.id.rlContainerProfileView);
    }

    /** A toolbar's shown controls lie side by side in one row, and the toolbar is no taller than 64 dp. */
    public static void assertOneRow(View bar, View... controls) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));   // the next frame lays it out
        String row = Tap.row(controls);
        assertTrue(row, row.endsWith("one row=true") && !row.contains(" 0px") && !row.contains("hidden")
                && bar.getHeight() <= 64 * bar.getResources().getDisplayMetrics().density);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void otherUsersProfileOpenedByIdIsLoadedLikedFavouredAndReported() throws Exception {
        StubServerRule.signInWithProfile("views-profile", "{\"name\":\"Kim\",\"gender\":\"M\",\"age\":30,\"lat\":52.37,\"lng\":4.89}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        ProfileFragment profile = openById(host, "200003");
        StubServerRule.await(() -> profile.user != null && profile.pagerAdapter != null, 100);
        assertTrue(profile.binding.nameText.getText().toString(), profile.binding.nameText.getText().toString().startsWith("Sofia"));
        assertEquals(3, profile.pagerAdapter.getCount());

        // her profile's own toolbar: its title, back and report; the favourite shows once she is liked
        ToolbarProfileOtherBinding toolbar = profile.binding.toolbarBinding.profileOther;
        profile.binding.executePendingBindings();
        assertEquals(View.VISIBLE, toolbar.getRoot().getVisibility());
        assertEquals("Profile", toolbar.tvTitle.getText().toString());
        assertEquals(View.GONE, toolbar.ivFavorite.getVisibility());

        // at 320x470dp the photos get room above the sliding info panel, and like and chat lie inside the window
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Tap.where(profile.binding.photoPager), profile.binding.photoPager.getHeight() > 0);
        for (View button : new View[] {profile.binding.likeButton, profile.binding.chatButton}) {
            int[] xy = new int[2];
            button.getLocationInWindow(xy);
            assertTrue(Tap.where(button), button.getHeight() > 0 && xy[1] + button.getHeight() <= button.getRootView().getHeight());
        }
        assertTrue(Tap.tap(profile.requireActivity(), profile.binding.likeButton));
        StubServerRule.await(() -> "like".equals(voted("200003")));
        assertEquals("like", voted("200003"));

        StubServerRule.await(() -> toolbar.ivFavorite.getVisibility() == View.VISIBLE);
        assertOneRow(toolbar.getRoot(), toolbar.ivArrowBack, toolbar.tvTitle, toolbar.ivReport, toolbar.ivFavorite);
        toolbar.ivFavorite.performClick();
        StubServerRule.await(() -> "1".equals(user("200003").optString("is_favorite")));
        assertEquals("1", user("200003").optString("is_favorite"));

        toolbar.ivReport.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServerRule.await(() -> blocked("200003"));
        assertTrue(blocked("200003"));

        toolbar.ivArrowBack.performClick();
        assertTrue(profile.requireActivity().isFinishing());

        // A deleted profile closes with the server's message instead of staying blank.
        ProfileFragment deleted = openById(host, "200008");
        StubServerRule.await(() -> deleted.requireActivity().isFinishing(), 100);
        assertTrue(deleted.requireActivity().isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void otherUsersInfoPanelSlidesUpToItsReportOnASmallPhone() throws Exception {
        StubServerRule.signInWithProfile("views-small", "{\"name\":\"Kim\",\"gender\":\"M\",\"age\":30,\"lat\":52.37,\"lng\":4.89}");
        ProfileFragment profile = openById(Robolectric.buildActivity(Activity.class).setup().get(), "200004");
        StubServerRule.await(() -> profile.user != null && profile.pagerAdapter != null, 100);
        Activity views = profile.requireActivity();
        View decor = views.getWindow().getDecorView(), slide = profile.requireView().findViewById(R.id.slide), report = profile.binding.closeText;
        SlidingUpPanelLayout panel = profile.requireView().findViewById(R.id.sliding_layout);
        shadowOf(Looper.getMainLooper()).idle();

        // a finger from the panel's visible top upwards slides it up to the toolbar (the window draws
        // its frames meanwhile, which run the panel's settling); its rows come into the window, and a
        // finger on Report asks to report her
        int[] xy = new int[2];
        slide.getLocationInWindow(xy);
        float x = decor.getWidth() / 2f, y = xy[1] + 10;
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 100 && (i <= 12 || panel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED); i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            if (i <= 12) views.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, action, x, y - i * (y - 60) / 12, 0));
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).idle();
            decor.draw(canvas);
        }
        String where = Tap.where(report);
        assertTrue(where, !where.matches(".*(hidden|0px|OFF-SCREEN|partly-off).*"));
        assertTrue(Tap.tap(views, report));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    private static String voted(String userId) {
        return user(userId).optString("voted");
    }

    private static JSONObject user(String userId) {
        try {
            return call("api/get-user?user_id=" + userId, null).getJSONObject("user");
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** The server answers that the user is blocked for the signed-in one (err 16). */
    private static boolean blocked(String userId) {
        try {
            return StubServerRule.call("api/get-user?user_id=" + userId, null).getInt("err_code") == 16;
        } catch (Exception e) {
            return false;
        }
    }
}
