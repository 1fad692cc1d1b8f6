package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws a circular indicator on a canvas whose origin is at the indicator's centre. direction
 * flips the sign of every drawn angle.
 */
public final class ProgressDrawerDelegate extends IndicatorDrawer {

    public float strokeWidth;
    public float capRadius;

    // ── Derived geometry ──────────────────────────────────────────────────────
    public float radius;
    public int direction;          // sign applied to every angle, starts at 1

    // ── Constructor ───────────────────────────────────────────────────────────
    public ProgressDrawerDelegate(CircularSpec spec) {
        this.spec = spec;
        this.direction = 1;
    }

    public final int getPreferredSize() {
        CircularSpec spec = this.spec;
        int size = spec.indicatorSize;
        // The indicator size plus the inset on both sides. For example, 40 + 2 × 4 = 48.
        return spec.indicatorInset * 2 + size;
    }

    /**
     * Moves the canvas origin to the centre of the drawable's bounds with 12 o'clock as angle 0,
     * clips it to the indicator plus its inset and sets the geometry; growFraction scales the
     * stroke (1 draws it at the full track thickness).
     */
    public final void adjustCanvas(Canvas canvas, float growFraction) {
        CircularSpec spec = this.spec;
        // A drawer not yet linked to its drawable falls back on the canvas clip.
        android.graphics.Rect bounds = this.drawable != null ? this.drawable.getBounds() : canvas.getClipBounds();
        float outerRadius = spec.indicatorSize / 2f + spec.indicatorInset;
        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
        canvas.rotate(-90f);
        canvas.clipRect(-outerRadius, -outerRadius, outerRadius, outerRadius);
        this.direction = spec instanceof IndicatorSpec && ((IndicatorSpec) spec).indicatorDirection != 0 ? -1 : 1;
        this.strokeWidth = spec.trackThickness * growFraction;
        this.radius = (spec.indicatorSize - spec.trackThickness) / 2f;
    }

    // ── Arc + cap drawing ─────────────────────────────────────────────────────

    /** Draws a single rounded end cap at the given angle. */
    public final void drawCap(Canvas canvas, Paint paint, float lineWidth, float capRadius, float angleDeg) {
        canvas.save();
        canvas.rotate(angleDeg);
        float r = radius;
        float half = lineWidth / 2;
        // After the rotation, this rectangle spans the stroke width across the radius and 2 ×
        // capRadius along the arc.
        canvas.drawRoundRect(
                new RectF(r - half, -capRadius, r + half, capRadius),
                capRadius, capRadius, paint);
        canvas.restore();
    }

    // ── Progress painting ─────────────────────────────────────────────────────

    public final void drawProgress(Canvas canvas, Paint paint, float p1, float p2, int color) {
        // Equal positions draw nothing, even though they could also be read as a full circle.
        if (p1 == p2) return;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

        // Convert [0,1] → [0,360] degrees, signed by direction
        float start = p1 * 360f * direction;
        // Wraps past 1.0. For example, p1 = 0.8 and p2 = 0.2 give 0.4, a 144° sweep.
        float rawSweep = (p2 >= p1) ? p2 - p1 : 1f + p2 - p1;
        float sweep = rawSweep * 360f * direction;

        canvas.drawArc(
                new RectF(-radius, -radius, radius, radius),
                start, sweep, false, paint
        );

        // Caps are drawn only on an arc shorter than a full turn. A full ring has no visible ends.
        if (capRadius > 0 && Math.abs(sweep) < 360f) {
            paint.setStyle(Paint.Style.FILL);
            drawCap(canvas, paint, strokeWidth, capRadius, start);
            drawCap(canvas, paint, strokeWidth, capRadius, start + sweep);
        }
    }

    // ── Track ─────────────────────────────────────────────────────────────────

    public final void drawTrack(Canvas canvas, Paint paint) {
        final int color = com.google.android.material.color.MaterialColors.compositeARGBWithAlpha(spec.trackColor, drawable.alpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        float r = radius;
        canvas.drawArc(
                new RectF(-r, -r, r, r),
                0f, 360f, false, paint
        );
    }
}
