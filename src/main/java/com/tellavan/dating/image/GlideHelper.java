package com.tellavan.dating.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Glide helpers: the model for an image URL, and the alpha masks the transformations hand to
 * ImageLoaderHelper.makeCustomMaskedBitmap (opaque where the image is kept).
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    public static GlideUrl getUrl(String url) {
        return new GlideUrl(url);
    }

    /**
     * A width x height mask that keeps the whole image.
     */
    public static Bitmap getSimpleMaskedBitmap(Bitmap bitmap, int width, int height) {
        Bitmap mask = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ALPHA_8);
        mask.eraseColor(Color.BLACK);
        return mask;
    }

    /**
     * A width x height mask with corners rounded by cornerRadiusPx; a corner whose square flag is
     * set stays square.
     */
    public static Bitmap getRoundedCornerBitmap(Context context, Bitmap bitmap, int cornerRadiusPx, int width, int height,
                                                boolean squareTL, boolean squareTR, boolean squareBL, boolean squareBR) {
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        canvas.drawRoundRect(new RectF(0, 0, w, h), cornerRadiusPx, cornerRadiusPx, paint);
        // Each square corner is filled back with a plain square of the radius' size.
        int r = Math.min(cornerRadiusPx, Math.min(w, h));
        if (squareTL) {
            canvas.drawRect(0, 0, r, r, paint);
        }
        if (squareTR) {
            canvas.drawRect(w - r, 0, w, r, paint);
        }
        if (squareBL) {
            canvas.drawRect(0, h - r, r, h, paint);
        }
        if (squareBR) {
            canvas.drawRect(w - r, h - r, w, h, paint);
        }
        return mask;
    }
}
