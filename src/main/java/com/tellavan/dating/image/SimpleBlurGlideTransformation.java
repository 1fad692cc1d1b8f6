/*
 * Glide transformation that blurs an image through the shared masking helper. transform builds a
 * plain mask from GlideHelper at Glide's requested size, then ImageLoaderHelper combines bitmap
 * and mask at the override size when one is set, with blur on by default and the constructor's
 * radius.
 */
package com.tellavan.dating.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class SimpleBlurGlideTransformation extends BitmapTransformation {
    private static final String ID = "com.tellavan.dating.image.SimpleBlurGlideTransformation";
    private static final String STRING_CHARSET_NAME = "UTF-8";
    private final static Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);
    private final static byte[] ID_BYTES = ID.getBytes(CHARSET);

    private int overrideWidth = -1;
    private int overrideHeight = -1;
    /**
     * Stays -1 with the no-argument constructor and is passed unchanged to makeCustomMaskedBitmap.
     */
    private float blurRadius = -1;
    private boolean appendBlur = true;
    private Bitmap customMaskBitmap;

    public SimpleBlurGlideTransformation() {

    }

    public SimpleBlurGlideTransformation(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap maskBitmap = GlideHelper.getSimpleMaskedBitmap(bitmap, outWidth, outHeight);
        customMaskBitmap = maskBitmap;
        // Output size uses a positive override, else Glide's outWidth/outHeight, while the mask
        // above always uses Glide's size.
        return ImageLoaderHelper.getInstance().makeCustomMaskedBitmap(
                bitmap,
                overrideWidth > 0 ? overrideWidth : outWidth,
                overrideHeight > 0 ? overrideHeight : outHeight,
                maskBitmap,
                appendBlur,
                pool,
                blurRadius);
    }

    public void setOverrideWidth(int overrideWidth) {
        this.overrideWidth = overrideWidth;
    }

    public void setOverrideHeight(int overrideHeight) {
        this.overrideHeight = overrideHeight;
    }

    public void setAppendBlur(boolean appendBlur) {
        this.appendBlur = appendBlur;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Settings are joined with colons, so radius 8 with defaults hashes "-1:-1:8.0:true" after
        // the ID bytes, keeping differently configured instances apart in the disk cache.
        messageDigest.update((overrideWidth + ":" + overrideHeight + ":" + blurRadius + ":" + appendBlur)
                .getBytes(CHARSET));
    }
}
