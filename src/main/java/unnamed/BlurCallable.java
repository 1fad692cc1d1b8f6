/*
 * Produces a blurred copy of a bitmap for VideoCallActivity as a Callable. call makes a same-size
 * copy of the source to use as the mask argument. It then asks the shared ImageLoaderHelper to
 * blur, passing Glide's bitmap pool from the application context and 25.0f, and wraps the result
 * in a one-element array. The three index branches do the same blur; only index 1 skips the
 * getClass call on the activity.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.ui.activity.VideoCallActivity;

import java.util.concurrent.Callable;

public final class BlurCallable implements Callable {
    public final int index;
    public final VideoCallActivity activity;
    public final Bitmap bitmap;

    public BlurCallable(VideoCallActivity videoCallActivity, Bitmap bitmap2, int i) {
        this.index = i;
        this.activity = videoCallActivity;
        this.bitmap = bitmap2;
    }

    @Override
    public final Object call() {
        Bitmap bitmap2;
        int i = this.index;
        VideoCallActivity videoCallActivity2 = this.activity;
        switch (i) {
            case 0:
                // getClass works as a null check: a null activity fails here with
                // NullPointerException before any bitmap is allocated.
                videoCallActivity2.getClass();
                Bitmap bitmap3 = this.bitmap;
                Bitmap copy = copyOf(bitmap3, bitmap3.getWidth(), bitmap3.getHeight());
                bitmap2 = ImageLoaderHelper.getInstance().blurWithMask(bitmap3, bitmap3.getWidth(), bitmap3.getHeight(), copy, true, com.bumptech.glide.Glide.get(videoCallActivity2.getApplicationContext()).getBitmapPool(), 25.0f);
                break;
            case 1:
                Bitmap bitmap4 = this.bitmap;
                Bitmap copy2 = copyOf(bitmap4, bitmap4.getWidth(), bitmap4.getHeight());
                bitmap2 = ImageLoaderHelper.getInstance().blurWithMask(bitmap4, bitmap4.getWidth(), bitmap4.getHeight(), copy2, true, com.bumptech.glide.Glide.get(videoCallActivity2.getApplicationContext()).getBitmapPool(), 25.0f);
                break;
            default:
                videoCallActivity2.getClass();
                Bitmap bitmap5 = this.bitmap;
                Bitmap copy3 = copyOf(bitmap5, bitmap5.getWidth(), bitmap5.getHeight());
                bitmap2 = ImageLoaderHelper.getInstance().blurWithMask(bitmap5, bitmap5.getWidth(), bitmap5.getHeight(), copy3, true, com.bumptech.glide.Glide.get(videoCallActivity2.getApplicationContext()).getBitmapPool(), 25.0f);
                break;
        }
        // The array always has length one. Its slot stays null when the blur returned null, so
        // callers must test element 0, not the array itself.
        Bitmap[] bitmapArr = new Bitmap[1];
        if (bitmap2 != null) {
            bitmapArr[0] = bitmap2;
        }
        return bitmapArr;
    }

    // A new mutable bitmap of the given size with the source drawn into it.
    private static Bitmap copyOf(Bitmap source, int width, int height) {
        // Falls back to ARGB_8888 when the source reports no config, because createBitmap needs
        // one.
        Bitmap copy = Bitmap.createBitmap(width, height, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        // The source is scaled to the target size first. With the source's own width and height,
        // as call passes, this draws the same pixels into the new mutable bitmap.
        new android.graphics.Canvas(copy).drawBitmap(Bitmap.createScaledBitmap(source, width, height, true), 0f, 0f, null);
        return copy;
    }
}
