package com.tellavan.dating.ui.activity.settings;

import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static com.tellavan.dating.api.StubServerRule.signInWithProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.ViewsActivityTest;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.DeleteAccountBinding;
import unnamed.DeleteAccountFreePremiumBinding;
import unnamed.DeleteAccountReasonBinding;
import unnamed.DeleteReasonBinding;
import unnamed.MyAccountBinding;
import unnamed.QueryPurchasesBuilder;
import unnamed.SettingsFragment;
import unnamed.UnitsSettingsBinding;

/** Settings (units, show profile), my account (login id) and account deletion, walked from the settings screen against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static SettingsData serverSettings() {
        return ((BaseResponse<SettingsData>) ApiClient.fetchNotifications().blockingGet()).getData();
    }

    /** Signs in with a profile, caches the settings as the start does and opens the settings screen as the profile edit does. */
    private static SettingsActivity settings(String device) throws Exception {
        return settings(device, "{\"name\":\"Kim\",\"gender\":\"F\",\"age\":30}");
    }

    private static SettingsActivity settings(String device, String profile) throws Exception {
        signInWithProfile(device, profile);
        AppCache.saveSettingsData(serverSettings());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Taps a view and opens the screen that the tap started. */
    private static <T extends Activity> T tap(Activity from, View view, Class<T> screen) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void unitsAreSavedAndHidingTheProfileReachesTheServer() throws Exception {
        SettingsActivity activity = settings("settings-hide");
        UnitsSettingsBinding binding = (UnitsSettingsBinding) activity.binding;

        binding.distanceMilesRadio.performClick();
        binding.heightFeetRadio.performClick();
        assertTrue(binding.distanceMilesRadio.isChecked());
        assertFalse(QueryPurchasesBuilder.getInstance().isDistanceInKm());
        assertFalse(QueryPurchasesBuilder.getInstance().isHeightInCm());

        binding.showProfileSwitch.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        await(() -> !((SettingsFragment) activity.delegate).hidden);

        assertTrue(serverSettings().isHiddenFromAll());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void accountSwitchShowsTheLoginIdAndSecret() throws Exception {
        SettingsActivity settings = settings("settings-account");
        JSONObject me = call("api/get-bind-password", null).getJSONObject("data");
        MyAccountActivity activity = tap(settings, ((UnitsSettingsBinding) settings.binding).myAccountLabel, MyAccountActivity.class);
        MyAccountBinding binding = (MyAccountBinding) activity.binding;
        ViewsActivityTest.assertOneRow(binding.toolbarBinding.getRoot(), binding.toolbarBinding.ivBackArrow, ((ViewGroup) binding.toolbarBinding.ivBackArrow.getParent()).getChildAt(1));
        assertEquals(View.GONE, binding.passwordRow.getVisibility());

        binding.notificationsSwitch.performClick();
        await(() -> binding.passwordRow.getVisibility() == View.VISIBLE);

        assertEquals(me.getString("user_id"), binding.loginIdText.getText().toString());
        assertEquals(me.getString("secret"), binding.passwordText.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theProfileIsHiddenThenTheAccountIsDeletedWithATypedReason() throws Exception {
        SettingsActivity settings = settings("settings-delete");
        MyAccountActivity account = tap(settings, ((UnitsSettingsBinding) settings.binding).myAccountLabel, MyAccountActivity.class);
        DeleteAccountActivity hiding = tap(account, ((MyAccountBinding) account.binding).deleteAccountLabel, DeleteAccountActivity.class);
        assertFalse(((DeleteAccountBinding) hiding.binding).confirmButton.isEnabled());
        View close = ((DeleteAccountBinding) hiding.binding).toolbarBinding.ivBackArrow;
        ViewsActivityTest.assertOneRow(((DeleteAccountBinding) hiding.binding).toolbarBinding.getRoot(), close, ((ViewGroup) close.getParent()).getChildAt(1));
        RadioButton hide = hiding.findViewById(R.id.rb_hide_profile);
        assertEquals(hiding.getString(R.string.delete_account_hide_confirm), hide.getText().toString());
        hide.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DeleteAccountBinding) hiding.binding).confirmButton.isEnabled());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ((DeleteAccountBinding) hiding.binding).confirmButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        await(account::isFinishing);   // hidden: the settings screens close
        assertTrue(serverSettings().isHiddenFromAll());

        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        account = tap(settings, ((UnitsSettingsBinding) settings.binding).myAccountLabel, MyAccountActivity.class);
        DeleteAccountActivity delete = tap(account, ((MyAccountBinding) account.binding).deleteAccountLabel, DeleteAccountActivity.class);
        DeleteAccountBinding options = (DeleteAccountBinding) delete.binding;
        delete.findViewById(R.id.rb_delete_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(options.confirmButton.isEnabled());
        DeleteAccountReasonActivity reasons = tap(delete, options.confirmButton, DeleteAccountReasonActivity.class);
        reasons.findViewById(R.id.rb_other_reason).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeleteAccountOtherReasonActivity other = tap(reasons, ((DeleteAccountReasonBinding) reasons.binding).continueButton,
                DeleteAccountOtherReasonActivity.class);
        DeleteReasonBinding reason = (DeleteReasonBinding) other.binding;

        reason.reasonInput.setText("too short");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        reason.continueButton.performClick();
        assertEquals(other.getString(R.string.delete_account_reason_error), reason.reasonLayout.getError().toString());
        assertEquals(0, call("api/get-bind-password", null).getInt("err_code"));

        reason.reasonInput.setText("I have moved to another city");
        assertNull(reason.reasonLayout.getError());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        reason.continueButton.performClick();
        await(other::isFinishing);

        assertTrue(account.isFinishing());
        assertEquals("this account has been deleted", call("api/get-bind-password", null).getString("msg"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aManWithoutVipTakesTheFreeWeekInsteadOfDeleting() throws Exception {
        SettingsActivity settings = settings("settings-free-week", "{\"name\":\"Tom\",\"gender\":\"M\",\"age\":30}");
        MyAccountActivity account = tap(settings, ((UnitsSettingsBinding) settings.binding).myAccountLabel, MyAccountActivity.class);
        DeleteAccountActivity delete = tap(account, ((MyAccountBinding) account.binding).deleteAccountLabel, DeleteAccountActivity.class);
        delete.findViewById(R.id.rb_delete_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeleteAccountFreePremiumActivity offer = tap(delete, ((DeleteAccountBinding) delete.binding).confirmButton,
                DeleteAccountFreePremiumActivity.class);
        DeleteAccountFreePremiumBinding binding = (DeleteAccountFreePremiumBinding) offer.binding;
        shadowOf(Looper.getMainLooper()).idle();

        int[] title = new int[2], text = new int[2], button = new int[2];
        View titleText = offer.findViewById(R.id.tv_title), offerText = offer.findViewById(R.id.tv_try_text);
        titleText.getLocationInWindow(title);
        offerText.getLocationInWindow(text);
        binding.freeVipButton.getLocationInWindow(button);
        assertTrue(Tap.where(titleText) + ", " + Tap.where(offerText) + " above " + Tap.where(binding.freeVipButton),
                titleText.isShown() && title[1] + titleText.getHeight() <= text[1] && text[1] + offerText.getHeight() <= button[1]);
        assertEquals(offer.getString(R.string.delete_account_free_premium_get), binding.freeVipButton.getText().toString());
        assertEquals(offer.getString(R.string.delete_account_title), binding.deleteReasonButton.getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertTrue(Tap.where(binding.freeVipButton), Tap.tap(offer, binding.freeVipButton));
        await(offer::isFinishing);

        assertTrue(offer.isFinishing());
        JSONObject me = call("api/get-user", null).getJSONObject("data").getJSONObject("user");
        assertTrue(me.getBoolean("is_vip"));
        long paidTill = java.time.LocalDateTime.parse(me.getString("paid_till_ts").replace(' ', 'T'))
                .toEpochSecond(java.time.ZoneOffset.UTC);
        assertEquals(7 * 86400L, paidTill - System.currentTimeMillis() / 1000L, 300L);
    }
}
