package com.tellavan.dating.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the whole image with a fixed radius. RenderScript blurs at most
 * 25 px, so the image is blurred at a quarter of its size, where radius / 4 has the look of the
 * full radius once the result is drawn at full size.
 */
public class FixedBlurTransformation extends BitmapTransformation {
    private static final String ID = "com.tellavan.dating.image.FixedBlurTransformation";
    private static final Charset CHARSET = Charset.forName("UTF-8");
    private static final int DOWNSCALE = 4;
    private static final float MAX_RENDERSCRIPT_RADIUS = 25f;

    private final int radius;

    public FixedBlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = Math.max(1, toTransform.getWidth() / DOWNSCALE);
        int height = Math.max(1, toTransform.getHeight() / DOWNSCALE);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        float scaledRadius = Math.min(MAX_RENDERSCRIPT_RADIUS, Math.max(1f, (float) radius / DOWNSCALE));
        Bitmap blurred = ImageLoaderHelper.blurBitmap(small, scaledRadius);
        if (small != toTransform && small != blurred) {
            pool.put(small);
        }
        return blurred;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FixedBlurTransformation && ((FixedBlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
