package com.tellavan.dating.pixelate;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

/**
 * Makes a pixelated copy of a bitmap: the area is divided into density blocks across, each block
 * one flat colour. The work runs off the main thread and the listener gets the result on it.
 */
public class Pixelate {
    public static final int DEFAULT_DENSITY = 12;

    private final Bitmap bitmap;
    private final Rect area = new Rect();
    private int density = DEFAULT_DENSITY;
    private OnPixelateListener listener;

    public Pixelate(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Size of the result; an empty area keeps the bitmap's own size. */
    public Pixelate setArea(int left, int top, int right, int bottom) {
        area.set(left, top, right, bottom);
        return this;
    }

    /** Number of blocks across the width; at least 1. */
    public Pixelate setDensity(int density) {
        this.density = Math.max(1, density);
        return this;
    }

    public Pixelate setListener(OnPixelateListener listener) {
        this.listener = listener;
        return this;
    }

    public void make() {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int width = area.width() > 0 ? area.width() : bitmap.getWidth();
                int height = area.height() > 0 ? area.height() : bitmap.getHeight();
                final int pixelSize = Math.max(1, width / density);
                final Bitmap result = pixelate(bitmap, width, height, pixelSize);
                if (result == null || listener == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPixelated(result, pixelSize);
                    }
                });
            }
        }).start();
    }

    /**
     * Shrinks the bitmap to one pixel per block and blows it up again without filtering, so each
     * block keeps a single colour. Null when the bitmap cannot be read.
     */
    public static Bitmap pixelate(Bitmap source, int width, int height, int pixelSize) {
        try {
            int smallWidth = Math.max(1, width / pixelSize);
            int smallHeight = Math.max(1, height / pixelSize);
            Bitmap small = Bitmap.createScaledBitmap(source, smallWidth, smallHeight, false);
            Bitmap result = Bitmap.createScaledBitmap(small, width, height, false);
            if (small != result && small != source) {
                small.recycle();
            }
            return result;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
