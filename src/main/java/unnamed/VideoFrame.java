package unnamed;

/** A camera frame: its size, its capture info, and close() to hand its buffer back. */
public interface VideoFrame extends AutoCloseable {
    /** When the frame was captured. */
    interface Info {
        long getTimestamp();
    }

    int getWidth();

    int getHeight();

    Info getInfo();

    @Override
    void close();
}
