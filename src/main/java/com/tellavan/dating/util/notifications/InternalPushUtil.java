/*
 * Shows short-lived in-app notifications built from custom RemoteViews layouts for pooling events,
 * crystal payment results and settings changes. Each public show method fills a layout and passes
 * it into the chain of private showInternalNotification overloads. That chain posts the
 * notification under a per-type tag and id, makes a tap send a broadcast to InternalPushReceiver,
 * records the show time and schedules a cancel after INTERNAL_NOTIFICATION_TTL. The show times are
 * per-type fields on the one shared instance, so a newer push of the same type stops an older
 * timer from hiding it. Pooling pushes first load the avatar through Glide on the main thread and
 * are posted only after the load succeeds or falls back to a stub.
 */
package com.tellavan.dating.util.notifications;

import android.app.Notification;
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
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.event.Pooling;
import com.tellavan.dating.event.PoolingMatch;
import com.tellavan.dating.event.PoolingMessage;
import com.tellavan.dating.event.PoolingView;
import com.tellavan.dating.image.GlideHelper;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.util.LogUtil;

import java.util.Date;
import java.util.Locale;
import java.util.Random;

import unnamed.NewLikeEvent;
import unnamed.NewMessageEvent;
import unnamed.NewViewEvent;
import unnamed.NewViewEventUser;
import unnamed.PushType;
import unnamed.TopMessageEvent;

public class InternalPushUtil {

    /**
     * How long, in milliseconds, a notification stays up after the latest show of its type; it is
     * also the delay before the cancel check runs.
     */
    public static final long INTERNAL_NOTIFICATION_TTL = 5000;

    /**
     * Each type has its own id, used together with the type's tag in notify and cancel, so a new
     * push replaces the visible one of the same type and leaves other types alone.
     */
    public static final int CRYSTALS_NOTIFICATION_ID = 191919;
    public static final int SETTINGS_NOTIFICATION_ID = 202020;
    public static final int MATCH_NOTIFICATION_ID = 212121;
    public static final int MESSAGE_NOTIFICATION_ID = 222222;
    public static final int LIKE_NOTIFICATION_ID = 232323;
    public static final int VIEW_NOTIFICATION_ID = 242424;

    // Long -- время показа пуша для конкретного типа
    private long crystalsShowTimeMs;
    /**
     * Each holds the last show time in ms for its type and is 0 before the first show; only
     * setNotificationShowTime writes them.
     */
    private long settingsShowTimeMs;
    private long matchShowTimeMs;
    private long messageShowTimeMs;
    private long likeShowTimeMs;
    private long viewShowTimeMs;

    /**
     * Maps each push kind to the tag string and id used with NotificationManager. The constant
     * order must match PushType, because showInternalNotification converts between the two by
     * ordinal.
     */
    public enum InternalPushType implements Parcelable {
        CRYSTALS ("crystalPush", CRYSTALS_NOTIFICATION_ID),
        SETTINGS ("settingsPush", SETTINGS_NOTIFICATION_ID),
        MATCH ("matchPush", MATCH_NOTIFICATION_ID),
        MESSAGE ("messagePush", MESSAGE_NOTIFICATION_ID),
        LIKE ("likePush", LIKE_NOTIFICATION_ID),
        VIEW ("viewPush", VIEW_NOTIFICATION_ID);

        public final String type;
        public final int notificationId;

        InternalPushType(String type, int notificationId) {
            this.type = type;
            this.notificationId = notificationId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the ordinal is written, and createFromParcel indexes values() with it, so a
            // parcel decodes to the right constant only while the order of constants is unchanged.
            dest.writeInt(ordinal());
        }

        public static final Creator<InternalPushType> CREATOR
                = new Creator<InternalPushType>() {
            @Override
            public InternalPushType createFromParcel(Parcel source) {
                return values()[source.readInt()];
            }
            @Override
            public InternalPushType[] newArray(int size) {
                return new InternalPushType[size];
            }
        };
    }

    /**
     * Each constant carries the string resource that showSettingsNotification puts into the
     * tv_main view.
     */
    public enum SettingsPopupType {
        HIDE_PROFILE (R.string.settings_profile_hidden),
        PROFILE_SHOWN (R.string.meeting_profile_visible),
        DELETE_CHAT (R.string.settings_chat_deleted),
        DELETE_ACTIVITIES (R.string.settings_activities_deleted),
        VIP_ACTIVATED (R.string.settings_vip_activated),
        ACCOUNT_DELETED (R.string.settings_account_deleted);

