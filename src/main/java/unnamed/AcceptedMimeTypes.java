package unnamed;

public abstract class AcceptedMimeTypes {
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
