/*
 * Draws a layer that is a single filled rectangle of the model's solid width, height and color.
 * The color can come from a value callback, and an optional callback supplies a color filter. The
 * paint's alpha combines the color's alpha, the transform's opacity percentage and the parent
 * alpha. The rectangle's corners are mapped through the given matrix and drawn as a path, so
 * rotation and skew carry through.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShapeLayer extends LayerBase {
    public CallbackAnimation colorAnimation;
    public CallbackAnimation colorFilterAnimation;
    public final RectF rect = new RectF();
    public final LayerPaint paint = new LayerPaint();
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final LayerModel layerModel;

    public ShapeLayer(AnimationHost host, LayerModel model) {
        super(host, model);
        this.layerModel = model;
        LayerPaint layerPaint = this.paint;
        layerPaint.setAlpha(0);
        layerPaint.setStyle(Paint.Style.FILL);
        layerPaint.setColor(model.solidColor);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        super.getBounds(outBounds, matrix, applyParents);
        LayerModel model = this.layerModel;
        float width = model.solidWidth;
        float height = model.solidHeight;
        RectF bounds = this.rect;
        bounds.set(0.0f, 0.0f, width, height);
        this.boundsMatrix.mapRect(bounds);
        outBounds.set(bounds);
    }

    @Override
    public final void addValueCallback(ValueProvider valueProvider, Object property) {
        super.addValueCallback(valueProvider, property);
        if (property == AnimProperty.COLOR_FILTER) {
            this.colorFilterAnimation = new CallbackAnimation(valueProvider, null);
            return;
        }
        // Matched by reference: boxed 1 comes from Integer's shared cache, so only a property
        // passed as a boxed 1 selects the color callback.
        if (property == Integer.valueOf(1)) {
            this.colorAnimation = new CallbackAnimation(valueProvider, null);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha, ShadowSpec shadow) {
        LayerModel model = this.layerModel;
        int colorAlpha = Color.alpha(model.solidColor);
        // A fully transparent model color skips drawing, even if a color callback would supply an
        // opaque one.
        if (colorAlpha == 0) {
            return;
        }
        CallbackAnimation animation = this.colorAnimation;
        Integer num = animation == null ? null : (Integer) animation.getValue();
        LayerPaint layerPaint = this.paint;
        if (num != null) {
            layerPaint.setColor(num.intValue());
        } else {
            layerPaint.setColor(model.solidColor);
        }
        AnimatedValue opacityAnimation = this.transform.opacity;
        int opacity = opacityAnimation == null ? 100 : ((Integer) opacityAnimation.getValue()).intValue();
        // With color alpha 255, opacity 50 and parent alpha 255, this gives 255 × 0.5 × 1 = 127.5,
        // truncated to 127.
        int alpha = (int) (colorAlpha / 255.0f * opacity / 100.0f * (parentAlpha / 255.0f) * 255.0f);
        layerPaint.setAlpha(alpha);
        if (shadow != null) {
            if (Color.alpha(shadow.color) > 0) {
                // The radius is kept above zero because Paint removes the shadow layer when the
                // radius is 0.
                layerPaint.setShadowLayer(Math.max(shadow.radius, Float.MIN_VALUE), shadow.dx, shadow.dy, shadow.color);
            } else {
                layerPaint.clearShadowLayer();
            }
        } else {
            layerPaint.clearShadowLayer();
        }
        CallbackAnimation filterAnimation = this.colorFilterAnimation;
        if (filterAnimation != null) {
            // The filter is set only while a callback exists; the paint is reused across frames,
            // and nothing here clears a filter that was already set.
            layerPaint.setColorFilter((ColorFilter) filterAnimation.getValue());
        }
        float[] fArr = this.points;
        // Corners go in the order (0,0), (w,0), (w,h), (0,h) and are mapped by the matrix, so a
        // rotated or skewed layer is drawn as the right quadrilateral.
        if (alpha > 0) {
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            float width = model.solidWidth;
            fArr[2] = width;
            fArr[3] = 0.0f;
            fArr[4] = width;
            float height = model.solidHeight;
            fArr[5] = height;
            fArr[6] = 0.0f;
            fArr[7] = height;
            matrix.mapPoints(fArr);
            Path shapePath = this.path;
            shapePath.reset();
            shapePath.moveTo(fArr[0], fArr[1]);
            shapePath.lineTo(fArr[2], fArr[3]);
            shapePath.lineTo(fArr[4], fArr[5]);
            shapePath.lineTo(fArr[6], fArr[7]);
            shapePath.lineTo(fArr[0], fArr[1]);
            shapePath.close();
            canvas.drawPath(shapePath, layerPaint);
        }
    }
}
