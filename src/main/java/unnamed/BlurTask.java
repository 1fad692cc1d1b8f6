package unnamed;

import android.graphics.Bitmap;

import com.tellavan.dating.pixelate.OnPixelateListener;

/**
 * Pixelates a bitmap over an area of width by height, radius cells across, on a
 * MosaicRenderThread; the callback gets the result on the main thread.
 */
public final class BlurTask {

    public final Bitmap bitmap;
    public int width;
    public int height;
    public int radius;
    public OnPixelateListener callback;

    public BlurTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void run() {
        MosaicRenderThread thread = new MosaicRenderThread();
        // The thread draws into its bitmap, so it gets a mutable copy at the area's size; an area
        // of 0 by 0 (a view not laid out yet) draws nothing.
        Bitmap source = this.width > 0 && this.height > 0
                ? Bitmap.createScaledBitmap(this.bitmap, this.width, this.height, false) : this.bitmap;
        thread.bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        thread.width = this.width;
        thread.height = this.height;
        thread.cellsAcross = this.radius;
        thread.listener = this;
        thread.start();
    }

    public final void onRendered(Bitmap result, int cells) {
        if (this.callback != null) {
            this.callback.onPixelated(result, cells);
        }
    }
}
