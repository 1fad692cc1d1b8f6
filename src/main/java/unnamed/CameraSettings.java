package unnamed;

/** Settings a camera session is opened with. */
public interface CameraSettings {
}
