package unnamed;

public abstract class MimeTypes2 {
    public static String getAcceptedMimeType(MediaSource source) {
        if (source instanceof ImageSource) {
            return "image/*";
        }
        if (source instanceof OtherSource) {
            return null;
        }
        throw new TypedException(false);
    }
}
