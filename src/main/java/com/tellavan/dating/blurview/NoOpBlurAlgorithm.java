/*
 * Blur algorithm that leaves bitmaps unchanged: blur returns its input, destroy frees nothing, and
 * it reports ARGB_8888 and that it may modify the bitmap.
 */
package com.tellavan.dating.blurview;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

class NoOpBlurAlgorithm implements BlurAlgorithm {

    @Override
    public void destroy() {
    }

    @Override
    public boolean canModifyBitmap() {
        return true;
    }

    @NonNull
    @Override
    public Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return bitmap;
    }
}
