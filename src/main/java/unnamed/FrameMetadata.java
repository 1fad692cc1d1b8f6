package unnamed;

/** What is known about a camera frame apart from its pixels: its tag, format and timestamp. */
public final class FrameMetadata implements VideoFrame.Info {
    public final Object tag;
    public final DefaultFormat format;
    public final long timestamp;

    public FrameMetadata(Object tag, DefaultFormat format, long timestamp) {
        this.tag = tag;
        this.format = format;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
