package unnamed;

import android.util.Size;

/** One camera frame handed to an analyzer: the frame, its size and its converter. */
public final class Event implements VideoFrame {
    public final Object frame;
    public final Size size;
    public final Object converter;
    public boolean closed;

    public Event(Object frame, Size size, Object converter) {
        this.frame = frame;
        this.size = size;
        this.converter = converter;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public VideoFrame.Info getInfo() {
        return ((FrameConverter) converter).getInfo();
    }

    /** Hands the frame back; a closed frame may not be read again. */
    @Override
    public void close() {
        closed = true;
        if (frame instanceof VideoFrame) {
            ((VideoFrame) frame).close();
        }
    }
}
