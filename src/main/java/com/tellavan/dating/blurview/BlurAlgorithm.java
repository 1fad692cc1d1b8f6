package com.tellavan.dating.blurview;

import android.graphics.Bitmap;

/**
 * Interface that a blur approach should implement to be used in {@link BlurView}
 */
public interface BlurAlgorithm {

    /**
     * blur a bitmap
     * @param bitmap The bitmap to be blurred
     * @param blurRadius blur radius
     * @return the blurred bitmap
     */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /**
     * You can recycle resources or what ever in this method
     */
    void destroy();

    /**
     * @return true if the algorithm can modify the bitmap in {@link #blur(Bitmap, float)}.
     */
    boolean canModifyBitmap();

    /**
     * Bitmap config this algorithm accepts for the bitmap passed to blur.
     */
    Bitmap.Config getSupportedBitmapConfig();
}
