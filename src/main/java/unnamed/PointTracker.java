/*
 * Collects start and end points for a view, rounding each to whole pixels. Once the start and end
 * counts match, it passes the view and the latest coordinates to v95.c and resets both counts.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public final class PointTracker {
    public final View view;

    public int startCount;
    public int startX;
    public int startY;
    public int endCount;
    public int endX;
    public int endY;

    public PointTracker(View view) {
        super();
        this.view = view;
    }

    public final void setEndPoint(PointF pointF) {
        endX = Math.round(pointF.x);
        endY = Math.round(pointF.y);

        endCount++;
        // Calls may come in any order: start, start, end, end makes one call, after the final end.
        if (startCount == endCount) {
            v95.c(view, startX, startY, endX, endY);
            startCount = 0;
            endCount = 0;
        }
    }

    public final void setStartPoint(PointF pointF) {
        startX = Math.round(pointF.x);
        startY = Math.round(pointF.y);
        startCount++;
        if (startCount == endCount) {
            v95.c(view, startX, startY, endX, endY);
            startCount = 0;
            endCount = 0;
        }
    }
}
