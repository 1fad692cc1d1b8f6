package unnamed;

/**
 * Closes a camera resource (frame, image) when its owner is done with it.
 */
public interface CameraListener {
    void closeQuietly(Throwable cause);
}
