package unnamed;

/** Renders frames and tells its listener when the stream has ended. */
public final class FrameRenderer {
    public interface Listener {
        void onEnded();
    }

    public final Listener listener;

    public FrameRenderer(Listener listener) {
        this.listener = listener;
    }
}
