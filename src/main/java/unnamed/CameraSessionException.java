package unnamed;

/**
 * Checked failure to open or query a camera.
 */
public class CameraSessionException extends Exception {
    public CameraSessionException(Throwable cause) {
        super(cause);
    }

    public CameraSessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