        public final int popupTextRes;

        SettingsPopupType(int popupTextRes) {
            this.popupTextRes = popupTextRes;
        }
    }

    private static InternalPushUtil instance;

    private InternalPushUtil() { }

    /**
     * The instance is created lazily on the first call; every caller shares it, and with it the
     * per-type show times that the cancel timers read.
     */
    public static InternalPushUtil getInstance() {
        if (instance == null) {
            instance = new InternalPushUtil();
        }
        return instance;
    }

    /**
     * The shorter overloads pass null for the arguments they lack. With neither an icon nor a
     * bitmap, API 23 and lower gets the ic_empty small icon instead of a large icon.
     */
    private void showInternalNotification(InternalPushType pushType, RemoteViews remoteViews) {
        showInternalNotification(pushType, remoteViews, null, null, null);
    }

    private void showInternalNotification(InternalPushType pushType, RemoteViews remoteViews, @DrawableRes Integer iconRes) {
        showInternalNotification(pushType, remoteViews, null, iconRes, null);
    }

    private void showInternalNotification(InternalPushType pushType, Pooling poolingObject, RemoteViews remoteViews, Bitmap bitmap) {
        showInternalNotification(pushType, remoteViews, poolingObject, null, bitmap);
    }

    /**
     * Builds and posts the notification, then arms its auto-hide: it builds the tap broadcast,
     * configures the builder, sets the large icon on old APIs, attaches the layout, calls notify,
     * stamps the show time and posts the delayed cancel check.
     */
    private void showInternalNotification(InternalPushType pushType, RemoteViews remoteViews, Pooling poolingObject, @DrawableRes Integer iconRes, Bitmap bitmap) {

        final int flagImmutable;
        // FLAG_IMMUTABLE exists only from API 23, so older releases get no extra flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flagImmutable = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flagImmutable = 0;
        }

        // Broadcast в InternalPushReceiver при нажатии на плашку
        Intent intentAction = new Intent(BaseApplication.getAppContext(), InternalPushReceiver.class);
        // The enum is both Parcelable and Serializable, so the cast is needed to pick one putExtra
        // overload. The receiver reads the type and the payload as PushType and TopMessageEvent,
        // the same kinds under the names the rest of the app uses.
        intentAction.putExtra("extraType", (Parcelable) PushType.values()[pushType.ordinal()]);
        // Without a pooling object the broadcast carries only the type, as it does for crystals
        // and settings pushes.
        if (poolingObject != null) {
            intentAction.putExtra("extraPooling", toTopMessageEvent(poolingObject));
        }

