/*
 * Launches ViewsActivity or ChatActivity for gallery, profile and chat screens, passing the
 * screen's data as intent extras. Gallery and profile launchers share lastClickTime and drop any
 * call within 1000 ms of the last accepted one. Chat launchers neither check nor update it.
 * Contacts travel as Gson JSON strings, while User and Meeting objects are put into the intent
 * directly.
 */
package com.tellavan.dating.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.ViewsActivity;

public class ActivityFragmentManager {

    public final Context baseContext;

    public ActivityFragmentManager(Context baseContext) {
        this.baseContext = baseContext;
    }

    /**
     * Public and per instance; it holds SystemClock.elapsedRealtime(), which counts from boot and
     * is not moved by wall-clock changes.
     */
    public long lastClickTime = 0;
    private static final long CLICK_THRESHOLD_TIME = 1000; // in ms

    public void startGallery(String userId, int position) {
        // prevent double tap
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        // Only accepted calls update it. For example, with an accepted call at 5000 ms, a call at
        // 5600 (gap 600) is dropped, and a call at 6000 (gap 1000) passes.
        lastClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(baseContext, ViewsActivity.class);
        // userId goes under currentUserId, and galleryLook marks the gallery mode of
        // ViewsActivity.
        intent.putExtra("currentUserId", userId);
        intent.putExtra("galleryLook", true);
        intent.putExtra("POSITION", position);
        baseContext.startActivity(intent);
    }

    public void startGallery(Meeting meeting, int position) {
        // prevent double tap
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(baseContext, ViewsActivity.class);
        // putExtra with an object resolves at compile time to the Parcelable or Serializable
        // overload, so Meeting must be one of those types.
        intent.putExtra("currentMeeting", meeting);
        intent.putExtra("galleryLook", true);
        intent.putExtra("POSITION", position);
        baseContext.startActivity(intent);
    }

    public void startGallery(User user, int position) {
        // prevent double tap
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(baseContext, ViewsActivity.class);
        intent.putExtra("currentUser", user);
        intent.putExtra("galleryLook", true);
        intent.putExtra("POSITION", position);
        baseContext.startActivity(intent);
    }

    public void startGalleryChat(Contact contact, String photoId) {
        // prevent double tap
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(baseContext, ViewsActivity.class);
        // The contact is sent as a JSON string produced by DataKeeper's shared Gson, not as an
        // object extra.
        intent.putExtra("contact", DataKeeper.getGson().toJson(contact));
        intent.putExtra("PHOTO_ID", photoId);
        intent.putExtra("galleryLook", true);
        // The chat gallery sends PHOTO_ID in place of POSITION to pick the starting photo.
        intent.putExtra("GALLERY_IN_CHAT", true);
        baseContext.startActivity(intent);
    }

    public void startProfileView(String userId, boolean isMale) {
        // prevent double tap
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(baseContext, ViewsActivity.class);
        intent.putExtra("currentUserId", userId);
        // Without galleryLook, ViewsActivity receives a profile request carrying the user's id and
        // gender flag.
        intent.putExtra("currentUserIsMale", isMale);
        baseContext.startActivity(intent);
    }

    public void startProfileView(Context context, User user, int position) {
        // prevent double tap
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        // Uses the given context instead of baseContext, but still shares the double-tap guard.
        Intent intent = new Intent(context, ViewsActivity.class);
        intent.putExtra("currentUser", user);
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
    }

    public void startProfileEditViewOutside(String userId) {
        // prevent double tap
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(baseContext, ViewsActivity.class);
        intent.putExtra("currentUserId", userId);
        // Marks this profile view with restart_application_on_delete_profile.
        intent.putExtra("restart_application_on_delete_profile", true);
        baseContext.startActivity(intent);
    }

    public void startChatView(Contact contact) {
        // No double-tap guard here, so each call starts a new ChatActivity intent.
        Intent intent = new Intent(baseContext, ChatActivity.class);
        intent.putExtra("contact", DataKeeper.getGson().toJson(contact));
        baseContext.startActivity(intent);
    }

    public void startChatViewWithBack(Contact contact) {
        Intent intent = new Intent(baseContext, ChatActivity.class);
        intent.putExtra("contact", DataKeeper.getGson().toJson(contact));
        // backOnProfile is set only by this launcher.
        intent.putExtra("backOnProfile", true);
        baseContext.startActivity(intent);
    }

    public void startChatViewWithTrial(Contact contact, boolean showTrial) {
        Intent intent = new Intent(baseContext, ChatActivity.class);
        intent.putExtra("contact", DataKeeper.getGson().toJson(contact));
        // showTrial is passed as given, so false is sent explicitly rather than left out.
        intent.putExtra("showTrial", showTrial);
        baseContext.startActivity(intent);
    }

}
