/*
 * Builds custom-layout notifications from RemoteViews and posts them through NotificationManager
 * under each PushType's wireName as tag and code as id, so a new post of a type replaces the one
 * already shown. showSettingsNotification and showPoolingNotification fill layouts and hand them
 * to showNotification, except when a pooling avatar must be fetched, which is posted to the main
 * looper as an AvatarNotificationTask. showNotification records the post time in one of six fields
 * chosen by the type's ordinal, which getLastShownTime reads and refresh zeroes, then schedules a
 * DelayedNotificationTask five seconds later.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.util.notifications.InternalPushReceiver;

import com.tellavan.dating.R;

import java.util.Date;
import java.util.Random;

public final class PushNotifier {



    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap; a drawable with no
     * intrinsic size reports -1, which Bitmap.createBitmap rejects with an
     * IllegalArgumentException.
     */
    public static Bitmap createIconBitmap(final int drawableId) {
        final Drawable drawable = ContextCompat.getDrawable(BaseApplication.instance.getApplicationContext(), drawableId);
        final Canvas canvas = new Canvas();
        // Returns a mutable bitmap, that is, dynamically drawn bitmap
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        canvas.setBitmap(bitmap);
        // Bounds must be set before draw, because a Drawable paints only inside its bounds, which
        // start empty.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        drawable.draw(canvas);
        return bitmap;
    }

    public static PushNotifier instance;
    public static PushNotifier getInstance() {
        PushNotifier notifier = instance;
        if (notifier == null) instance = notifier = new PushNotifier();
        return notifier;
    }

    public long lastTimeZero;
    public long lastTimeOne;
    public long lastTimeTwo;
    public long lastTimeThree;
    public long lastTimeFour;
    public long lastTimeFive;

    /**
     * Ordinals 0 to 5 map to the six fields, each holding the System.currentTimeMillis of the last
     * post; 0 means not shown since creation or refresh, and is also returned for any higher
     * ordinal.
     */
    public final long getLastShownTime(PushType type) {
        switch (type.ordinal()) {
            case 0:  return lastTimeZero;
            case 1:  return lastTimeOne;
            case 2:  return lastTimeTwo;
            case 3:  return lastTimeThree;
            case 4:  return lastTimeFour;
            case 5:  return lastTimeFive;
            default: return 0;
        }
    }

    /**
     * Removes the shown notification of this type (tag wireName, id code, as posted).
     */
    public final void cancel(PushType type) {
        NotificationManager notificationManager = (NotificationManager) BaseApplication.instance.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // When the service is unavailable nothing is cancelled; the recorded last-shown time is
        // kept either way.
        if (notificationManager != null) {
            notificationManager.cancel(type.wireName, type.code);
        }
    }

    /**
     * Forgets when each type was last shown, as after cancelling them nothing of them is on screen.
     */
    public final void refresh() {
        lastTimeZero = 0;
        lastTimeOne = 0;
        lastTimeTwo = 0;
        lastTimeThree = 0;
        lastTimeFour = 0;
        lastTimeFive = 0;
    }

    /**
     * textId indexes SettingsPopupType.values(), so a value outside that range throws
     * ArrayIndexOutOfBoundsException; the null event leaves the receiver intent without the
     * extraPooling extra.
     */
    public final void showSettingsNotification(int textId) {
        RemoteViews remoteViews = new RemoteViews(BaseApplication.instance.getApplicationContext().getPackageName(), com.tellavan.dating.R.layout.internal_push_settings);
        String text = BaseApplication.instance.getString(com.tellavan.dating.util.notifications.InternalPushUtil.SettingsPopupType.values()[textId].popupTextRes);
        remoteViews.setTextViewText(com.tellavan.dating.R.id.tv_main, text);
        showNotification(PushType.SETTINGS, remoteViews, null);
    }

    public final void showPoolingNotification(PushType type, TopMessageEvent pushData) {
        // Without event data or a user nothing is shown, because the name, gender and avatar below
        // all come from the user.
        if (pushData == null || (pushData.user == null)) {
            int level = AppConstants.logLevel;
            return;
        }

        RemoteViews remoteViews;
        // A NewMessageEvent gets the message layout with the sender's name as title; any other
        // event shows only its text.
        if (pushData instanceof NewMessageEvent) {
            remoteViews = new RemoteViews(
                    BaseApplication.instance.getApplicationContext().getPackageName(),
                    com.tellavan.dating.R.layout.internal_push_pooling_message
            );
            remoteViews.setTextViewText(com.tellavan.dating.R.id.tv_title, pushData.user == null ? null : pushData.user.getName());
            remoteViews.setTextViewText(com.tellavan.dating.R.id.tv_text, pushData.getText());
        }
        else {
            remoteViews = new RemoteViews(
                    BaseApplication.instance.getApplicationContext().getPackageName(),
                    com.tellavan.dating.R.layout.internal_push_pooling
            );
            remoteViews.setTextViewText(com.tellavan.dating.R.id.tv_text, pushData.getText());
        }

        String userImageUrl = pushData.user.getAvatarFixed();
        // A null or empty avatar URL falls back to a gendered stub, cropped to a square circle of
        // the notification_avatar size, so the notification is posted within this call.
        if (userImageUrl==null || userImageUrl.isEmpty()) {
            Bitmap bitmap = createIconBitmap((pushData.user == null ? false : pushData.user.isMan())
                    ? com.tellavan.dating.R.drawable.stub_man_avatar
                    : com.tellavan.dating.R.drawable.stub_woman_avatar);
            final int size = BaseApplication.instance.getResources().getDimensionPixelSize(com.tellavan.dating.R.dimen.notification_avatar);
            bitmap = ImageLoaderHelper.getInstance().cropToCircle(bitmap, 0, null, size, size, Glide.get(BaseApplication.instance.getApplicationContext()).getBitmapPool());
            remoteViews.setImageViewBitmap(com.tellavan.dating.R.id.iv_avatar, bitmap);
            showNotification(type, remoteViews, pushData);
        }
        else {
            // Otherwise the views, event and type go to an AvatarNotificationTask on the main
            // looper, and this call posts nothing itself.
            new Handler(Looper.getMainLooper()).post(new AvatarNotificationTask(this, userImageUrl, pushData, remoteViews, type));
        }
    }

    // Also true on devices below API 26, not only on MIUI
    public static boolean isMiui() {
        boolean isMiui = false;
        // The property is read by reflection on android.os.SystemProperties; any exception leaves
        // the flag false and falls through to the SDK check, so an API 28 device without the
        // property gives false.
        try {
            isMiui = !TextUtils.isEmpty(
                    (String) Class.forName("android.os.SystemProperties")
                            .getMethod("get", String.class)
                            .invoke(null, "ro.miui.ui.version.name")
            );
        }
        catch (Exception err) {
        }
        if (isMiui) return true;
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }

    public final void showNotification(PushType type, RemoteViews remoteViews, TopMessageEvent pushData) {
        // Taps on push_container broadcast this intent to InternalPushReceiver; the type is stored
        // as a Parcelable, so the cast throws ClassCastException unless PushType implements it.
        final Intent intent = new Intent(BaseApplication.instance.getApplicationContext(), InternalPushReceiver.class);
        intent.putExtra("extraType", (Parcelable) type);
        if (pushData != null) intent.putExtra("extraPooling", pushData);
        // A random request code keeps each post's PendingIntent distinct, so FLAG_UPDATE_CURRENT
        // does not overwrite the extras of an earlier one that has an equal intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(BaseApplication.instance.getApplicationContext(), new Random().nextInt(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


        final Intent intentOpen = new Intent();
        PendingIntent pendingIntentOpen = PendingIntent.getActivity(BaseApplication.instance.getApplicationContext(), 0, intentOpen, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        final int id = type.code;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApplication.instance.getApplicationContext(), "com.tellavan.dating.internal");
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setShowWhen(false);
        builder.setSmallIcon(2131231226);
        // Reposting the same tag and id updates the shown notification without alerting again.
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(true);
        builder.setContentTitle(BaseApplication.instance.getApplicationContext().getString(R.string.app_name));
        // The content and full-screen intents are set only when isMiui() is true; otherwise both
        // are null and taps rely on the push_container click set below.
        builder.setContentIntent(isMiui() ? pendingIntentOpen : null);
        builder.setFullScreenIntent(isMiui() ? pendingIntentOpen : null, true);
        builder.setOngoing(false);


        remoteViews.setOnClickPendingIntent(com.tellavan.dating.R.id.push_container, pendingIntent);
        // The same RemoteViews serve as collapsed, expanded and heads-up content.
        builder.setContent(remoteViews);
        builder.setCustomBigContentView(remoteViews);
        builder.setCustomContentView(remoteViews);
        builder.setCustomHeadsUpContentView(remoteViews);
        builder.setSound(null);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        final NotificationManager notificationManager = (NotificationManager) BaseApplication.instance.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager the method returns before recording the time or scheduling
        // the delayed task.
        if (notificationManager == null) return;

        final String tag = type.wireName;
        notificationManager.notify(tag, id, builder.build());

        final long now = System.currentTimeMillis();
        // Ordinals above 5 are posted but never recorded, so getLastShownTime keeps returning 0
        // for them.
        switch (type.ordinal()) {
            case 0: lastTimeZero = now; break;
            case 1: lastTimeOne = now; break;
            case 2: lastTimeTwo = now; break;
            case 3: lastTimeThree = now; break;
            case 4: lastTimeFour = now; break;
            case 5: lastTimeFive = now; break;
        }

        type.toString();
        Date date = new Date(getLastShownTime(type));
        date.toString();
        int level = AppConstants.logLevel;
        // Runs on the main looper after 5000 ms, whatever thread called showNotification, with the
        // same manager and id used to post.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedNotificationTask(this, type, notificationManager, id), 5000);
    }
}
