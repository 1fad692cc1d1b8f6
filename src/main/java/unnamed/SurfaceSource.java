package unnamed;

/** Makes surfaces of a given size and tells a listener about them; release frees it. */
public interface SurfaceSource {
    SurfaceHandle createSurface(int width, int height);

    void setListener(SurfaceListener listener);

    void release();
}
