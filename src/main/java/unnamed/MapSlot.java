package unnamed;

/** One frame slot of a renderer: the frame, its id and who disposes it. */
public class MapSlot {
    public Object frame;
    public int frameId;
    public FrameDisposer disposer;

    /** Clears the slot for reuse; hard also drops the frame. */
    public void reset(boolean hard) {
        if (hard) {
            frame = null;
        }
    }
}
