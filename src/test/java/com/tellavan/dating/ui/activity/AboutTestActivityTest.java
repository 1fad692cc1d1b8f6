package com.tellavan.dating.ui.activity;

import static com.tellavan.dating.api.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.questions.AboutTestAllQuestions;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppCache;
import unnamed.AppRepository;

/** The about-test questionnaire, with its questions from the profile config the app loads. */
@RunWith(RobolectricTestRunner.class)
public class AboutTestActivityTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static JSONObject call(String path, String json) throws Exception {
        return StubServerRule.call(path, json).getJSONObject("data");
    }

    private static JSONObject about() {
        try {
            return call("api/get-user", null).getJSONObject("user").getJSONObject("about");
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void answersAreSentFromTheLastSlidesNextButton() throws Exception {
        StubServerRule.signIn("about-test");
        new AppRepository(0).onCountersLoaded();
        await(() -> AppCache.instance.getAboutTestQuestions() != null);
        AboutTestActivity activity = Robolectric.buildActivity(AboutTestActivity.class).setup().get();
        AboutTestAllQuestions questions = AppCache.instance.getAboutTestQuestions();
        ViewsActivityTest.assertOneRow(activity.binding.toolbar.aboutTest.getRoot(), activity.binding.toolbar.aboutTest.ivClose, activity.binding.toolbar.aboutTest.ivNext);

        activity.onSelectedSingle(AboutTestActivity.AboutTestPage.YOU_IN, questions.youInTaboo.options.get(1));
        activity.onSelectedSingle(AboutTestActivity.AboutTestPage.DIET, questions.diet.options.get(2));
        activity.onSelectedMultiple(AboutTestActivity.AboutTestPage.INTERESTS, questions.interests.options.subList(0, 2));
        activity.setCurrentPage(AboutTestActivity.AboutTestPage.INTERESTS.ordinal());   // the slider's scroll reports the last slide
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.toolbar.aboutTest.ivNext.performClick();
        await(activity::isFinishing);

        assertEquals(2, about().getJSONObject(AboutTestAllQuestions.TABOO_2_YOU_IN).getInt("id"));
        assertEquals(3, about().getJSONObject(AboutTestAllQuestions.TABOO_2_DIET).getInt("id"));
        assertEquals(2, about().getJSONObject(AboutTestAllQuestions.TABOO_2_INTERESTS).getJSONArray("options").length());
    }
}
