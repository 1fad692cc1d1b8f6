/*
 * Callback that receives a finished pixelated Bitmap together with a pixel size.
 */
package com.tellavan.dating.pixelate;

import android.graphics.Bitmap;

public interface OnPixelateListener {
    void onPixelated(Bitmap resultBitmap, int pixelSize);
}
