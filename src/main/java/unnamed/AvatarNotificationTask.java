package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ImageLoaderHelper;

/**
 * Loads the avatar of an in-app notification on the main looper, crops it to a circle and shows
 * the notification; a failed load shows the stub avatar of the user's gender instead.
 */
public final class AvatarNotificationTask implements Runnable {
    private final PushNotifier notifier;
    private final String url;
    private final TopMessageEvent pushData;
    private final RemoteViews remoteViews;
    private final PushType type;

    public AvatarNotificationTask(PushNotifier notifier, String url, TopMessageEvent pushData, RemoteViews remoteViews, PushType type) {
        this.notifier = notifier;
        this.url = url;
        this.pushData = pushData;
        this.remoteViews = remoteViews;
        this.type = type;
    }

    @Override
    public void run() {
        Glide.with(BaseApplication.instance.getApplicationContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        show(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        show(PushNotifier.createIconBitmap(pushData.user.isMan() ? R.drawable.stub_man_avatar : R.drawable.stub_woman_avatar));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void show(Bitmap bitmap) {
        int size = BaseApplication.instance.getResources().getDimensionPixelSize(R.dimen.notification_avatar);
        Bitmap circle = ImageLoaderHelper.cropToCircle(bitmap, 0, null, size, size, Glide.get(BaseApplication.instance.getApplicationContext()).getBitmapPool());
        remoteViews.setImageViewBitmap(R.id.iv_avatar, circle);
        notifier.showNotification(type, remoteViews, pushData);
    }
}
