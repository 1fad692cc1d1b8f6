package unnamed;

/**
 * What the photo picker offers; DEFAULT is images only.
 */
public enum PhotoSource {
    DEFAULT("image/*");

    public final String mimeType;

    PhotoSource(String mimeType) {
        this.mimeType = mimeType;
    }
}
