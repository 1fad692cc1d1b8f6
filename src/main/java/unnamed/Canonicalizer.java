package unnamed;

/** Other MIME types a decoder may accept for a format. */
public final class Canonicalizer {
    private Canonicalizer() {
    }

    /**
     * The base type a decoder of the plain format can also play: E-AC-3 for E-AC-3 JOC, and HEVC
     * or AVC for Dolby Vision by its codec string. Null when there is none.
     */
    public static String alternativeMimeType(StreamFormat format) {
        String mimeType = format.mimeType;
        if ("audio/eac3-joc".equals(mimeType)) {
            return "audio/eac3";
        }
        if ("video/dolby-vision".equals(mimeType) && format.codecs != null) {
            String codecs = format.codecs;
            if (codecs.startsWith("dvhe") || codecs.startsWith("dvh1")) {
                return "video/hevc";
            }
            if (codecs.startsWith("dvav") || codecs.startsWith("dva1")) {
                return "video/avc";
            }
        }
        return null;
    }
}