        // A random request code keeps each PendingIntent distinct. Intent matching ignores extras,
        // so with a fixed code FLAG_UPDATE_CURRENT would overwrite the extras of an earlier
        // notification that is still visible.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                BaseApplication.getAppContext(),
                new Random().nextInt(),
                intentAction,
                PendingIntent.FLAG_UPDATE_CURRENT | flagImmutable
        );
        
        // An empty intent with request code 0, used as the content and full-screen intent only
        // when isIntentNeeded() is true; otherwise both are left null.
        Intent emptyIntent = new Intent();
        PendingIntent emptyPendingIntent = PendingIntent.getActivity(
                BaseApplication.getAppContext(),
                0,
                emptyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | flagImmutable
        );

        int internalNotificationId = pushType.notificationId;

        // Билдер уведомлений
        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApplication.getAppContext(), "com.tellavan.dating.internal")
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                // показывать на экране блокировки
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                // не показывать время
                .setShowWhen(false)
                // небольшая иконка для статус бара
                .setSmallIcon(R.drawable.ic_notifications)
                // если вышло уведомление с тем же id в этой группе, то обновить, не моргая и не издавая звуков
                .setOnlyAlertOnce(true)
                // скрывать уведомление после нажатия на него
                .setAutoCancel(true)
                .setContentTitle(BaseApplication.getAppContext().getString(R.string.app_name))
                // при нажатии на действие в плашке
                .setContentIntent(isIntentNeeded() ? emptyPendingIntent : null)
                .setFullScreenIntent(!isIntentNeeded() ? null : emptyPendingIntent, true)
                // чтобы можно было смахнуть
                .setOngoing(false);


        // On API 23 and lower the callers hide the picture inside the layout, so it is shown as
        // the large icon instead. A drawable resource takes precedence over a bitmap; with
        // neither, the small icon and the color are swapped.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (iconRes != null) {
                builder.setLargeIcon(getBitmap(iconRes));
            } else if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            } else {
                builder
                        .setSmallIcon(R.drawable.ic_empty)
                        .setColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.notification_background));
            }
        }

        // Tapping the push_container view fires the broadcast built above.
        remoteViews.setOnClickPendingIntent(R.id.push_container, pendingIntent);


        // The same RemoteViews serves as the legacy content, collapsed, expanded and heads-up
        // view, so every presentation shows the same layout.
        builder.setContent(remoteViews);

        builder.setCustomBigContentView(remoteViews);

        builder.setCustomContentView(remoteViews);

        builder.setCustomHeadsUpContentView(remoteViews);

        // чтобы не пищало
        builder.setSound(null);

        // Maximum priority together with the heads-up view lets releases before API 26 show it as
        // a heads-up; from API 26 the channel importance decides instead.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Wraps the custom views in the system header, so the layouts supply only the body.
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        NotificationManager notificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // If the service is unavailable, nothing is shown, no time is recorded and no cancel is
        // scheduled.
        if (notificationManager != null) {

            Notification notification = builder.build();

            // The tag and id together identify the notification; posting the same type again
            // replaces it, and setOnlyAlertOnce keeps the replacement silent.
            notificationManager.notify(pushType.type, internalNotificationId, notification);

            // The new time overwrites the previous one for this type, which lets an earlier timer
            // see the fresh show and skip its cancel.
            setNotificationShowTime(pushType, System.currentTimeMillis());

            LogUtil.v("internalPush", "InternalPushUtil -> sent internal push: " + pushType
                    + " for time " + new Date(getNotificationShowTime(pushType)));

            // Скрыть через 5 сек, если за это время не было нового пуша того же типа
            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                long showTime = getNotificationShowTime(pushType);
                long now = System.currentTimeMillis();

                // Example: a push at t=0 and another of the same type at t=3000. The first check,
                // at t=5000, sees 5000-3000=2000 < 5000 and keeps the notification; the second, at
                // t=8000, sees 5000 and cancels it. Different types never affect each other.
                if (now - showTime >= INTERNAL_NOTIFICATION_TTL) {

                    LogUtil.v("internalPush", "InternalPushUtil -> canceling for show time: " + new Date(getNotificationShowTime(pushType))
                            + " for time " + new Date(System.currentTimeMillis()));

                    notificationManager.cancel(pushType.type, internalNotificationId);
                }

            }, INTERNAL_NOTIFICATION_TTL);
        }

    }


    /**
     * The popup data as the event of the same kind that InternalPushReceiver reads.
     */
    private static TopMessageEvent toTopMessageEvent(Pooling pooling) {
        // Chooses the event by the runtime subclass, checked in this order. A PoolingMatch becomes
        // a NewViewEvent with its user and contact, a PoolingMessage a NewMessageEvent, and a
        // PoolingView a NewViewEventUser; anything else becomes a NewLikeEvent built from the
        // common user.
        if (pooling instanceof PoolingMatch)
            return new NewViewEvent(((PoolingMatch) pooling).getUser(), pooling.getContact());
        if (pooling instanceof PoolingMessage)
            return new NewMessageEvent(((PoolingMessage) pooling).getMessage(), pooling.getContact());
        if (pooling instanceof PoolingView)
            return new NewViewEventUser(((PoolingView) pooling).getUser());
        return new NewLikeEvent(pooling.getCommonUser());
    }

    /**
     * True on MIUI or on API 25 and lower; only then does the builder get the empty content and
     * full-screen intents.
     */
    private boolean isIntentNeeded() {
        return isMIUI()
                || Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }


    /**
     * Detection relies on a non-empty MIUI version system property; a missing property or a failed
     * lookup both give false.
     */
    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Reads the property through the non-public android.os.SystemProperties.get by reflection; any
     * exception, such as the class or method being absent, returns null.
     */
    public static String getSystemProperty(String propName) {
        String line;
        try {
            line = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, propName);
        } catch (Exception ex) {
            return null;
        }
        return line;
    }

    /**
     * Returns 0 for null, so a null type always looks expired.
     */
    private long getNotificationShowTime(InternalPushType pushType) {
        if (pushType == null) { return 0; }
        switch (pushType) {
            case CRYSTALS:
                return crystalsShowTimeMs;
            case SETTINGS:
                return settingsShowTimeMs;
            case MESSAGE:
                return messageShowTimeMs;
            case MATCH:
                return matchShowTimeMs;
            case LIKE:
                return likeShowTimeMs;
            case VIEW:
                return viewShowTimeMs;
            default: return 0;
        }
    }

    /**
     * There is no null check here, and a switch on a null enum throws NullPointerException, so
     * pushType must be non-null.
     */
    private void setNotificationShowTime(InternalPushType pushType, long time) {
        switch (pushType) {
            case CRYSTALS:
                crystalsShowTimeMs = time;
                break;
            case SETTINGS:
                settingsShowTimeMs = time;
                break;
            case MESSAGE:
                messageShowTimeMs = time;
                break;
            case MATCH:
                matchShowTimeMs = time;
                break;
            case LIKE:
                likeShowTimeMs = time;
                break;
            case VIEW:
                viewShowTimeMs = time;
                break;
        }
    }

    /**
     * Needs a non-null pooling object with a common user; otherwise it only logs. Messages use
     * their own layout with a title, while other pooling kinds show only the message text. The
     * notification is posted later, once the avatar bitmap is ready.
     */
    public void showPoolingNotification(final InternalPushType pushType, final Pooling poolingObject) {

        if (poolingObject != null && poolingObject.getCommonUser() != null) {

            RemoteViews remoteView;
            if (!(poolingObject instanceof PoolingMessage)) {
                remoteView = new RemoteViews(
                        BaseApplication.getAppContext().getPackageName(),
                        R.layout.internal_push_pooling
                );
                remoteView.setTextViewText(R.id.tv_text, poolingObject.getMessageText());
            } else {
                remoteView = new RemoteViews(
                        BaseApplication.getAppContext().getPackageName(),
                        R.layout.internal_push_pooling_message
                );
                PoolingMessage message = (PoolingMessage) poolingObject;
                remoteView.setTextViewText(R.id.tv_title, message.getTitle());
                remoteView.setTextViewText(R.id.tv_text, message.getMessageText());
            }

            // A null or empty avatar URL skips Glide and uses the stub avatar at once.
            String url = poolingObject.getCommonUser().getAvatarFixed();
            if (url != null && !url.isEmpty()) {
                // Glide's into() must be called on the main thread, hence the post; the load then
                // finishes asynchronously.
                new Handler(Looper.getMainLooper()).post(() -> Glide.with(BaseApplication.getAppContext())
                        .asBitmap()
                        .load(GlideHelper.getUrl(url))
                        .listener(new RequestListener<Bitmap>() {

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                                // Returning true below consumes the failure, so the target's own
                                // failure callback is skipped and this listener shows the
                                // notification with the stub instead.
                                LogUtil.e("internalPush", "Glide exception: " + e);

                                // заглушка
                                Bitmap mainBitmap = getBitmap(poolingObject.isContactMale() ? R.drawable.stub_man_avatar : R.drawable.stub_woman_avatar);
                                // The stub is chosen by the contact's gender flag and cropped to a
                                // circle sized by the notification_avatar dimension in pixels.
                                int avatarSize = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.notification_avatar);
                                Bitmap resultBitmap = ImageLoaderHelper.cropToCircle(mainBitmap, 0, null,
                                        avatarSize, avatarSize, Glide.get(BaseApplication.getAppContext()).getBitmapPool());

                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                    remoteView.setImageViewBitmap(R.id.iv_avatar, resultBitmap);
                                } else {
                                    remoteView.setViewVisibility(R.id.iv_avatar, View.GONE);
                                }

                                showInternalNotification(pushType, poolingObject, remoteView, resultBitmap);

                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide hand the bitmap to the target below.
                                return false;
                            }
                        })
                        .into(new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            // The bitmap is loaded at its original size, then cropped to a circle
                            // of notification_avatar pixels on each side.
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                int avatarWidth = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.notification_avatar);
                                int avatarHeight = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.notification_avatar);
                                Bitmap resultBitmap = ImageLoaderHelper.cropToCircle(resource, 0, null,
                                        avatarWidth, avatarHeight, Glide.get(BaseApplication.getAppContext()).getBitmapPool());
                                // Above API 23 the avatar goes into the layout; on API 23 and
                                // lower it is hidden there, and the same bitmap becomes the large
                                // icon in showInternalNotification.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                    remoteView.setImageViewBitmap(R.id.iv_avatar, resultBitmap);
                                } else {
                                    remoteView.setViewVisibility(R.id.iv_avatar, View.GONE);
                                }

                                showInternalNotification(pushType, poolingObject, remoteView, resultBitmap);
                            }
                            // The target keeps no reference to the bitmap, so there is nothing to
                            // clear.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) { }
                        })
                );
            } else {
                // заглушка
                Bitmap mainBitmap = getBitmap(poolingObject.isContactMale() ? R.drawable.stub_man_avatar : R.drawable.stub_woman_avatar);
                int avatarSize = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.notification_avatar);
                Bitmap resultBitmap = ImageLoaderHelper.cropToCircle(mainBitmap, 0, null,
                        avatarSize, avatarSize, Glide.get(BaseApplication.getAppContext()).getBitmapPool());

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    remoteView.setImageViewBitmap(R.id.iv_avatar, resultBitmap);
                } else {
                    remoteView.setViewVisibility(R.id.iv_avatar, View.GONE);
                }

                showInternalNotification(pushType, poolingObject, remoteView, resultBitmap);
            }
        } else {
            LogUtil.e("internalPush", "pooling object empty! return");
        }


    }

    /**
     * A negative count means a failed payment and shows the error layout; zero or more shows the
     * success layout with the count.
     */
    public void showCrystalsNotification(int addedCrystals) {
        if (addedCrystals < 0) { // Ошибка
            RemoteViews remoteView = new RemoteViews(
                    BaseApplication.getAppContext().getPackageName(),
                    R.layout.internal_push_crystals_error
            );

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                remoteView.setImageViewResource(R.id.iv_pic, R.drawable.ic_payment_error);
            } else {
                remoteView.setViewVisibility(R.id.iv_pic, View.GONE);
            }

            // The drawable id is passed as well so that API 23 and lower shows it as the large
            // icon in place of the hidden iv_pic.
            showInternalNotification(InternalPushType.CRYSTALS, remoteView, R.drawable.ic_payment_error);
        } else {
            RemoteViews remoteView = new RemoteViews(
                    BaseApplication.getAppContext().getPackageName(),
                    R.layout.internal_push_crystals_success
            );

            String text = BaseApplication.getAppContext().getString(R.string.crystals_added);
            // crystals_added is used as a format string with the count as its one argument,
            // formatted in the device locale.
            text = String.format(Locale.getDefault(), text, addedCrystals);
            remoteView.setTextViewText(R.id.tv_added_crystals, text);

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                remoteView.setImageViewResource(R.id.iv_pic, R.drawable.ic_payment_crystals_success);
            } else {
                remoteView.setViewVisibility(R.id.iv_pic, View.GONE);
            }

            showInternalNotification(InternalPushType.CRYSTALS, remoteView, R.drawable.ic_payment_crystals_success);
        }
    }

    /**
     * Also uses the CRYSTALS type, so it replaces any visible crystals result and restarts that
     * type's timer.
     */
    public void showPendingPaymentNotification() {
        RemoteViews remoteView = new RemoteViews(
                BaseApplication.getAppContext().getPackageName(),
                R.layout.internal_push_crystals_pending
        );

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            remoteView.setImageViewResource(R.id.iv_pic, R.drawable.ic_payment_processing);
        } else {
            remoteView.setViewVisibility(R.id.iv_pic, View.GONE);
        }

        showInternalNotification(InternalPushType.CRYSTALS, remoteView, R.drawable.ic_payment_processing);
    }

    /**
     * No icon is passed, so on API 23 and lower the empty small icon and the background color are
     * used.
     */
    public void showSettingsNotification(SettingsPopupType type) {
        RemoteViews remoteView = new RemoteViews(
                BaseApplication.getAppContext().getPackageName(),
                R.layout.internal_push_settings
        );

        remoteView.setTextViewText(R.id.tv_main, BaseApplication.getInstance().getString(type.popupTextRes));

        showInternalNotification(InternalPushType.SETTINGS, remoteView);
    }

    /**
     * Draws any drawable, including vectors that have no bitmap of their own, into a new ARGB_8888
     * bitmap at its intrinsic size. The resource must resolve and have a positive intrinsic width
     * and height, because createBitmap rejects sizes of zero or less.
     */
    private static Bitmap getBitmap(@DrawableRes int res) {
        Drawable vectorDrawable = ContextCompat.getDrawable(BaseApplication.getAppContext(), res);

        Canvas canvas = new Canvas();
        Bitmap result = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(result);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        vectorDrawable.draw(canvas);
        return result;
    }

}
