/*
 * Produces the Path for one animation frame by blending two keyframe shapes and then applying any
 * corner-rounding masks. getValue writes the blend into tempShape, passes it through each
 * CornerRounder in masks from the last to the first, and converts the final shape into tempPath.
 * When valueCallback is set, the start and end shapes are converted into cached paths and the
 * callback's Path is returned instead. The shape and path objects are reused on every call, so the
 * next frame overwrites a returned tempPath.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathAnimation extends AnimationBase {
    /**
     * Allocated together with cachedTargetPath the first time a value callback is present.
     */
    public Path cachedPath;
    public Path cachedTargetPath;
    /**
     * CornerRounder entries; hasModifiers reports whether there are any.
     */
    public ArrayList masks;
    /**
     * The reused blend target; its curve list is grown or trimmed to each frame's curve count.
     */
    public final ShapeGeometry tempShape = new ShapeGeometry();
    public final Path tempPath = new Path();

    public ShapePathAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(AnimationFrame frame, float keyframeProgress) {
        ShapeGeometry startShape = (ShapeGeometry) frame.startValue;
        ShapeGeometry endValue = (ShapeGeometry) frame.endValue;
        ShapeGeometry endShape;
        // A keyframe without an end shape holds its start shape for the whole keyframe.
        if (endValue == null) {
            endShape = startShape;
        } else {
            endShape = endValue;
        }
        ShapeGeometry shape = this.tempShape;
        ArrayList curves = shape.curves;
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        boolean startClosed = startShape.closed;
        ArrayList startCurves = startShape.curves;
        shape.closed = startClosed || endShape.closed;
        int size = startCurves.size();
        ArrayList endCurves = endShape.curves;
        // A mismatch in curve counts only logs a warning; the blend then uses the shorter count
        // and ignores the surplus curves of the longer shape.
        if (size != endCurves.size()) {
            Logs.warning("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: " + endCurves.size());
        }
        int count = Math.min(startCurves.size(), endCurves.size());
        // New CurveSegment objects are added, or trailing ones removed, until curves has exactly
        // count entries to overwrite.
        if (curves.size() < count) {
            for (int index = curves.size(); index < count; index++) {
                curves.add(new CurveSegment());
            }
        } else if (curves.size() > count) {
            for (int index = curves.size() - 1; index >= count; index--) {
                curves.remove(curves.size() - 1);
            }
        }
        PointF startPoint = startShape.initialPoint;
        PointF endPoint = endShape.initialPoint;
        float pointX = PathUtils.lerp(startPoint.x, endPoint.x, keyframeProgress);
        float pointY = PathUtils.lerp(startPoint.y, endPoint.y, keyframeProgress);
        PointF initialPoint = shape.initialPoint;
        if (initialPoint == null) {
            initialPoint = new PointF();
            shape.initialPoint = initialPoint;
        }
        initialPoint.set(pointX, pointY);
        // Each curve's two control points and its vertex are blended independently at
        // keyframeProgress.
        for (int index = curves.size() - 1; index >= 0; index--) {
            CurveSegment startCurve = (CurveSegment) startCurves.get(index);
            CurveSegment endCurve = (CurveSegment) endCurves.get(index);
            PointF startControl1 = startCurve.controlPoint1;
            PointF startControl2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            PointF endControl1 = endCurve.controlPoint1;
            PointF endControl2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;
            CurveSegment target = (CurveSegment) curves.get(index);
            PointF targetControl1 = target.controlPoint1;
            PointF targetControl2 = target.controlPoint2;
            PointF targetVertex = target.vertex;
            float control1X = PathUtils.lerp(startControl1.x, endControl1.x, keyframeProgress);
            float control1Y = PathUtils.lerp(startControl1.y, endControl1.y, keyframeProgress);
            targetControl1.set(control1X, control1Y);
            targetControl2.set(PathUtils.lerp(startControl2.x, endControl2.x, keyframeProgress), PathUtils.lerp(startControl2.y, endControl2.y, keyframeProgress));
            targetVertex.set(PathUtils.lerp(startVertex.x, endVertex.x, keyframeProgress), PathUtils.lerp(startVertex.y, endVertex.y, keyframeProgress));
        }
        List modifiers = this.masks;
        if (modifiers != null) {
            int index = modifiers.size() - 1;
            while (true) {
                ArrayList points = shape.curves;
                if (index < 0) {
                    break;
                }
                CornerRounder rounder = (CornerRounder) this.masks.get(index);
                // Rounding needs more than two curves and a nonzero radius; otherwise this mask
                // leaves shape unchanged.
                if (points.size() > 2) {
                    float radius = (Float) rounder.radiusAnimation.getValue();
                    if (radius != 0.0F) {
                        boolean closed = shape.closed;
                        // The first pass counts the output curves the rounded shape needs, so its
                        // buffer can be reused while that count holds. For example, a closed
                        // square with four sharp corners needs 8 curves, while a shape whose
                        // corners all have separate control points keeps one curve per corner.
                        int vertexCount = 0;
                        for (int p = points.size() - 1; p >= 0; p--) {
                            CurveSegment current = (CurveSegment) points.get(p);
                            CurveSegment previous = (CurveSegment) points.get(CornerRounder.floorMod(p - 1, points.size()));
                            PointF vertex;
                            // Corner p sits at the end of curve p-1; for p = 0 on an open path it
                            // is the initial point instead, with no incoming control.
                            if (p == 0 && !closed) {
                                vertex = shape.initialPoint;
                            } else {
                                vertex = previous.vertex;
                            }
                            PointF inControl = p == 0 && !closed ? vertex : previous.controlPoint2;
                            PointF outControl = current.controlPoint1;
                            // On an open path the first and last corners are path ends and are
                            // never split.
                            boolean isEndPoint = !shape.closed && (p == 0 || p == points.size() - 1);
                            // A sharp corner is split into two vertices
                            if (inControl.equals(vertex) && outControl.equals(vertex) && !isEndPoint) {
                                vertexCount += 2;
                            } else {
                                vertexCount++;
                            }
                        }
                        ShapeGeometry rounded = rounder.roundedShape;
                        // The cached rounded shape is rebuilt only when the needed curve count
                        // changes.
                        if (rounded == null || rounded.curves.size() != vertexCount) {
                            ArrayList newCurves = new ArrayList<>(vertexCount);
                            for (int n = 0; n < vertexCount; n++) {
                                newCurves.add(new CurveSegment());
                            }
                            rounder.roundedShape = new ShapeGeometry(new PointF(0.0F, 0.0F), false, newCurves);
                        }
                        // The second pass tests corners exactly as the first did, so out ends at
                        // vertexCount: a split corner writes two curves and every other corner
                        // one.
                        ShapeGeometry result = rounder.roundedShape;
                        result.closed = closed;
                        PointF origin = shape.initialPoint;
                        float originX = origin.x;
                        float originY = origin.y;
                        PointF resultStart = result.initialPoint;
                        if (resultStart == null) {
                            resultStart = new PointF();
                            result.initialPoint = resultStart;
                        }
                        resultStart.set(originX, originY);
                        ArrayList resultCurves = result.curves;
                        boolean shapeClosed = shape.closed;
                        int out = 0;
                        for (int p = 0; p < points.size(); p++) {
                            CurveSegment current = (CurveSegment) points.get(p);
                            CurveSegment previous = (CurveSegment) points.get(CornerRounder.floorMod(p - 1, points.size()));
                            CurveSegment beforePrevious = (CurveSegment) points.get(CornerRounder.floorMod(p - 2, points.size()));
                            PointF vertex;
                            if (p == 0 && !shapeClosed) {
                                vertex = shape.initialPoint;
                            } else {
                                vertex = previous.vertex;
                            }
                            PointF inControl;
                            if (p == 0 && !shapeClosed) {
                                inControl = vertex;
                            } else {
                                inControl = previous.controlPoint2;
                            }
                            PointF outControl = current.controlPoint1;
                            PointF previousVertex = beforePrevious.vertex;
                            PointF nextVertex = current.vertex;
                            boolean isEndPoint = !shape.closed && (p == 0 || p == points.size() - 1);
                            if (inControl.equals(vertex) && outControl.equals(vertex) && !isEndPoint) {
                                float vertexX = vertex.x;
                                float dxIn = vertexX - previousVertex.x;
                                float vertexY = vertex.y;
                                float dyIn = vertexY - previousVertex.y;
                                float dxOut = nextVertex.x - vertexX;
                                float dyOut = nextVertex.y - vertexY;
                                float inLength = (float) Math.hypot(dxIn, dyIn);
                                float outLength = (float) Math.hypot(dxOut, dyOut);
                                // Each fraction is the radius over that edge's length, capped at
                                // 0.5. For example, radius 10 on an edge of length 40 gives 0.25,
                                // while on an edge of length 15 it gives 0.667, which is capped to
                                // 0.5.
                                float inFraction = Math.min(radius / inLength, 0.5F);
                                float outFraction = Math.min(radius / outLength, 0.5F);
                                float cornerX = vertex.x;
                                float startX = LineMath.pointAlong(previousVertex.x, cornerX, inFraction, cornerX);
                                float cornerY = vertex.y;
                                float startY = LineMath.pointAlong(previousVertex.y, cornerY, inFraction, cornerY);
                                float endX = LineMath.pointAlong(nextVertex.x, cornerX, outFraction, cornerX);
                                float endY = LineMath.pointAlong(nextVertex.y, cornerY, outFraction, cornerY);
                                // 0.5519 approximates a circular arc with a cubic bezier
                                float control1X = startX - (startX - cornerX) * 0.5519F;
                                // Each control point moves 0.5519 of the way from its arc end
                                // toward the corner; for example, startX 30 and cornerX 40 give 30
                                // - (-10 * 0.5519) = 35.519.
                                float control1Y = startY - (startY - cornerY) * 0.5519F;
                                float control2X = endX - (endX - cornerX) * 0.5519F;
                                float control2Y = endY - (endY - cornerY) * 0.5519F;
                                // The previous output curve now ends at the arc start, and its
                                // second control point is placed on that point too.
                                CurveSegment previousOut = (CurveSegment) resultCurves.get(CornerRounder.floorMod(out - 1, resultCurves.size()));
                                CurveSegment currentOut = (CurveSegment) resultCurves.get(out);
                                previousOut.controlPoint2.set(startX, startY);
                                previousOut.vertex.set(startX, startY);
                                // For p = 0 the rounded shape starts at the arc start instead of
                                // at the original initial point.
                                if (p == 0) {
                                    PointF start = result.initialPoint;
                                    if (start == null) {
                                        start = new PointF();
                                        result.initialPoint = start;
                                    }
                                    start.set(startX, startY);
                                }
                                currentOut.controlPoint1.set(control1X, control1Y);
                                // A split corner uses two output slots: currentOut carries the arc
                                // to its end point, and nextOut's first control point starts on
                                // that end point.
                                CurveSegment nextOut = (CurveSegment) resultCurves.get(out + 1);
                                currentOut.controlPoint2.set(control2X, control2Y);
                                currentOut.vertex.set(endX, endY);
                                nextOut.controlPoint1.set(endX, endY);
                                out += 2;
                            } else {
                                // A corner that is not split is copied: the previous output curve
                                // ends with the original incoming control point and vertex, and
                                // the current one starts with the original outgoing control point.
                                CurveSegment previousOut = (CurveSegment) resultCurves.get(CornerRounder.floorMod(out - 1, resultCurves.size()));
                                CurveSegment currentOut = (CurveSegment) resultCurves.get(out);
                                PointF previousControl2 = previous.controlPoint2;
                                float control2X = previousControl2.x;
                                float control2Y = previousControl2.y;
                                previousOut.controlPoint2.set(control2X, control2Y);
                                PointF previousVertexPoint = previous.vertex;
                                float previousX = previousVertexPoint.x;
                                float previousY = previousVertexPoint.y;
                                previousOut.vertex.set(previousX, previousY);
                                PointF currentControl1 = current.controlPoint1;
                                float control1X = currentControl1.x;
                                float control1Y = currentControl1.y;
                                currentOut.controlPoint1.set(control1X, control1Y);
                                out++;
                            }
                        }
                        // Later masks, taken toward index 0, round this already-rounded result.
                        shape = result;
                    }
                }
                index--;
            }
        }
        // tempPath is filled even when a callback result is returned instead.
        Path path = this.tempPath;
        PathUtils.toPath(shape, path);
        if (this.valueCallback != null) {
            if (this.cachedPath == null) {
                this.cachedPath = new Path();
                this.cachedTargetPath = new Path();
            }
            PathUtils.toPath(startShape, this.cachedPath);
            // Without an end shape, the start path is passed for both ends and cachedTargetPath
            // keeps whatever it held before.
            if (endValue != null) {
                PathUtils.toPath(endValue, this.cachedTargetPath);
            }
            ValueProvider provider = this.valueCallback;
            float startFrame = frame.startFrame;
            float endFrame = frame.endFrame;
            Path startPath = this.cachedPath;
            // The callback receives the keyframe's frame range, both paths, the keyframe progress,
            // linearProgress() and the overall progress, and its result is cast to Path.
            return (Path) provider.resolve(startFrame, endFrame, startPath, endValue == null ? startPath : this.cachedTargetPath, keyframeProgress, linearProgress(), this.progress);
        }
        return path;
    }

    @Override
    public final boolean hasModifiers() {
        List list = this.masks;
        return list != null && !list.isEmpty();
    }
}
