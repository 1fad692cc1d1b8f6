package com.tellavan.dating.ui.activity;

import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.services.FireMsgService;
import com.tellavan.dating.ui.activity.rate.RateAppNewActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSystemClock;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppRepository;
import unnamed.ChatInputBinding;
import unnamed.CreditsConfig;
import unnamed.Prefs;
import unnamed.UserMatchBinding;

/** The main screen, a new match and the incoming likes, for a signed-in user with a complete profile. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Signs in through the app's cookie jar, completes the profile on the server and caches the user. */
    public static JSONObject signIn(String device, String gender) throws Exception {
        JSONObject me = StubServerRule.signIn(device);
        call("api/update-profile", "{\"name\":\"Kim\",\"gender\":\"" + gender + "\",\"age\":30,\"lat\":52.37,\"lng\":4.89,\"hheight\":5}");
        JsonElement user = ApiClient.apiClientInstance.api.getUserWithCounters(ApiClient.getCookie(), "android_taboo2", "1").blockingGet().getData();
        AppCache.instance.saveCurrentUser(AppCache.gson.fromJson(user, UserData.class).getUser());
        AppCache.saveSettingsData(((BaseResponse<SettingsData>) ApiClient.fetchNotifications().blockingGet()).getData());
        startFirebase();
        return me;
    }

    /** The device's Play services: the FCM token the main screen asks for. */
    public static void startFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("stand-in").setApiKey("stand-in").build());
        }
    }

    /**
     * Waits, as a man does, until his main screen has settled: its tab bar is shown and knows his roulette and
     * face-to-face mode. The app config brings that mode in the background; until it has come, a rebuild of the bar
     * can still take him back to the start tab after he picks another.
     */
    public static void awaitSettled(MainActivity main) throws Exception {
        AppCache cache = AppCache.instance;
        java.util.function.BooleanSupplier settled = () -> main.binding.navigation.isShown()
                && cache.getRouletteAvailable() != -1 && cache.getFtfAvailable() != -1
                && main.chatRouletteEnabled == (cache.getRouletteAvailable() == 1 || cache.getFtfAvailable() == 1);
        await(settled);
        assertTrue("the main screen did not settle on its tab bar's mode", settled.getAsBoolean());
        // A user looks for a second before tapping: the start's background answers land and the frames they start
        // run out first, so they can't move the clock past a long press between a tap's down and up.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The other user as the server shows them to the signed-in user. */
    public static JSONObject serverUser(String id) throws Exception {
        JsonElement data = ApiClient.apiClientInstance.api.getUserById(ApiClient.getCookie(), "android_taboo2", id).execute().body().getData();
        return new JSONObject(data.toString()).getJSONObject("user");
    }

    @Test
    public void incomingLikesListsTheUsersWhoLikedMe() throws Exception {
        signIn("main-likes", "F");
        IncomingLikesActivity activity = Robolectric.buildActivity(IncomingLikesActivity.class).setup().get();
        await(() -> activity.likesAdapter != null && activity.likesAdapter.getItemCount() > 0);

        assertTrue(activity.likesAdapter.getItemCount() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aFirstMessageFromTheMatchScreenReachesTheMatch() throws Exception {
        signIn("main-match", "M");
        new AppRepository(0).onCountersLoaded();   // the app config names the audio host
        await(() -> !Prefs.getString("pref_audio_write_server", "").isEmpty());
        call("api/vote", "{\"user_id\":\"200003\",\"vote\":1}");
        User sofia = ApiClient.apiClientInstance.api.getUserDataById(ApiClient.getCookie(), "android_taboo2", "200003").execute().body().getData().getUser();
        UserMatchActivity activity = Robolectric.buildActivity(UserMatchActivity.class, UserMatchActivity.newIntent(sofia)).setup().get();
        UserMatchBinding match = (UserMatchBinding) activity.binding;
        ChatInputBinding input = match.slideBinding;

        // The "Video call" label is the control that starts the call: it lies inside it, and a tap opens the date notice.
        assertEquals(match.videoCallButton, match.getRoot().findViewById(R.id.tv_250_btn).getParent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CreditsConfig.PERMISSIONS);
        match.videoCallButton.performClick();
        assertEquals(VideoDateNoticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Sofia takes voice messages: the message input and the mic lie in one row inside the window.
        shadowOf(Looper.getMainLooper()).idle();
        String row = Tap.row(input.messageInput, input.micButton);
        assertTrue(row, row.endsWith("one row=true") && !row.matches(".*(hidden|0px|OFF-SCREEN|partly-off).*"));
        // Holding the mic records: the record panel shows the running timer; a cancelled hold closes
        // it and drops the recording.
        File records = new File(BaseApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.tellavan");
        finger(activity, input.micButton, MotionEvent.ACTION_DOWN);
        String timer = Tap.where(input.statusText);
        assertTrue(timer, timer.matches("tv_record_time '0:\\d\\d,\\d\\d' [1-9]\\d*x[1-9]\\d*@\\d+,\\d+"));
        finger(activity, input.micButton, MotionEvent.ACTION_CANCEL);
        await(() -> !input.contentLayout.isShown() && records.list().length == 0);
        assertEquals(View.GONE, input.contentLayout.getVisibility());
        assertEquals(0, records.list().length);

        // Typed text puts the send button in the mic's place; a tap on it sends the first message.
        assertTrue(Tap.tap(activity, input.messageInput));
        input.messageInput.setText("Hello Sofia");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Tap.where(input.sendButton), Tap.tap(activity, input.sendButton));
        await(activity::isFinishing);

        JSONObject contact = call("api/get-contact", "{\"user_id\":\"200003\"}").getJSONObject("data");
        assertEquals(1, contact.getInt("messages_out"));
        assertTrue(activity.isFinishing());
        // The rate prompt follows the first message (not the error screen).
        assertEquals(RateAppNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A match with Elena: a hold whose thumb rises a little, then slides left past a third of
        // the window, drops the recording and leaves the panel where it was (the panel doesn't take
        // the finger); the next hold (the sound goes into the recorder's file), let go: the voice
        // message reaches her and the screen closes.
        User elena = ApiClient.apiClientInstance.api.getUserDataById(ApiClient.getCookie(), "android_taboo2", "200004").execute().body().getData().getUser();
        UserMatchActivity second = Robolectric.buildActivity(UserMatchActivity.class, UserMatchActivity.newIntent(elena)).setup().get();
        View mic = ((UserMatchBinding) second.binding).slideBinding.micButton, panel = ((UserMatchBinding) second.binding).slideBinding.getRoot();
        shadowOf(Looper.getMainLooper()).idle();
        String before = Tap.where(panel);
        int[] at = new int[2];
        mic.getLocationInWindow(at);
        float x = at[0] + mic.getWidth() / 2f, y = at[1] + mic.getHeight() / 2f;
        finger(second, x, y, MotionEvent.ACTION_DOWN);
        for (int dx = 0; dx <= 160; dx += 40) {
            finger(second, x - dx, y - 40 - dx / 4, MotionEvent.ACTION_MOVE);
        }
        finger(second, x - 160, y - 80, MotionEvent.ACTION_UP);
        await(() -> records.list().length == 0);
        assertEquals(before, Tap.where(panel));
        voice(second, records, "200004");
        // A new match with Anna: her screen sends its voice message the same way.
        call("api/vote", "{\"user_id\":\"200001\",\"vote\":1}");
        User anna = ApiClient.apiClientInstance.api.getUserDataById(ApiClient.getCookie(), "android_taboo2", "200001").execute().body().getData().getUser();
        UserMatchActivity next = Robolectric.buildActivity(UserMatchActivity.class, UserMatchActivity.newIntent(anna)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        voice(next, records, "200001");

        // The match screen again: with the keyboard up and the field empty, the close control shows
        // in the panel's row above the keyboard, and a finger on it closes the match.
        UserMatchActivity third = Robolectric.buildActivity(UserMatchActivity.class, UserMatchActivity.newIntent(sofia)).setup().get();
        ChatInputBinding slide = ((UserMatchBinding) third.binding).slideBinding;
        assertTrue(Tap.tap(third, slide.messageInput));
        keyboard(third, 300);
        String close = Tap.row(slide.messageInput, slide.cancelButton, slide.micButton);
        int[] xy = new int[2];
        slide.cancelButton.getLocationInWindow(xy);
        assertTrue(close, close.endsWith("one row=true") && !close.matches(".*(hidden|0px|OFF-SCREEN|partly-off|no-image).*") && xy[1] + slide.cancelButton.getHeight() <= third.getWindow().getDecorView().getHeight() - 300);
        assertTrue(Tap.tap(third, slide.cancelButton));
        assertTrue(third.isFinishing());
    }

    /**
     * A hold on the match screen's mic (the sound goes into the recorder's newest file), let go:
     * the voice message is stored on the server, no error screen opens and the screen closes.
     */
    private static void voice(UserMatchActivity match, File records, String userId) throws Exception {
        View mic = ((UserMatchBinding) match.binding).slideBinding.micButton;
        // A hold takes real time too: the recorder names its file by the second and keeps a sent one.
        Thread.sleep(1000);
        finger(match, mic, MotionEvent.ACTION_DOWN);
        File[] files = records.listFiles();
        Arrays.sort(files);
        Files.write(files[files.length - 1].toPath(), new byte[32000]);
        finger(match, mic, MotionEvent.ACTION_UP);
        await(match::isFinishing);
        String messages = call("api/get-messages?user_id_to=" + userId, null).getJSONObject("data").getJSONArray("messages").toString();
        assertTrue(messages, messages.contains("audio_id"));
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(ReloadOnErrorActivity.class.getName(), i.getComponent().getClassName());
        }
        assertTrue(match.isFinishing());
    }

    /**
     * The soft keyboard comes up over the bottom of the window (the visible part of the display
     * shrinks by its height; the window keeps its size) and the screen runs its frames meanwhile:
     * Robolectric draws none, so each frame draws the window into a bitmap, which runs the
     * slide animations (computeScroll).
     */
    private static void keyboard(Activity activity, int height) {
        View decor = activity.getWindow().getDecorView();
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(decor.getHeight() - height);
        decor.requestLayout();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).runOneTask();
            decor.draw(canvas);
        }
    }

    /**
     * A finger at the centre of v through the activity's window. A press is held for 1.5 s of the
     * main looper's clock: the recording timer re-posts itself at once, so the looper runs task by
     * task, not till idle.
     */
    private static void finger(Activity activity, View v, int action) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        finger(activity, xy[0] + v.getWidth() / 2f, xy[1] + v.getHeight() / 2f, action);
    }

    /** The same at a point of the window (where a finger stays while the view under it moves). */
    private static void finger(Activity activity, float x, float y, int action) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        for (int i = 0; action == MotionEvent.ACTION_DOWN && i < 150; i++) {
            if (i % 10 == 0) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void aManOpeningTheAppFromAPushSeesTheTabBar() throws Exception {
        signIn("main-push", "M");
        // A type 4 push arrives while the app is in the background; he taps its notification.
        BaseApplication.appInBackground = true;
        Robolectric.setupService(FireMsgService.class).onMessageReceived(new RemoteMessage.Builder("push@fcm")
                .addData("type", "4").addData("sender", "200002").addData("msg", "Hello!").build());
        BaseApplication.appInBackground = false;
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "com.tellavan.dating".equals(n.getChannelId())).findFirst().get();
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        await(() -> activity.binding.navigation.isShown());

        // His main screen shows its tab bar and content, with a tab selected.
        assertEquals("the tab bar's visibility", View.VISIBLE, activity.binding.navigation.getVisibility());
        assertEquals("the content's visibility", View.VISIBLE, activity.binding.container.getVisibility());
        assertNotEquals("no tab is selected", 0, activity.binding.navigation.getSelectedItemId());
    }

    @Test
    public void bottomNavigationSwitchesTabs() throws Exception {
        signIn("main-tabs", "F");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.binding.navigation.getVisibility() == View.VISIBLE);

        activity.binding.navigation.setSelectedItemId(R.id.navigation_messages);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.navigation_messages, activity.selectedItemId);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.rlContainerMain);
        assertTrue(String.valueOf(shown), shown instanceof com.tellavan.dating.ui.fragment.chats.ChatsFragment);
    }
}
