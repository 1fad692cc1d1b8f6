package unnamed;

/** A camera frame: its size, its capture info, and close() to hand its buffer back. */
public interface VideoFrame extends AutoCloseable {
    int getWidth();

    int getHeight();

    TimestampedSource getInfo();

    @Override
    void close();
}
