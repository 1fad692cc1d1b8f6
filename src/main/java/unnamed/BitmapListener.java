package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a processed bitmap together with the code of the operation that produced it.
 */
public interface BitmapListener {
    void onBitmapProcessed(Bitmap result, int operationCode);
}
