package com.tellavan.dating.ui.activity.settings;

import static com.tellavan.dating.api.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.SupportSource;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SupportFormBinding;
import unnamed.SupportViewModel;

/** The support form opened from the crystal shop sends its message to the server. */
@RunWith(RobolectricTestRunner.class)
public class SupportFormTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void sendingTheFormReachesTheServer() throws Exception {
        JSONObject me = StubServerRule.signIn("support-form");
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class,
                SupportActivity.createIntent(RuntimeEnvironment.getApplication(), SupportSource.SHOP, null)).create().get();
        SupportViewModel form = (SupportViewModel) activity.delegate;
        SupportFormBinding binding = (SupportFormBinding) activity.binding;

        binding.messageInput.setText("My crystals did not arrive");
        binding.sendButton.performClick();
        await(() -> form.sent);

        assertTrue(form.sent);
        JSONArray feedback = StubServerRule.call("stub/state", "{}").getJSONObject("data").getJSONArray("feedback");
        JSONObject last = feedback.getJSONObject(feedback.length() - 1);
        assertEquals(me.getString("user_id"), String.valueOf(last.get("user")));
        assertEquals("payments", last.getJSONObject("feedback").getString("category"));
        assertEquals("My crystals did not arrive", last.getJSONObject("feedback").getString("message"));
    }
}
