package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable of a circular progress indicator: the track, then the arc between the two progress
 * fractions. With a drawerState it is indeterminate and the animator moves the arc; without one
 * the arc runs from 0 to the level (0 to 10000).
 */
public class ProgressIndicatorDrawable extends Drawable {
    public final Context context;
    public final IndicatorSpec baseSpec;
    public ProgressDrawerDelegate spec;
    public ProgressAnimator drawerState;
    public int alpha = 255;
    public final Paint paint = new Paint();

    public ProgressIndicatorDrawable(Context context, IndicatorSpec baseSpec) {
        this.context = context;
        this.baseSpec = baseSpec;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (spec == null || bounds.isEmpty()) {
            return;
        }
        spec.strokeWidth = baseSpec.trackThickness;
        spec.radius = (baseSpec.indicatorSize - baseSpec.trackThickness) / 2f;
        spec.direction = baseSpec.indicatorDirection == 0 ? 1 : -1;
        int color = com.google.android.material.color.MaterialColors.compositeARGBWithAlpha(baseSpec.c[0], alpha);
        canvas.save();
        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
        // Arc angles start at 3 o'clock; the indicator starts at 12.
        canvas.rotate(-90f);
        spec.drawTrack(canvas, paint);
        if (drawerState != null) {
            if (drawerState.rotationAnimator == null) {
                drawerState.start();
            }
            spec.drawProgress(canvas, paint, drawerState.progressFractions[0], drawerState.progressFractions[1], color);
        } else {
            spec.drawProgress(canvas, paint, 0f, getLevel() / 10000f, color);
        }
        canvas.restore();
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        return spec == null ? -1 : spec.getPreferredSize();
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
