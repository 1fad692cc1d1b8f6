package unnamed;

import android.text.TextUtils;

/**
 * Splits a comma separated codecs string ("avc1.4d401f, mp4a.40.2") into its codecs.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String[] splitCodecs(String codecs) {
        if (TextUtils.isEmpty(codecs)) {
            return new String[0];
        }
        return codecs.trim().split("(\\s*,\\s*)", -1);
    }
}
