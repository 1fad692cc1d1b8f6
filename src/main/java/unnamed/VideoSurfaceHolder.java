package unnamed;

/** Holds the frame shown on a video surface; the lock guards frame and pendingRelease. */
public class VideoSurfaceHolder {
    public final Object lock = new Object();
    public VideoFrame frame;
    public Runnable pendingRelease;

    public void releaseFrame(VideoFrame frame) {
        frame.close();
    }
}
