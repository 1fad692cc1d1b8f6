package com.tellavan.dating.ui.fragment.chat_roulette_ftf;

import static com.tellavan.dating.api.StubServerRule.signInWithProfile;
import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static com.tellavan.dating.api.StubServerRule.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.MainScreenTest;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceSearchingActivity;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppCache;
import unnamed.RouletteSearchController;
import unnamed.RouletteSearchingBinding;

/** The main screen's roulette tab, from the launcher, and the roulette search against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RouletteJobsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Signs in as a man (the app's get-user fills its cache). */
    private static void signInMan(String device) throws Exception {
        signInWithProfile(device, "{\"gender\":\"M\",\"name\":\"Roulette\",\"age\":30}");
    }

    @Test
    public void mainScreenShowsTheRouletteTabWhoseSearchOpens() throws Exception {
        launch();   // a new device: its account, then a man's registration done on the server
        call("api/update-profile", "{\"gender\":\"M\",\"name\":\"Roulette\",\"age\":30,\"hheight\":5,\"lat\":52.37,\"lng\":4.89}");
        call("api/set-avatar", "{\"avatar_id\":\"a01\"}");
        call("api/add-spot-light", "{}");
        shadowOf(BaseApplication.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppCache.instance.setVideoNoticeShown(true);
        MainScreenTest.startFirebase();
        for (String size : new String[] {"w320dp-h470dp", "w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
            MainScreenTest.awaitSettled(main);

            assertTrue(Tap.tap(main, main.binding.navigation.findViewById(R.id.navigation_roulette)));
            ChatRouletteAndFTFFragment tab = (ChatRouletteAndFTFFragment) main.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
            startsWithAFingerOnTheStartPicture(main, tab, ChatRouletteSearchingActivity.class);
            assertEquals("0", tab.mViewModel.credits);

            assertTrue(Tap.tap(main, tab.mBinding.tabLayout.getTabAt(1).view));   // face to face
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the start control takes one tap a second
            startsWithAFingerOnTheStartPicture(main, tab, FaceToFaceSearchingActivity.class);
        }
    }

    /** The start picture lies in the window with "Tap to start" under it, and a finger on it opens the mode's search. */
    private static void startsWithAFingerOnTheStartPicture(MainActivity main, ChatRouletteAndFTFFragment tab, Class<?> search) {
        View start = tab.mBinding.startButton;
        TextView label = tab.mBinding.tapToStartText;
        int[] at = new int[2], labelAt = new int[2], navAt = new int[2];
        start.getLocationInWindow(at);
        label.getLocationInWindow(labelAt);
        main.binding.navigation.getLocationInWindow(navAt);
        String where = Tap.row(start, label) + " hit " + Tap.hitAt(main, start);
        assertTrue(where, label.isShown() && labelAt[1] >= at[1] + start.getHeight() && labelAt[1] + label.getHeight() <= navAt[1]);
        assertTrue(where, Tap.tap(main, start));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(where, search.getName(), next.getComponent().getClassName());
    }

    /**
     * He accepts the user the search shows; without credits the crystal shop opens. On a small
     * phone and a tall one her picture lies in the window and a finger reaches "Video call" and
     * "Next" (the next user shows).
     */
    @Test
    public void acceptingTheShownUserWithoutCreditsOpensTheCrystalShop() throws Exception {
        for (int i = 0; i < 3; i++) {   // more women online: the search waits for five he can meet
            signInWithProfile("roulette-online-" + i, "{\"gender\":\"F\",\"name\":\"Caller\",\"age\":25}");
        }
        signInMan("roulette-search");
        for (String size : new String[] {"w320dp-h470dp", "w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            ActivityController<ChatRouletteSearchingActivity> screen = Robolectric.buildActivity(ChatRouletteSearchingActivity.class).setup();
            ChatRouletteSearchingActivity search = screen.get();
            RouletteSearchController controller = (RouletteSearchController) search.delegate;
            RouletteSearchingBinding b = (RouletteSearchingBinding) search.binding;
            await(() -> controller.confirmClose && b.callButton.getHeight() > 0, 100);   // she shows after 3 to 5 s
            View picture = b.partnerAvatarImage.isShown() ? b.partnerAvatarImage : b.partnerAvatarPlaceholder;   // her photo, or its stub
            String where = size + " " + Tap.where(picture) + ", " + Tap.where(b.nameText) + ", " + Tap.where(b.callButton) + ", " + Tap.where(b.cancelText);
            assertTrue(where, inWindow(search, b.avatarContainer) && inWindow(search, picture) && inWindow(search, b.nameText));
            assertTrue(where + " hit " + Tap.hitAt(search, b.callButton), inWindow(search, b.callButton) && inWindow(search, b.cancelText));

            assertTrue(where, Tap.tap(search, b.callButton));   // accept
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_crystals).performClick();
            Intent next = shadowOf(search).getNextStartedActivity();
            assertEquals(CrystalsShopActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("extraFromRoulette", false));

            String shown = controller.currentUser.getId();
            assertTrue(where, Tap.tap(search, b.cancelText));   // next: the search goes on (its ripple runs the clock) to the next user
            assertNotEquals(where, shown, controller.currentUser.getId());
            screen.pause().stop().destroy();
        }
    }

    /** With credits he calls the shown user; when the call is over the search goes on to the next user. */
    @Test
    public void afterTheCallTheSearchShowsTheNextUser() throws Exception {
        for (int i = 0; i < 3; i++) {
            signInWithProfile("roulette-call-online-" + i, "{\"gender\":\"F\",\"name\":\"Caller\",\"age\":25}");
        }
        signInMan("roulette-call");
        call("stub/credits?user_id=" + AppCache.instance.getCurrentUser().getId() + "&credits=100", "{}");
        signInMan("roulette-call");
        ActivityController<ChatRouletteSearchingActivity> screen = Robolectric.buildActivity(ChatRouletteSearchingActivity.class).setup();
        ChatRouletteSearchingActivity search = screen.get();
        RouletteSearchController controller = (RouletteSearchController) search.delegate;
        RouletteSearchingBinding b = (RouletteSearchingBinding) search.binding;
        await(() -> controller.confirmClose && b.callButton.getHeight() > 0, 100);
        assertTrue(Tap.tap(search, b.callButton));   // accept: the call opens
        String shown = controller.currentUser.getId();
        shadowOf(search).receiveResult(shadowOf(search).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNotEquals(shown, controller.currentUser.getId());
        screen.pause().stop().destroy();
    }

    /** v lies whole in the window and, if it takes clicks, is what a finger at its centre hits. */
    public static boolean inWindow(Activity screen, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = screen.getWindow().getDecorView();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight()
                && (!v.hasOnClickListeners() || Tap.clickableAt(window, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2) == v);
    }
}
