package unnamed;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

/**
 * The render side of a camera stream: its surface controller and the output surfaces it maps
 * from their closables. release() closes every output once.
 */
public class RendererState {
    public final SurfaceController surfaceController;
    public final Map<ClosableSurface, Surface> outputSurfaces = new HashMap<>();
    public volatile boolean released;

    public RendererState(SurfaceController surfaceController) {
        this.surfaceController = surfaceController;
    }

    public void release() {
        for (ClosableSurface surface : this.outputSurfaces.keySet()) {
            surface.close();
        }
        this.outputSurfaces.clear();
    }
}
