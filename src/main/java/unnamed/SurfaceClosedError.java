package unnamed;

/** A capture surface was closed before it could be used. */
public final class SurfaceClosedError extends Exception {
    public final Releasable surface;

    public SurfaceClosedError(String message, Releasable surface) {
        super(message);
        this.surface = surface;
    }
}
