package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Scales a loaded bitmap to fill the requested size (center crop) and rounds its corners with the
 * given radius in pixels. A corner marked excluded stays square.
 */
public final class RoundedCornersTransform implements ImageTransformation {
    public final Context context;
    public final int radius;
    public boolean excludeTopLeft;
    public boolean excludeTopRight;
    public boolean excludeBottomLeft;
    public boolean excludeBottomRight;

    public RoundedCornersTransform(Context context, int radius) {
        this.context = context;
        this.radius = radius;
    }

    @Override
    public ResourceWrapper transform(Context context, ResourceWrapper resource, int outWidth, int outHeight) {
        Object value = resource.get();
        if (!(value instanceof Bitmap)) {
            return resource;
        }
        Bitmap source = (Bitmap) value;
        int width = outWidth > 0 ? outWidth : source.getWidth();
        int height = outHeight > 0 ? outHeight : source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Excluded corners are painted over square.
        float half = Math.min(radius, Math.min(width, height) / 2f);
        if (excludeTopLeft) {
            canvas.drawRect(0, 0, half, half, paint);
        }
        if (excludeTopRight) {
            canvas.drawRect(width - half, 0, width, half, paint);
        }
        if (excludeBottomLeft) {
            canvas.drawRect(0, height - half, half, height, paint);
        }
        if (excludeBottomRight) {
            canvas.drawRect(width - half, height - half, width, height, paint);
        }
        return new ValueResourceWrapper(3, result);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return radius == other.radius && excludeTopLeft == other.excludeTopLeft
                && excludeTopRight == other.excludeTopRight && excludeBottomLeft == other.excludeBottomLeft
                && excludeBottomRight == other.excludeBottomRight;
    }

    @Override
    public int hashCode() {
        int flags = (excludeTopLeft ? 1 : 0) | (excludeTopRight ? 2 : 0) | (excludeBottomLeft ? 4 : 0) | (excludeBottomRight ? 8 : 0);
        return radius * 31 + flags;
    }
}
