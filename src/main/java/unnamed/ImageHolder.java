package unnamed;

/**
 * A value handed to a ResultListener by onReceive.
 */
public interface ImageHolder {
    /** The newest waiting image; holders without an image queue have none (null). */
    default AutoCloseable acquireLatestImage() {
        return null;
    }
}
