package unnamed;

import android.text.Layout;

import com.google.android.exoplayer2.text.Cue;

/** Collects the properties of one subtitle cue and builds the player's {@link Cue}. */
public final class CueBuilder {
    /** Marks an unset dimension. */
    public static final float DIMEN_UNSET = Cue.DIMEN_UNSET;
    /** Marks an unset type or anchor. */
    public static final int TYPE_UNSET = Cue.TYPE_UNSET;

    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float line = DIMEN_UNSET;
    public int lineType = TYPE_UNSET;
    public int lineAnchor = TYPE_UNSET;
    public float position = DIMEN_UNSET;
    public int positionAnchor = TYPE_UNSET;
    public float size = DIMEN_UNSET;
    public int verticalType = TYPE_UNSET;

    public Cue build() {
        Cue.Builder builder = new Cue.Builder();
        if (text != null) {
            builder.setText(text);
        }
        return builder.setTextAlignment(textAlignment)
                .setLine(line, lineType)
                .setLineAnchor(lineAnchor)
                .setPosition(position)
                .setPositionAnchor(positionAnchor)
                .setSize(size)
                .setVerticalType(verticalType)
                .build();
    }
}
