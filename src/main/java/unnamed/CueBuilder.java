package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** Collects the properties of one subtitle cue and builds the immutable {@link TextState}. */
public final class CueBuilder {
    /** Marks an unset dimension. */
    public static final float DIMEN_UNSET = -3.4028235E38f;
    /** Marks an unset type or anchor. */
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public CharSequence text;
    public Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public float line = DIMEN_UNSET;
    public int lineType = TYPE_UNSET;
    public int lineAnchor = TYPE_UNSET;
    public float position = DIMEN_UNSET;
    public int positionAnchor = TYPE_UNSET;
    public int textSizeType = TYPE_UNSET;
    public float textSize = DIMEN_UNSET;
    public float size = DIMEN_UNSET;
    public float bitmapHeight = DIMEN_UNSET;
    public boolean windowColorSet;
    public int windowColor = 0xFF000000;
    public int verticalType = TYPE_UNSET;
    public float shearDegrees;
    public int zIndex;

    public TextState build() {
        return new TextState(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor,
                verticalType, shearDegrees, zIndex);
    }
}
