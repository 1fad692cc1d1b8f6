package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes bitmaps to files: PNG when the bitmap has alpha, JPEG otherwise. */
public final class BitmapFileEncoder {
    public final int quality;

    public BitmapFileEncoder(int quality) {
        this.quality = quality;
    }

    public boolean writeBitmap(PooledBitmap resource, java.io.File file, Options options) {
        Bitmap bitmap = resource.get();
        Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            return bitmap.compress(format, this.quality, out);
        } catch (IOException e) {
            if (Log.isLoggable("BitmapEncoder", Log.DEBUG)) {
                Log.d("BitmapEncoder", "Failed to encode Bitmap", e);
            }
            return false;
        }
    }
}
