package unnamed;

/** A capture session that can be stopped and restarted around a surface change. */
public interface CaptureSessionController {
    void stop();

    CaptureResult restart();
}
