package unnamed;

/** Told the format of each frame so the analysis output format can follow it. */
public interface SurfaceFormatListener {
    void updateImageFormat(FrameInfo frameInfo);
}
