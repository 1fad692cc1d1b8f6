package unnamed;

import com.google.android.exoplayer2.Format;

/** One group of interchangeable tracks (the same content in several formats) offered to a renderer. */
public final class SpanInfo {
    public final int count;
    public final Format[] formats;

    public SpanInfo(Format... formats) {
        this.formats = formats;
        this.count = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
