package com.tellavan.dating.ui.fragment.chats;

import static com.tellavan.dating.api.StubServerRule.signIn;
import static com.tellavan.dating.api.StubServerRule.await;
import static com.tellavan.dating.api.StubServerRule.call;
import static com.tellavan.dating.api.StubServerRule.callAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ToolbarChatBinding;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.billing.TryVipSlidesActivity;
import com.tellavan.dating.ui.view.inputpanel.InputState;

import com.bumptech.glide.request.Request;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppCache;
import unnamed.AppRepository;
import unnamed.BillingManager;
import unnamed.ChatRowItem;
import unnamed.InputPanelLayoutBinding;
import unnamed.Prefs;

/**
 * The chat with a contact: its toolbar names the contact; the microphone refused twice explains itself;
 * an ice breaker tapped in the new chat, a typed message and a held-mic voice message reach the other
 * account, and the record panel closes after the send; the toolbar's report blocks the contact. On a
 * phone-sized screen: on Robolectric's default 320x470 dp one the toolbar and the input panel leave the
 * message list no height. The toolbar is one row and shows her picture; the input panel is one row (one
 * microphone) at the window's bottom, under the message list, which takes the rest. The toolbar's star
 * offers VIP to a user without it; a VIP user's tap makes the contact a favourite, a second tap undoes it,
 * and the star's picture follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ChatJobsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    public static Contact signInWithContact(String device, String userId) throws Exception {
        signIn(device);
        String contact = call("api/create-contact", "{\"user_id_to\":\"" + userId + "\"}").getJSONObject("data").toString();
        return (Contact) AppCache.gson.fromJson(Contact.class, contact);
    }

    public static ChatFragment openChat(Contact contact) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("contact", AppCache.gson.toJson(contact));
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        return (ChatFragment) activity.getSupportFragmentManager().findFragmentById(com.tellavan.dating.R.id.rlContainerChat);
    }

    /** A finger's press or lift at the view's centre, through the chat's window. */
    private static void touch(ChatFragment chat, View view, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        chat.requireActivity().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
    }

    @Test
    public void iceBreakerTextAndHeldMicMessagesReachTheOtherAccount() throws Exception {
        JSONObject her = callAs("", "api/authorize", "{\"android_id\":\"chat-send-her\"}").getJSONObject("data");
        callAs(her.getString("cookie"), "api/update-profile", "{\"name\":\"Anna\"}");
        callAs(her.getString("cookie"), "api/set-avatar", "{\"avatar_id\":\"a01\"}");
        Contact contact = signInWithContact("chat-send", her.getString("user_id"));
        new AppRepository(0).onCountersLoaded();   // the app config names the audio host and brings the ice breakers
        await(() -> !Prefs.getString("pref_audio_write_server", "").isEmpty() && AppCache.instance.getIceBreakers() != null);
        ChatFragment chat = openChat(contact);
        assertEquals("Anna", chat.binding.toolbar.ilToolbarChat.ilUserInfo.tvTitle.getText().toString());   // the toolbar names her
        // back, her name and the icons share one row, one icon high; the message list is taller than the input panel
        ToolbarChatBinding bar = chat.binding.toolbar.ilToolbarChat;
        assertTrue(bar.getRoot().getHeight() < 2 * bar.ivReport.getHeight());
        for (View item : new View[] {bar.ivArrowBack, bar.ilUserInfo.tvTitle, bar.ivVideoCall, bar.ivReport}) {
            assertTrue(item.getWidth() > 0 && item.getTop() + item.getHeight() / 2 < bar.ivReport.getHeight());
        }
        // her picture shows in the toolbar once loaded
        ImageView avatar = bar.ilUserInfo.psIvAvatar;
        await(() -> avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request
                && ((Request) avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
        assertTrue(Tap.where(avatar), avatar.isShown() && avatar.getWidth() > 0 && avatar.getDrawable() != null);
        // the input panel lies under the message list, at the window's bottom; its field and one
        // microphone share a row (send joins them once there is text); the list takes the rest of the screen
        InputPanelLayoutBinding panel = chat.binding.inputPanel;
        View list = chat.binding.messagesRecycler, panelBox = (View) panel.getRoot().getParent();
        View content = chat.requireActivity().findViewById(android.R.id.content);
        assertEquals(Tap.where(list) + Tap.where(panelBox), bottom(list), bottom(panelBox) - panelBox.getHeight());
        assertEquals(Tap.where(panelBox), bottom(content), bottom(panelBox));
        assertEquals(content.getHeight(), chat.binding.headerView.getHeight() + list.getHeight() + panelBox.getHeight());
        String row = Tap.row(panel.editMessageText, panel.rlIvMic);
        assertTrue(row, row.endsWith("one row=true") && !row.contains("hidden") && panel.rlIvMic.getDrawable() != null);
        // the mic's icon, where shown, is drawn on the button that records: one microphone
        assertTrue(Tap.where(panel.micIcon), !panel.micIcon.isShown() || Tap.where(panel.micIcon).split(" ")[1].equals(Tap.where(panel.rlIvMic).split(" ")[1])
                && Tap.hitAt(chat.requireActivity(), panel.micIcon).startsWith("ivMicPressed"));

        // The mic pressed without the microphone asks for it, and once more when refused; the second
        // refusal opens the dialog that tells why and points to the settings.
        shadowOf(BaseApplication.instance).denyPermissions(Manifest.permission.RECORD_AUDIO);
        touch(chat, chat.binding.inputPanel.rlIvMic, MotionEvent.ACTION_DOWN);
        for (int refusal = 0; refusal < 2; refusal++) {
            ShadowActivity.PermissionsRequest asked = shadowOf(chat.requireActivity()).getLastRequestedPermission();
            chat.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        }
        View settings = ShadowDialog.getLatestDialog().findViewById(R.id.btn_settings);
        assertEquals(BaseApplication.instance.getString(R.string.chat_audio_permission_text),
                ((TextView) ((ViewGroup) settings.getParent()).getChildAt(0)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(BaseApplication.instance).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // The new chat offers ice breakers: tap the first one's send arrow.
        View[] send = new View[1];
        await(() -> (send[0] = chat.binding.messagesRecycler.findViewById(R.id.iv_send)) != null);
        String iceBreaker = ((TextView) ((View) send[0].getParent()).findViewById(R.id.tv_icebreaker_text)).getText().toString();
        send[0].performClick();
        await(() -> shown(chat, iceBreaker));
        assertTrue(iceBreaker, shown(chat, iceBreaker));
        int before = chat.chatAdapter.items.size();

        chat.binding.inputPanel.editMessageText.setText("Hello there");
        await(() -> panel.sendBt.isShown());
        row = Tap.row(panel.editMessageText, panel.sendBt, panel.rlIvMic);
        assertTrue(row, row.endsWith("one row=true") && !row.contains("hidden") && !panel.micIcon.isShown());
        assertTrue(Tap.tap(chat.requireActivity(), chat.binding.inputPanel.sendBt));
        await(() -> chat.chatAdapter.items.size() > before);

        // Hold the mic (the recorder starts on its worker thread), play the microphone's sound into
        // the file it records to, let go.
        File dir = new File(BaseApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.tellavan");
        touch(chat, chat.binding.inputPanel.rlIvMic, MotionEvent.ACTION_DOWN);
        for (int i = 0; i < 100 && (dir.listFiles() == null || dir.listFiles().length == 0); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        Files.write(dir.listFiles()[0].toPath(), new byte[32000]);
        touch(chat, chat.binding.inputPanel.rlIvMic, MotionEvent.ACTION_UP);
        // the record panel slides away and closes; the input leaves recording
        await(() -> chat.audioRecorderHelper.recordingState.value == InputState.EMPTY && chat.binding.inputPanel.mboundView0.getVisibility() == View.GONE, 100);
        assertEquals(InputState.EMPTY, chat.audioRecorderHelper.recordingState.value);
        assertEquals(View.GONE, chat.binding.inputPanel.mboundView0.getVisibility());

        String herCookie = her.getString("cookie");
        String myId = call("api/get-user", null).getJSONObject("data").getJSONObject("user").getString("id");
        await(() -> received(herCookie, myId).contains("audio_id"));
        String received = received(herCookie, myId);
        assertTrue(received, received.contains(iceBreaker));
        assertTrue(received, received.contains("Hello there"));
        assertTrue(received, received.contains("audio_id"));

        // The toolbar's report asks, reports her: she is blocked and the complaint is confirmed.
        chat.binding.toolbar.ilToolbarChat.ivReport.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView[] complaint = new TextView[1];
        await(() -> (complaint[0] = chat.requireActivity().findViewById(com.google.android.material.R.id.snackbar_text)) != null);
        assertEquals(BaseApplication.instance.getString(R.string.complaint_submitted), complaint[0].getText().toString());
        assertTrue(AppCache.instance.getBlockedSet().contains(her.getString("user_id")));
    }

    @Test
    public void theStarOffersVipThenMakesTheContactAFavourite() throws Exception {
        String herId = callAs("", "api/authorize", "{\"android_id\":\"chat-star-her\"}").getJSONObject("data").getString("user_id");
        ChatFragment chat = openChat(signInWithContact("chat-star", herId));
        ImageView star = chat.binding.toolbar.ilToolbarChat.ilUserInfo.ivFavorite;
        // not VIP: the star offers VIP (once the billing client is connected) and leaves her no favourite
        await(() -> BillingManager.getInstance().billingReady);
        assertTrue(Tap.where(star), Tap.tap(chat.requireActivity(), star));
        assertEquals(TryVipSlidesActivity.class.getName(), shadowOf(chat.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", favourite(herId));
        assertEquals(R.drawable.ic_favorite, shadowOf(star.getDrawable()).getCreatedFromResId());
        // VIP (the server's last-chance VIP, which the app's start then loads): a tap makes her a
        // favourite and the star shows it; a second tap undoes both
        call("api/use-last-chance-vip", "{}");
        signIn("chat-star");
        for (String stored : new String[] {"1", "0"}) {
            int picture = stored.equals("1") ? R.drawable.ic_favorite_done : R.drawable.ic_favorite;
            assertTrue(Tap.tap(chat.requireActivity(), star));
            await(() -> stored.equals(favourite(herId)) && shadowOf(star.getDrawable()).getCreatedFromResId() == picture);
            assertEquals(stored, favourite(herId));
            assertEquals(picture, shadowOf(star.getDrawable()).getCreatedFromResId());
        }
    }

    private static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight();
    }

    /** The server's is_favorite of the user for the signed-in account. */
    private static String favourite(String userId) {
        try {
            return call("api/get-user?user_id=" + userId, null).getJSONObject("data").getJSONObject("user").getString("is_favorite");
        } catch (Exception e) {
            return e.toString();
        }
    }

    /** Whether the chat lists a message with this text. */
    private static boolean shown(ChatFragment chat, String text) {
        for (Object item : chat.chatAdapter.items) {
            if (((ChatRowItem) item).message != null && text.equals(((ChatRowItem) item).message.getMessageText())) {
                return true;
            }
        }
        return false;
    }

    private static String received(String cookie, String fromId) {
        try {
            return callAs(cookie, "api/get-messages?user_id_to=" + fromId, null).getJSONObject("data").getJSONArray("messages").toString();
        } catch (Exception e) {
            return e.toString();
        }
    }
}
