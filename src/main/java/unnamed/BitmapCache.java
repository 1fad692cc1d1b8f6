package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

/** Keeps released bitmaps for reuse, up to maxCount of them. */
public final class BitmapCache {
    private final ArrayDeque<Bitmap> pool = new ArrayDeque<>();
    public final int maxCount;

    public BitmapCache(int maxCount) {
        this.maxCount = maxCount;
    }

    public synchronized void put(Bitmap bitmap) {
        if (bitmap.isMutable() && this.pool.size() < this.maxCount) {
            this.pool.push(bitmap);
        } else {
            bitmap.recycle();
        }
    }

    /** A pooled bitmap of exactly this size and config, or null. */
    public synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        for (Bitmap bitmap : this.pool) {
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                this.pool.remove(bitmap);
                return bitmap;
            }
        }
        return null;
    }
}
