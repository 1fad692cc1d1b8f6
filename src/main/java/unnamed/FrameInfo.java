package unnamed;

/** Information about a frame; yuvRequested tells whether it asked for YUV output. */
public class FrameInfo {
    public boolean yuvRequested;
}
