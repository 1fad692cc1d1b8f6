package unnamed;

import android.text.TextUtils;

/**
 * Media MIME types: their top-level type, the track type they play on, and the MIME type that an
 * RFC 6381 codec string stands for.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isAudio(String mimeType) {
        return "audio".equals(getTopLevelType(mimeType));
    }

    public static boolean isVideo(String mimeType) {
        return "video".equals(getTopLevelType(mimeType));
    }

    public static boolean isImage(String mimeType) {
        return "image".equals(getTopLevelType(mimeType));
    }

    /**
     * 1 audio, 2 video, 3 text, 4 image, 5 metadata, 6 camera motion, -1 unknown.
     */
    public static int getTrackType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return -1;
        }
        if (isAudio(mimeType)) {
            return 1;
        }
        if (isVideo(mimeType)) {
            return 2;
        }
        if ("text".equals(getTopLevelType(mimeType)) || "application/cea-608".equals(mimeType)
                || "application/cea-708".equals(mimeType) || "application/x-mp4-cea-608".equals(mimeType)
                || "application/x-subrip".equals(mimeType) || "application/ttml+xml".equals(mimeType)
                || "application/x-quicktime-tx3g".equals(mimeType) || "application/x-mp4-vtt".equals(mimeType)
                || "application/x-rawcc".equals(mimeType) || "application/vobsub".equals(mimeType)
                || "application/pgs".equals(mimeType) || "application/dvbsubs".equals(mimeType)) {
            return 3;
        }
        if (isImage(mimeType)) {
            return 4;
        }
        if ("application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType)) {
            return 5;
        }
        if ("application/x-camera-motion".equals(mimeType)) {
            return 6;
        }
        return -1;
    }

    public static int getTrackTypeFromMime(String mimeType) {
        return getTrackType(mimeType);
    }

    /**
     * For example "avc1.64001F" gives "video/avc" and "mp4a.40.2" gives "audio/mp4a-latm"; an
     * unknown codec gives null.
     */
    public static String getMimeTypeForCodec(String codec) {
        if (codec == null) {
            return null;
        }
        codec = codec.trim().toLowerCase();
        if (codec.startsWith("avc1") || codec.startsWith("avc3")) {
            return "video/avc";
        } else if (codec.startsWith("hev1") || codec.startsWith("hvc1")) {
            return "video/hevc";
        } else if (codec.startsWith("dvav") || codec.startsWith("dva1") || codec.startsWith("dvhe")
                || codec.startsWith("dvh1")) {
            return "video/dolby-vision";
        } else if (codec.startsWith("av01")) {
            return "video/av01";
        } else if (codec.startsWith("vp9") || codec.startsWith("vp09")) {
            return "video/x-vnd.on2.vp9";
        } else if (codec.startsWith("vp8") || codec.startsWith("vp08")) {
            return "video/x-vnd.on2.vp8";
        } else if (codec.startsWith("mp4a")) {
            return codec.startsWith("mp4a.6b") || codec.startsWith("mp4a.69") ? "audio/mpeg" : "audio/mp4a-latm";
        } else if (codec.startsWith("mha1") || codec.startsWith("mhm1")) {
            return "audio/mhm1";
        } else if (codec.startsWith("ac-3") || codec.startsWith("dac3")) {
            return "audio/ac3";
        } else if (codec.startsWith("ec-3") || codec.startsWith("dec3")) {
            return "audio/eac3";
        } else if (codec.startsWith("ec+3")) {
            return "audio/eac3-joc";
        } else if (codec.startsWith("ac-4") || codec.startsWith("dac4")) {
            return "audio/ac4";
        } else if (codec.startsWith("dtsc")) {
            return "audio/vnd.dts";
        } else if (codec.startsWith("dtse")) {
            return "audio/vnd.dts.hd;profile=lbr";
        } else if (codec.startsWith("dtsh") || codec.startsWith("dtsl")) {
            return "audio/vnd.dts.hd";
        } else if (codec.startsWith("dtsx")) {
            return "audio/vnd.dts.uhd;profile=p2";
        } else if (codec.startsWith("opus")) {
            return "audio/opus";
        } else if (codec.startsWith("vorbis")) {
            return "audio/vorbis";
        } else if (codec.startsWith("flac")) {
            return "audio/flac";
        } else if (codec.startsWith("stpp")) {
            return "application/ttml+xml";
        } else if (codec.startsWith("wvtt")) {
            return "text/vtt";
        } else if (codec.contains("cea708")) {
            return "application/cea-708";
        } else if (codec.contains("eia608") || codec.contains("cea608")) {
            return "application/cea-608";
        }
        return null;
    }

    private static String getTopLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int index = mimeType.indexOf('/');
        return index == -1 ? null : mimeType.substring(0, index);
    }
}
