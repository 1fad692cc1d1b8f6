package unnamed;

/** The camera context that a camera provider initializes. */
public class CameraInstance {
}
