package com.tellavan.dating.ui.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jaygoo.widget.RangeSeekBar;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.ui.activity.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The partner age range and the distance on the own profile's edit form, dragged by the user, become the search on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProfileSelfEditTest.ShadowFirebaseMessaging.class, instrumentedPackages = "com.google.firebase.messaging")
public class SearchRangeTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    static String search(String key) {
        try {
            return ProfileSelfEditTest.call("api/get-user", null).getJSONObject("user").getJSONObject("user_search").getString(key);
        } catch (Exception e) {
            return e.toString();
        }
    }

    static ProfileSelfEdit openEditForm(String device) throws Exception {
        ProfileSelfEditTest.signIn(device);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.menuHelper.showScreen(ProfileManager.PROFILE_EDIT);
        shadowOf(Looper.getMainLooper()).idle();
        return (ProfileSelfEdit) activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aFingerDraggingTheUpperAgeAndSaveStoreTheRangeOnTheServer() throws Exception {
        ProfileSelfEdit edit = openEditForm("profile-age-range");
        MainActivity activity = (MainActivity) edit.requireActivity();

        // the form scrolls to the bar; a finger goes down on its upper thumb (80, at the track's right end), drags it to the middle, 18 + (80 - 18) / 2, and lifts
        RangeSeekBar bar = edit.binding.rangeBar;
        ((View) bar.getParent().getParent()).scrollTo(0, bar.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        int[] xy = new int[2];
        bar.getLocationInWindow(xy);
        float thumb = xy[0] + bar.getWidth() - 8 * bar.getResources().getDisplayMetrics().density, middle = xy[0] + bar.getWidth() / 2f, y = xy[1] + bar.getHeight() / 2f;
        assertTrue(Tap.where(bar), bar.getHeight() > 0 && y < activity.getWindow().getDecorView().getHeight());
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, thumb, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (thumb + middle) / 2, y + 3, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, middle, y + 6, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, middle, y + 6, 0));
        assertEquals("18 - 49", edit.viewModel.getPartnersAge().value);

        assertTrue(Tap.tap(activity, edit.binding.toolbarBinding.profileSelfEdit.ivReady));   // Save
        StubServerRule.await(() -> "49".equals(search("age_to")), 100);
        assertEquals("18", search("age_from"));
        assertEquals("49", search("age_to"));
    }

    @Test
    public void aTapAtTheDistanceBarsEndSearchesTheWholeDistanceWithoutThePaywall() throws Exception {
        ProfileSelfEdit edit = openEditForm("profile-distance");
        RangeSeekBar bar = edit.binding.distanceSeekBar;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth(), 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth(), 5, 0));
        String meters = String.valueOf(edit.viewModel.getRealDistanceMeters());
        StubServerRule.await(() -> meters.equals(search("max_distance")), 100);

        // The bar's end is 1000 km (or miles), beyond the 50 that only VIPs may go under.
        assertEquals(1000, edit.viewModel.getDistanceProgress());
        assertFalse(edit.viewModel.isVipInProgress());
        assertEquals(meters, search("max_distance"));
    }
}
