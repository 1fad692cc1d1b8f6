package unnamed;

import android.view.Surface;

/** A surface that is ready at once; release() frees it. */
public final class ImmediateSurface implements Releasable {
    public final Surface surface;

    public ImmediateSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void release() {
        this.surface.release();
    }
}
