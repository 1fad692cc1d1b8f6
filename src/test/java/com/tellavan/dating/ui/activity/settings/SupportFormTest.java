package com.tellavan.dating.ui.activity.settings;

import static com.tellavan.dating.api.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.model.SupportSource;

import java.time.Duration;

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

/**
 * The support form opened from the crystal shop refuses a wrong address until it is corrected,
 * sends its message to the server and then shows only the sent panel with its Done.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportFormTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void sendingTheFormReachesTheServer() throws Exception {
        JSONObject me = StubServerRule.signIn("support-form");
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class,
                SupportActivity.createIntent(RuntimeEnvironment.getApplication(), SupportSource.SHOP, null)).setup().get();
        SupportViewModel form = (SupportViewModel) activity.delegate;
        SupportFormBinding binding = (SupportFormBinding) activity.binding;

        binding.messageInput.setText("My crystals did not arrive");
        binding.emailInput.setText("me@");
        binding.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(activity.getString(R.string.support_email_invalid), String.valueOf(binding.emailLayout.getError()));
        assertTrue(binding.emailInput.isShown());
        assertFalse(binding.closeButton.isShown());

        // The corrected address drops the error.
        binding.emailInput.setText("me@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(binding.emailLayout.getError());
        binding.sendButton.performClick();
        await(() -> form.sent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(form.sent);
        assertTrue(binding.closeButton.isShown());
        assertFalse(binding.sendButton.isShown());
        assertFalse(binding.emailInput.isShown());
        assertFalse(binding.paymentsTopic.isShown());
        JSONArray feedback = StubServerRule.call("stub/state", "{}").getJSONObject("data").getJSONArray("feedback");
        JSONObject last = feedback.getJSONObject(feedback.length() - 1);
        assertEquals(me.getString("user_id"), String.valueOf(last.get("user")));
        assertEquals("payments", last.getJSONObject("feedback").getString("category"));
        assertEquals("My crystals did not arrive", last.getJSONObject("feedback").getString("message"));
        assertEquals("me@example.com", last.getJSONObject("feedback").getString("email"));
    }
}
