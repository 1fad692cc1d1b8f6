package com.tellavan.dating.ui.fragment.chat_roulette_ftf;

import static com.tellavan.dating.api.StubServerRule.signInWithProfile;
import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static com.tellavan.dating.api.StubServerRule.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        Intent start = launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        await(() -> main.binding.navigation.getVisibility() == View.VISIBLE);

        assertNotNull(main.binding.navigation.getMenu().findItem(R.id.navigation_roulette));
        main.binding.navigation.setSelectedItemId(R.id.navigation_roulette);
        shadowOf(Looper.getMainLooper()).idle();
        ChatRouletteAndFTFFragment tab = (ChatRouletteAndFTFFragment) main.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
        TextView label = tab.mBinding.tapToStartText;   // at 320x470dp, below the avatar and the tabs (the tab scrolls)
        assertTrue(Tap.where(label), label.isShown() && label.getHeight() > 0 && label.getText().length() > 0);
        tab.onRouletteClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatRouletteSearchingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", tab.mViewModel.credits);
    }

    /** He accepts the user the search shows; without credits the crystal shop opens. */
    @Test
    public void acceptingTheShownUserWithoutCreditsOpensTheCrystalShop() throws Exception {
        for (int i = 0; i < 3; i++) {   // more women online: the search waits for five he can meet
            signInWithProfile("roulette-online-" + i, "{\"gender\":\"F\",\"name\":\"Caller\",\"age\":25}");
        }
        signInMan("roulette-search");
        ChatRouletteSearchingActivity search = Robolectric.buildActivity(ChatRouletteSearchingActivity.class)
                .setup().get();
        RouletteSearchController controller = (RouletteSearchController) search.delegate;
        await(() -> controller.currentUser != null);

        ((RouletteSearchingBinding) search.binding).callButton.performClick();   // accept
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_crystals).performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CrystalsShopActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extraFromRoulette", false));
    }
}
