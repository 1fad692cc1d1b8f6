/*
 * Keyframe between two PointF positions that also carries an android Path, built in the
 * constructor from the source keyframe's values and control points. The path is a cubic curve when
 * both control points exist and at least one is non-zero, otherwise a straight line.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends Keyframe {
    public final Keyframe keyframe;
    /**
     * Stays null when either end is missing or both ends are equal, so readers must handle a null
     * path.
     */
    public Path path;

    public PathKeyframe(CachedTypeface f, Keyframe keyframe) {
        super(f, (PointF) keyframe.startValue, (PointF) keyframe.endValue,
                keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame,
                keyframe.endFrame);
        this.keyframe = keyframe;
        // Called after keyframe is stored, because createPath reads its control points.
        this.createPath();
    }

    public final void createPath() {
        // Start and end at the same point give no path.
        boolean noStartPoint = this.endValue != null && this.startValue != null && ((PointF) this.startValue).equals(
                ((PointF) this.endValue).x, ((PointF) this.endValue).y);
        if (this.startValue != null && this.endValue != null && !noStartPoint) {
            PointF startPoint = (PointF) this.startValue;
            PointF endPoint = (PointF) this.endValue;
            PointF shapeCpIn = this.keyframe.startControlPoint;
            PointF shapeCpOut = this.keyframe.endControlPoint;
            Matrix unusedMatrix = GraphicsUtils.sharedMatrix;
            Path newPath = new Path();
            newPath.moveTo(startPoint.x, startPoint.y);
            if (shapeCpIn != null && shapeCpOut != null && (shapeCpIn.length() != 0.0F
                    || shapeCpOut.length() != 0.0F)) {
                // Control points are offsets added to their endpoints: start (0,0) with an
                // in-offset of (10,5) gives a first control point of (10,5), and end (100,0) with
                // an out-offset of (-10,5) gives (90,5).
                newPath.cubicTo(startPoint.x + shapeCpIn.x, startPoint.y + shapeCpIn.y,
                        endPoint.x + shapeCpOut.x, endPoint.y + shapeCpOut.y,
                        endPoint.x, endPoint.y);
            } else {
                newPath.lineTo(endPoint.x, endPoint.y);
            }
            this.path = newPath;
        }
    }
}
