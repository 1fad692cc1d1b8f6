package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/** A source of camera frames: its surface, size and queue, the latest or next frame, and its listener. */
public interface FrameSource {
    void addListener(SessionReadyListener listener, Executor executor);

    void release();

    void close();

    int getStatus();

    VideoFrame getFrameAlias();

    VideoFrame getFrame();

    int getHeight();

    Surface getSurface();

    int getWidth();

    int getCapacity();
}
