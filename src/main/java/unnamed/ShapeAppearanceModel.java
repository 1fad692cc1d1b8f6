/*
 * Describes a shape as four corner treatments, four corner sizes and four edges, with static
 * helpers that build a ShapeBuilder from Material ShapeAppearance theme attributes. b reads a
 * style and an overlay id from view attributes and hands them to a, which resolves a corner family
 * and a size per corner, each falling back to a shared default, using c for the sizes. isRoundRect
 * tests whether the shape reduces to a plain rounded rectangle for given bounds, and toBuilder
 * starts a builder from the current parts.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeAppearanceModel {
    public CornerTreatment bottomLeftCorner;
    public CornerSize bottomLeftCornerSize;
    public Clock bottomEdge;
    public CornerTreatment bottomRightCorner;
    public CornerSize bottomRightCornerSize;
    public Clock leftEdge;
    public Clock rightEdge;
    public CornerTreatment topLeftCorner;
    public CornerSize topLeftCornerSize;
    public Clock topEdge;
    public CornerTreatment topRightCorner;
    public CornerSize topRightCornerSize;

    /**
     * Defaults: every corner is a NoCacheStrategy of size 0 and every edge is Clock(0).
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new NoCacheStrategy();
        this.topRightCorner = new NoCacheStrategy();
        this.bottomRightCorner = new NoCacheStrategy();
        this.bottomLeftCorner = new NoCacheStrategy();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new Clock(0);
        this.rightEdge = new Clock(0);
        this.bottomEdge = new Clock(0);
        this.leftEdge = new Clock(0);
    }

    public static ShapeBuilder a(Context context, int n, int n2, AbsoluteCornerSize absoluteCornerSize) {
        // Theme n is applied first and overlay n2 on top of it, so attributes in the overlay win;
        // n2 == 0 means no overlay.
        Context themedContext = new ContextThemeWrapper(context, n);
        Context styledContext = themedContext;
        if (n2 != 0) {
            styledContext = new ContextThemeWrapper(themedContext, n2);
        }
        TypedArray typedArray = styledContext.obtainStyledAttributes(com.google.android.material.R.styleable.ShapeAppearance);
        ShapeBuilder shapeBuilder;
        try {
            // Index 0 is the shared corner family; indices 3, 4, 2 and 1 override it for top-left,
            // top-right, bottom-right and bottom-left, and fall back to it when absent.
            int n3 = typedArray.getInt(0, 0);
            int n4 = typedArray.getInt(3, n3);
            int n5 = typedArray.getInt(4, n3);
            int n6 = typedArray.getInt(2, n3);
            int n7 = typedArray.getInt(1, n3);
            // Sizes use the same fallback chain: index 5 defaults to the passed size, and indices
            // 8, 9, 7 and 6 default to index 5.
            CornerSize cornerSize = ShapeAppearanceModel.c(typedArray, 5, absoluteCornerSize);
            CornerSize topLeftSize = ShapeAppearanceModel.c(typedArray, 8, cornerSize);
            CornerSize topRightSize = ShapeAppearanceModel.c(typedArray, 9, cornerSize);
            CornerSize bottomRightSize = ShapeAppearanceModel.c(typedArray, 7, cornerSize);
            CornerSize bottomLeftSize = ShapeAppearanceModel.c(typedArray, 6, cornerSize);
            shapeBuilder = new ShapeBuilder();
            shapeBuilder.topLeftCorner = GraphUtils.createStrategy(n4);
            shapeBuilder.topLeftCornerSize = topLeftSize;
            shapeBuilder.topRightCorner = GraphUtils.createStrategy(n5);
            shapeBuilder.topRightCornerSize = topRightSize;
            shapeBuilder.bottomRightCorner = GraphUtils.createStrategy(n6);
            shapeBuilder.bottomRightCornerSize = bottomRightSize;
            shapeBuilder.bottomLeftCorner = GraphUtils.createStrategy(n7);
            shapeBuilder.bottomLeftCornerSize = bottomLeftSize;
        }
        finally {
            // Recycling in finally returns the TypedArray even if reading throws.
            typedArray.recycle();
        }
        return shapeBuilder;
    }

    public static ShapeBuilder b(Context context, AttributeSet attributeSet, int n, int n2) {
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0.0f);
        // n and n2 are the default style attribute and the style resource; index 0 gives the shape
        // appearance style and index 1 its overlay, 0 when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.MaterialShape, n, n2);
        int n3 = typedArray.getResourceId(0, 0);
        int n4 = typedArray.getResourceId(1, 0);
        // Recycled before calling a, which obtains its own TypedArray.
        typedArray.recycle();
        return ShapeAppearanceModel.a(context, n3, n4, absoluteCornerSize);
    }

    // Reads a dimension as an absolute size or a fraction as a relative size, else keeps the fallback
    public static CornerSize c(TypedArray typedArray, int n, CornerSize cornerSize) {
        TypedValue typedValue = typedArray.peekValue(n);
        if (typedValue != null) {
            // The parameter n is reused to hold the value's type code.
            n = typedValue.type;
            if (n == 5) {
                return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(typedValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (n == 6) {
                // Fraction with both bases 1, so "50%" becomes a relative size of 0.5.
                return new com.google.android.material.shape.RelativeCornerSize(typedValue.getFraction(1.0f, 1.0f));
            }
        }
        // Missing attributes, and types other than dimension or fraction, keep the fallback.
        return cornerSize;
    }

    public final boolean isRoundRect(RectF rectF) {
        // Edges must be exactly Clock, not a subclass, since getClass() is compared.
        boolean bl = this.leftEdge.getClass().equals(Clock.class) && this.rightEdge.getClass().equals(Clock.class) && this.topEdge.getClass().equals(Clock.class) && this.bottomEdge.getClass().equals(Clock.class);
        // Sizes are compared after resolving against rectF: four corners at 8 pixels pass, while
        // 8, 8, 8 and 4 fail.
        float f = this.topLeftCornerSize.getCornerSize(rectF);
        boolean bl2 = this.topRightCornerSize.getCornerSize(rectF) == f && this.bottomLeftCornerSize.getCornerSize(rectF) == f && this.bottomRightCornerSize.getCornerSize(rectF) == f;
        boolean bl3 = this.topRightCorner instanceof NoCacheStrategy && this.topLeftCorner instanceof NoCacheStrategy && this.bottomRightCorner instanceof NoCacheStrategy && this.bottomLeftCorner instanceof NoCacheStrategy;
        return bl && bl2 && bl3;
    }

    public final ShapeBuilder toBuilder() {
        // Copies references, not clones, so the builder shares treatment, size and edge objects
        // with this model.
        ShapeBuilder shapeBuilder = new ShapeBuilder(0);
        shapeBuilder.topLeftCorner = this.topLeftCorner;
        shapeBuilder.topRightCorner = this.topRightCorner;
        shapeBuilder.bottomRightCorner = this.bottomRightCorner;
        shapeBuilder.bottomLeftCorner = this.bottomLeftCorner;
        shapeBuilder.topLeftCornerSize = this.topLeftCornerSize;
        shapeBuilder.topRightCornerSize = this.topRightCornerSize;
        shapeBuilder.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeBuilder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeBuilder.topEdge = this.topEdge;
        shapeBuilder.rightEdge = this.rightEdge;
        shapeBuilder.bottomEdge = this.bottomEdge;
        shapeBuilder.leftEdge = this.leftEdge;
        return shapeBuilder;
    }

    /**
     * Leaves every field null.
     */
    public ShapeAppearanceModel(int n) {
    }
}
