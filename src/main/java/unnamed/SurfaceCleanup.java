package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/** Once a provided surface is no longer used, releases it and its texture. */
public final class SurfaceCleanup implements ValueConsumer {
    public final Surface surface;
    public final int kind;
    public final SurfaceTexture texture;

    public SurfaceCleanup(Surface surface, int kind, SurfaceTexture texture) {
        this.surface = surface;
        this.kind = kind;
        this.texture = texture;
    }

    @Override
    public void accept(Object result) {
        this.surface.release();
        this.texture.release();
    }
}
