package com.tellavan.dating.ui.activity;

import static com.tellavan.dating.api.StubServerRule.callAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ActivityVideoPermissionsBinding;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;
import com.tellavan.dating.ui.fragment.chat_roulette_ftf.ChatRouletteAndFTFFragment;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.Request;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.CreditsConfig;
import unnamed.VideoCallErrorBinding;

/** The call's side screens: the date notice, the permission switches and the call error. */
@RunWith(RobolectricTestRunner.class)
public class VideoSideScreensTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Signs in with the given gender; the app's get-user puts the user in its cache. */
    private static void signIn(String device, String gender) throws Exception {
        StubServerRule.signInWithProfile(device, "{\"gender\":\"" + gender + "\",\"name\":\"Side\",\"age\":30}");
    }

    /** The roulette tab, as RouletteJobsTest hosts it. */
    private static ChatRouletteAndFTFFragment rouletteTab(FragmentActivity host) {
        ChatRouletteAndFTFFragment tab = new ChatRouletteAndFTFFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** The notice the roulette tab opens while it has not been accepted. */
    private static VideoDateNoticeActivity openNotice(FragmentActivity host) {
        rouletteTab(host).onRouletteClick();
        return Robolectric.buildActivity(VideoDateNoticeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void noticeClosesOnATapOutsideItsCardAndAcceptingIsRememberedAndTheRouletteGoesOnToTheSearch() throws Exception {
        signIn("notice-roulette", "M");
        shadowOf(BaseApplication.instance).grantPermissions(CreditsConfig.PERMISSIONS);
        AppCache.instance.setVideoNoticeShown(false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoDateNoticeActivity notice = openNotice(host);
        View card = notice.findViewById(R.id.notice_card);
        Rect box = new Rect();
        card.getGlobalVisibleRect(box);
        for (int id : new int[] {R.id.iv_prohibit, R.id.iv_report, R.id.iv_be_nice, R.id.tv_agreement, R.id.btn_start_video}) {
            Rect in = new Rect();
            assertTrue(Tap.where(notice.findViewById(id)), notice.findViewById(id).getGlobalVisibleRect(in) && box.contains(in) && in.height() > 0);
        }
        assertTrue(Tap.tap(notice, notice.findViewById(R.id.iv_report)));   // a tap on the notice keeps it
        assertFalse(notice.isFinishing());
        long t = SystemClock.uptimeMillis();   // a finger above the card closes it
        notice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, box.centerX(), box.top / 2f, 0));
        notice.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, box.centerX(), box.top / 2f, 0));
        StubServerRule.await(notice::isFinishing);
        assertTrue(notice.isFinishing());
        assertFalse(AppCache.instance.isVideoNoticeShown());

        notice = openNotice(host);
        assertTrue(Tap.tap(notice, notice.findViewById(R.id.btn_start_video)));
        StubServerRule.await(notice::isFinishing);
        assertTrue(AppCache.instance.isVideoNoticeShown());
        shadowOf(host).receiveResult(notice.getIntent(), shadowOf(notice).getResultCode(), null);

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatRouletteSearchingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void permissionScreenFromTheRouletteClosesOnceCameraAndMicAreAllowedOrOnCancel() throws Exception {
        signIn("permissions-roulette", "M");
        shadowOf(BaseApplication.instance).denyPermissions(CreditsConfig.PERMISSIONS);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        rouletteTab(host).onRouletteClick();   // asks for camera and microphone: refused
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Intent opened = shadowOf(host).getNextStartedActivity();
        VideoPermissionsActivity screen = Robolectric.buildActivity(VideoPermissionsActivity.class, opened).setup().get();

        ((ActivityVideoPermissionsBinding) screen.binding).swCamera.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        shadowOf(BaseApplication.instance).grantPermissions(CreditsConfig.PERMISSIONS);   // allowed there
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);

        assertTrue(screen.isFinishing());
        VideoPermissionsActivity again = Robolectric.buildActivity(VideoPermissionsActivity.class, opened).setup().get();
        ((ActivityVideoPermissionsBinding) again.binding).tvPermCancel.performClick();   // Cancel closes it
        assertTrue(again.isFinishing());
    }

    @Test
    public void callToADeletedProfileShowsTheRequestErrorAndCloses() throws Exception {
        JSONObject him = callAs("", "api/authorize", "{\"android_id\":\"error-deleted-partner\"}").getJSONObject("data");
        signIn("error-caller", "F");
        Contact partner = new Contact(ApiClient.apiClientInstance.api.getUserDataById(ApiClient.getCookie(),
                "android_client2", him.getString("user_id")).execute().body().getData().getUser());
        callAs(him.getString("cookie"), "api/delete-profile", "{}");
        shadowOf(BaseApplication.instance).grantPermissions(CreditsConfig.PERMISSIONS);

        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class,
                VideoCallActivity.createCallIntent(partner)).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {   // the create-contact request and its retries
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(call).getNextStartedActivity();
        }
        assertEquals(VideoCallErrorActivity.class.getName(), next.getComponent().getClassName());
        VideoCallErrorActivity error = Robolectric.buildActivity(VideoCallErrorActivity.class, next).setup().get();
        VideoCallErrorBinding binding = (VideoCallErrorBinding) error.binding;

        assertTrue(binding.subtitleView.getText().toString().startsWith("Request failed: /api/create-contact: "));
        binding.detailView.performClick();   // the full text goes to the clipboard
        ClipboardManager clipboard = (ClipboardManager) error.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("failed call for " + partner));
        binding.titleView.performClick();
        assertTrue(error.isFinishing());
    }
}
