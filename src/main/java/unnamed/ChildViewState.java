package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

/**
 * A shape drawable whose fill is tinted by the elevation overlay (dark theme) according to its
 * own elevation plus the elevation of its parents.
 */
public class ChildViewState extends Drawable {

    /** The drawable's shared state. */
    public static final class State {
        public ElevationOverlayConfig overlay;
        public float parentElevation;
        public float elevation;
        public float translationZ;
        public int fillColor;
    }

    public final State drawableState;
    protected final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChildViewState(State state) {
        this.drawableState = state;
        fillPaint.setColor(state.fillColor);
    }

    public ChildViewState() {
        this(new State());
    }

    public float getZ() {
        return drawableState.elevation + drawableState.translationZ;
    }

    /**
     * Recomputes the fill for the absolute elevation: with the overlay on, the overlay color is
     * laid over the surface color, more strongly the higher the shape sits.
     */
    public void updateZ() {
        int color = drawableState.fillColor;
        ElevationOverlayConfig overlay = drawableState.overlay;
        if (overlay != null && overlay.enabled && ColorUtils.setAlphaComponent(color, 255) == overlay.surfaceColor) {
            float elevation = (getZ() + drawableState.parentElevation) / overlay.el;
            if (elevation > 0) {
                float fraction = Math.min(((4.5f * (float) Math.log1p(elevation)) + 2f) / 100f, 1f);
                int overlayColor = ColorUtils.setAlphaComponent(overlay.overlayColor, Math.round(255 * fraction));
                color = ColorUtils.compositeColors(overlayColor, ColorUtils.setAlphaComponent(color, 255));
            }
        }
        fillPaint.setColor(color);
        invalidateSelf();
    }

    public void drawShape(Canvas canvas) {
        canvas.drawRect(getBounds(), fillPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
