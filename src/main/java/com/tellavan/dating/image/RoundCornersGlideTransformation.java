/*
 * Glide transformation that clips an image to rounded corners, optionally blurred. transform
 * builds a mask through GlideHelper from the radius, size and per-corner flags, then passes the
 * source bitmap and that mask to ImageLoaderHelper for the result. Setters should run before use,
 * since updateDiskCacheKey hashes the same fields and differently configured instances are cached
 * apart.
 */
package com.tellavan.dating.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class RoundCornersGlideTransformation extends BitmapTransformation {
    private static final String ID = "com.tellavan.dating.image.RoundCornersGlideTransformation";
    private static final String STRING_CHARSET_NAME = "UTF-8";
    private final static Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);
    private final static byte[] ID_BYTES = ID.getBytes(CHARSET);

    private Context context;
    private int cornerRadiusPx;
    private int overrideWidth = -1;
    private int overrideHeight = -1;
    /**
     * Weak, so the last mask built in transform is remembered without keeping that bitmap from
     * being collected.
     */
    private WeakReference<Bitmap> customMaskBitmap;

    /**
     * Square flags are stored inverted from setRoundedCorners and default to false, so every
     * corner is rounded unless the setter says otherwise.
     */
    private boolean squareTL = false, squareTR = false, squareBL = false, squareBR = false, appendBlur = false;

    public RoundCornersGlideTransformation(Context context, int cornerRadiusPx) {
        this.context = context;
        this.cornerRadiusPx = cornerRadiusPx;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // An override wins only when positive; the default -1 (or 0) falls back to Glide's size,
        // e.g. overrideWidth -1 with outWidth 300 gives a 300-pixel-wide mask and output.
        Bitmap maskBitmap = GlideHelper.getRoundedCornerBitmap(
                context,
                bitmap,
                cornerRadiusPx,
                overrideWidth > 0 ? overrideWidth : outWidth,
                overrideHeight > 0 ? overrideHeight : outHeight,
                squareTL,
                squareTR,
                squareBL,
                squareBR);
        customMaskBitmap = new WeakReference<>(maskBitmap);
        return ImageLoaderHelper.getInstance().makeCustomMaskedBitmap(
                bitmap,
                overrideWidth > 0 ? overrideWidth : outWidth,
                overrideHeight > 0 ? overrideHeight : outHeight,
                maskBitmap,
                appendBlur,
                pool,
                -1.0f);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Every setting that changes the output goes into the key, so radius 12 with defaults
        // hashes "12;-1;-1;false;false;false;false;false" after the ID bytes.
        messageDigest.update((cornerRadiusPx + ";" + overrideWidth + ";" + overrideHeight + ";"
                + squareTL + ";" + squareTR + ";" + squareBL + ";" + squareBR + ";" + appendBlur)
                .getBytes(CHARSET));
    }

    /**
     * Arguments name the rounded corners; each is negated into its square flag, so false for
     * topLeft makes that corner square.
     */
    public void setRoundedCorners(boolean topLeft, boolean topRight,
                                  boolean bottomLeft, boolean bottomRight) {
        this.squareTL = !topLeft;
        this.squareTR = !topRight;
        this.squareBL = !bottomLeft;
        this.squareBR = !bottomRight;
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
}
