package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the registration text fields (kind 0): emoji and other pictographic symbols
 * are dropped from what is typed or pasted; letters, digits, spaces and punctuation stay.
 */
public final class NameInputFilter implements InputFilter {

    public final int kind;

    public NameInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            if (isPictographic(codePoint)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.appendCodePoint(codePoint);
            }
            i += length;
        }
        // null keeps the typed text unchanged.
        return kept;
    }

    private static boolean isPictographic(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.OTHER_SYMBOL || type == Character.SURROGATE
                || codePoint == 0x200D || (codePoint >= 0xFE00 && codePoint <= 0xFE0F);
    }
}
