package com.tellavan.dating.ui.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.jaygoo.widget.RangeSeekBar;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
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
    public void draggingTheUpperAgeSavesTheRangeOnTheServer() throws Exception {
        ProfileSelfEdit edit = openEditForm("profile-age-range");

        // The upper thumb (80) is pulled from the bar's end to its middle: 18 + (80 - 18) / 2.
        RangeSeekBar bar = edit.binding.rangeBar;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth(), 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 5, 0));
        StubServerRule.await(() -> "49".equals(search("age_to")), 100);

        assertEquals("18 - 49", edit.viewModel.getPartnersAge().value);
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
