/*
 * Yields the animated point for a keyframe that may carry a Path. f first lets the optional
 * callback in field e supply a value, falls back to the keyframe's b value when the keyframe has
 * no path, and otherwise returns the point that lies progress times the path's length along it.
 * The returned PointF is a reused buffer that the next call overwrites.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPositionAnimation extends mk2 {

    public yf3 lastKeyframe;
    public final PointF pointBuffer = new PointF();
    public final float[] posBuffer = new float[2];
    public final float[] tanBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathPositionAnimation(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final Object f(lk2 frame, float progress) {
        yf3 keyframe = ((yf3) frame);
        Path path = keyframe.q;
        bq0 callback = this.e;
        if (callback != null && frame.h != null) {
            // A null result from the callback falls through to the path logic and does not count
            // as a value.
            PointF value = ((PointF) callback.t(keyframe.g, keyframe.h, ((PointF) keyframe.b), ((PointF) keyframe.c), this.d(), progress, this.d));
            if (value != null) {
                return value;
            }
        }

        if (path == null) {
            return ((PointF) frame.b);
        }

        // The path is measured again only when the keyframe changes, so repeated frames within one
        // keyframe skip re-measuring.
        if (this.lastKeyframe != keyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = keyframe;
        }

        float length = this.pathMeasure.getLength();
        // A progress of 0.25 on a 200-unit path gives a distance of 50; progress below 0 or above
        // 1 lands beyond the ends.
        float distance = progress * length;
        float[] pos = this.posBuffer;
        float[] tan = this.tanBuffer;
        this.pathMeasure.getPosTan(distance, pos, tan);
        this.pointBuffer.set(pos[0], pos[1]);
        // Outside the path's ends the point is extended along the end tangent.
        if (distance < 0.0F) {
            this.pointBuffer.offset(tan[0] * distance, tan[1] * distance);
        } else {
            if (distance > length) {
                this.pointBuffer.offset(tan[0] * (distance - length), tan[1] * (distance - length));
            }
        }

        return this.pointBuffer;
    }

}
