package unnamed;

/**
 * Player helpers: readable names of track types.
 */
public final class PlayerUtil {
    private PlayerUtil() {
    }

    /**
     * -2 none, -1 unknown, 0 default, 1 audio, 2 video, 3 text, 4 image, 5 metadata, 6 camera
     * motion; 10000 and above are custom types.
     */
    public static String trackTypeName(int trackType) {
        switch (trackType) {
            case -2:
                return "none";
            case -1:
                return "unknown";
            case 0:
                return "default";
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 4:
                return "image";
            case 5:
                return "metadata";
            case 6:
                return "camera motion";
            default:
                return trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        }
    }
}
