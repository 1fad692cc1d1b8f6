package unnamed;

/** Disposes a rendered frame by its id. */
public interface FrameDisposer {
    void dispose(int frameId);
}
