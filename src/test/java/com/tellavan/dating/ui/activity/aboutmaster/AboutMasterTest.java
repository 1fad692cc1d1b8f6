package com.tellavan.dating.ui.activity.aboutmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.SlideMasterItem;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.NotificationStepTest;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AboutMasterBinding;
import unnamed.AboutMasterPresenter;
import unnamed.AppCache;
import unnamed.AppRepository;
import unnamed.Prefs;

/** The "about me" master sends every answer to the server; its final screen then ends in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutMasterTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void answersAreSavedAndTheMasterEndsInTheMainScreen() throws Exception {
        NotificationStepTest.signIn("about-master");
        NotificationStepTest.call("api/update-profile", "{\"gender\":\"M\"}");
        NotificationStepTest.call("api/set-avatar", "{\"avatar_id\":\"a01\"}");
        AppCache.instance.saveCurrentUser(AppCache.gson.fromJson(User.class, NotificationStepTest.call("api/get-user", null).getJSONObject("user").toString()));
        Prefs.putString("about_test_questions", "");
        new AppRepository(7).onCountersLoaded();
        for (int i = 0; i < 200 && Prefs.getString("about_test_questions", "").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AboutMasterActivity master = Robolectric.buildActivity(AboutMasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AboutMasterPresenter answers = (AboutMasterPresenter) master.delegate;
        for (int i = 0; i < answers.steps.size() - 1; i++) {
            SlideMasterItem slide = (SlideMasterItem) answers.steps.get(i);
            answers.onSelectedSingle(slide.page, slide.answers.get(0).getType());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // the progress bar is rebound on the next frame
            assertEquals((i + 2) * 100 / answers.steps.size(), ((AboutMasterBinding) master.binding).progressBar.getProgress());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager2 pager = ((AboutMasterBinding) master.binding).pager;
        View last = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(answers.steps.size() - 1).itemView;
        RecyclerView interests = last.findViewById(R.id.rv_answers);
        interests.getChildAt(0).findViewById(R.id.tv_answer).performClick();
        interests.getChildAt(1).findViewById(R.id.tv_answer).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View nextButton = last.findViewById(R.id.btn_next);
        int[] nextAt = new int[2], pagerAt = new int[2];
        nextButton.getLocationInWindow(nextAt);
        pager.getLocationInWindow(pagerAt);
        assertTrue(nextButton.isShown() && nextButton.getHeight() > 0 && nextAt[1] + nextButton.getHeight() <= pagerAt[1] + pager.getHeight());
        nextButton.performClick();

        Intent next = NotificationStepTest.nextStarted(master);
        assertEquals(AboutMasterFinalActivity.class.getName(), next.getComponent().getClassName());
        JSONObject about = NotificationStepTest.call("api/get-user", null).getJSONObject("user").getJSONObject("about");
        assertEquals(2, about.getJSONObject("taboo2_interests").getJSONArray("options").length());
        assertEquals(((SlideMasterItem) answers.steps.get(0)).answers.get(0).getId(), about.getJSONObject("taboo2_youin").getInt("id"));

        AboutMasterFinalActivity analysing = Robolectric.buildActivity(AboutMasterFinalActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), NotificationStepTest.nextStarted(analysing).getComponent().getClassName());
        assertEquals(1, NotificationStepTest.call("api/get-my-spot-light", null).getJSONArray("spotlight").length());
    }
}
