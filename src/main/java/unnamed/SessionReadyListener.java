package unnamed;

/** Told when a camera session is ready. */
public interface SessionReadyListener {
    void onSessionReady(CameraSession session);
}
