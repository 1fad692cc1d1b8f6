package unnamed;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

/** Preview outputs; apply() pushes pending changes when marked dirty. */
public class PreviewState {
    public final SurfaceController surfaceController;
    public final Map<ClosableSurface, Surface> outputSurfaces = new HashMap<>();
    public boolean dirty;
    public int appliedCount;

    public PreviewState(SurfaceController surfaceController) {
        this.surfaceController = surfaceController;
    }

    public void apply() {
        if (!this.dirty) {
            return;
        }
        this.dirty = false;
        this.appliedCount++;
    }
}
