package unnamed;

/** Told when a camera session is ready. */
public interface Listener4 {
    void onSessionReady(CameraSession session);
}
