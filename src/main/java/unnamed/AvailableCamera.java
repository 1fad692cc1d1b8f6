package unnamed;

/**
 * A camera the app can open; n() gives its information.
 */
public interface AvailableCamera {
    CameraLensInfo n();
}
