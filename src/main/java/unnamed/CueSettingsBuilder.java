package unnamed;

import android.text.Layout;

/**
 * The settings of one WebVTT cue as written in the file ("align:start line:10% ..."). build()
 * resolves what was left unset from the alignment and gives a {@link CueBuilder}.
 */
public final class CueSettingsBuilder {
    public static final int ALIGN_START = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_END = 3;
    public static final int ALIGN_LEFT = 4;
    public static final int ALIGN_RIGHT = 5;
    public static final int LINE_TYPE_FRACTION = 0;
    public static final int LINE_TYPE_NUMBER = 1;
    public static final int ANCHOR_START = 0;
    public static final int ANCHOR_MIDDLE = 1;
    public static final int ANCHOR_END = 2;

    public CharSequence text;
    public int textAlignment = ALIGN_CENTER;
    public float line = CueBuilder.DIMEN_UNSET;
    public int lineType = LINE_TYPE_NUMBER;
    public int lineAnchor = CueBuilder.TYPE_UNSET;
    public float position = CueBuilder.DIMEN_UNSET;
    public int positionAnchor = CueBuilder.TYPE_UNSET;
    public float size = 1.0f;
    public int verticalType = CueBuilder.TYPE_UNSET;

    public CueBuilder build() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        // An unset position and anchor follow the alignment: start/left sit at 0, center at the
        // middle, end/right at 1.
        float pos = position != CueBuilder.DIMEN_UNSET ? position : positionFor(textAlignment);
        int posAnchor = positionAnchor != CueBuilder.TYPE_UNSET ? positionAnchor : anchorFor(textAlignment);
        builder.position = pos;
        builder.positionAnchor = posAnchor;
        builder.textAlignment = layoutAlignment(textAlignment);
        // A fractional line outside 0..1 is placed at the bottom.
        if (line != CueBuilder.DIMEN_UNSET && lineType == LINE_TYPE_FRACTION && (line < 0f || line > 1f)) {
            builder.line = 1.0f;
            builder.lineType = LINE_TYPE_FRACTION;
        } else if (line != CueBuilder.DIMEN_UNSET) {
            builder.line = line;
            builder.lineType = lineType;
        } else if (lineType == LINE_TYPE_FRACTION) {
            builder.line = 1.0f;
            builder.lineType = LINE_TYPE_FRACTION;
        } else {
            builder.lineType = lineType;
        }
        builder.lineAnchor = lineAnchor;
        // The box may not reach past the edge its anchor points away from.
        float maxSize;
        if (posAnchor == ANCHOR_START) {
            maxSize = 1.0f - pos;
        } else if (posAnchor == ANCHOR_END) {
            maxSize = pos;
        } else {
            maxSize = pos <= 0.5f ? pos * 2 : (1.0f - pos) * 2;
        }
        builder.size = Math.min(size, maxSize);
        builder.verticalType = verticalType;
        return builder;
    }

    private static float positionFor(int alignment) {
        switch (alignment) {
            case ALIGN_LEFT:
            case ALIGN_START:
                return 0.0f;
            case ALIGN_RIGHT:
            case ALIGN_END:
                return 1.0f;
            default:
                return 0.5f;
        }
    }

    private static int anchorFor(int alignment) {
        switch (alignment) {
            case ALIGN_LEFT:
            case ALIGN_START:
                return ANCHOR_START;
            case ALIGN_RIGHT:
            case ALIGN_END:
                return ANCHOR_END;
            default:
                return ANCHOR_MIDDLE;
        }
    }

    private static Layout.Alignment layoutAlignment(int alignment) {
        switch (alignment) {
            case ALIGN_LEFT:
            case ALIGN_START:
                return Layout.Alignment.ALIGN_NORMAL;
            case ALIGN_RIGHT:
            case ALIGN_END:
                return Layout.Alignment.ALIGN_OPPOSITE;
            case ALIGN_CENTER:
                return Layout.Alignment.ALIGN_CENTER;
            default:
                return null;
        }
    }
}
