package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Center crop: the picture is scaled so it covers the requested size, and what sticks out on the
 * two sides is cut off evenly. A resource that is not a bitmap, or one that already has the size,
 * is returned as it is. All instances are equal as cache keys.
 */
public final class ImageLoadOptions implements ImageTransformation {

    @Override
    public ResourceWrapper transform(Context context, ResourceWrapper resource, int outWidth, int outHeight) {
        Object value = resource.get();
        if (!(value instanceof Bitmap) || outWidth <= 0 || outHeight <= 0) {
            return resource;
        }
        Bitmap source = (Bitmap) value;
        if (source.getWidth() == outWidth && source.getHeight() == outHeight) {
            return resource;
        }
        float scale;
        float dx = 0f;
        float dy = 0f;
        if (source.getWidth() * outHeight > outWidth * source.getHeight()) {
            scale = (float) outHeight / (float) source.getHeight();
            dx = (outWidth - source.getWidth() * scale) * 0.5f;
        } else {
            scale = (float) outWidth / (float) source.getWidth();
            dy = (outHeight - source.getHeight() * scale) * 0.5f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, config);
        result.setHasAlpha(source.hasAlpha());
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        return new ValueResourceWrapper(3, result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageLoadOptions;
    }

    @Override
    public int hashCode() {
        return ImageLoadOptions.class.getName().hashCode();
    }
}
