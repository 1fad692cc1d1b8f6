package unnamed;

import android.graphics.Bitmap;

/** A bitmap on loan from a cache; recycle() gives it back. */
public final class PooledBitmap {
    public final BitmapCache cache;
    public final Bitmap bitmap;

    public PooledBitmap(BitmapCache cache, Bitmap bitmap) {
        this.cache = cache;
        this.bitmap = bitmap;
    }

    public Bitmap get() {
        return this.bitmap;
    }

    public void recycle() {
        this.cache.put(this.bitmap);
    }
}
