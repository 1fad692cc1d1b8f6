package unnamed;

import android.os.Bundle;
import android.text.Spanned;

/** Bundle form of one span: its range, flags, type code and the span's own data. */
public final class SpanCodec {
    public static final String KEY_START = "start";
    public static final String KEY_END = "end";
    public static final String KEY_FLAGS = "flags";
    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";

    private SpanCodec() {
    }

    public static Bundle encodeSpan(Spanned spanned, Object span, int type, Bundle data) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_START, spanned.getSpanStart(span));
        bundle.putInt(KEY_END, spanned.getSpanEnd(span));
        bundle.putInt(KEY_FLAGS, spanned.getSpanFlags(span));
        bundle.putInt(KEY_TYPE, type);
        if (data != null) {
            bundle.putBundle(KEY_DATA, data);
        }
        return bundle;
    }
}
