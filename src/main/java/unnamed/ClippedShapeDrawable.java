/*
 * Draws the inherited shape but leaves out the excluded rectangle kept in shapeState, and draws it
 * unclipped when that rectangle is empty. The mutate method swaps in a new ShapeState built from
 * the current one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClippedShapeDrawable extends ChildViewState {
    public static final int DEFAULT_OFFSET = 0;
    public ShapeState shapeState;

    public ClippedShapeDrawable(LayoutState layoutState) {
        super(layoutState);
    }

    @Override // unnamed.ChildViewState
    public final void drawShape(Canvas canvas) {
        if (this.shapeState.excludedBounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // Saving first lets restore undo the clip, so later drawing on the canvas is not limited.
        canvas.save();
        // Draw everything except the excluded rectangle
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the clip-out goes through ClipUtils, and older versions use the
            // DIFFERENCE region op for the same result.
            ClipUtils.clipOutRect(canvas, this.shapeState.excludedBounds);
        } else {
            canvas.clipRect(this.shapeState.excludedBounds, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        this.shapeState = new ShapeState(this.shapeState);
        return this;
    }

    public final void setRectBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.shapeState.excludedBounds;
        // Equal bounds return early and skip invalidateSelf, so an unchanged rectangle causes no
        // redraw.
        if (f == rectF.left && f2 == rectF.top && f3 == rectF.right && f4 == rectF.bottom) {
            return;
        }
        rectF.set(f, f2, f3, f4);
        invalidateSelf();
    }
}
