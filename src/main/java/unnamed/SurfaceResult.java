package unnamed;

/** The outcome of providing a surface: the surface that was used. */
public final class SurfaceResult {
    public final ClosableSurface surface;

    public SurfaceResult(ClosableSurface surface) {
        this.surface = surface;
    }
}
