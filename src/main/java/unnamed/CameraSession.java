package unnamed;

/** An open camera capture session. */
public class CameraSession {
}
