package unnamed;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the GL output surfaces of a camera stream and the image analysis format. Changes must be
 * made on its GL thread after it is initialized.
 */
public class SurfaceController {
    public final List<Surface> outputSurfaces = new ArrayList<>();
    public boolean initialized;
    public Thread glThread;
    public boolean surfaceTarget;
    public Object imageAnalysis;
    public ImageFormatType imageFormat;
    public Object analysisConfig;
    public Object appliedConfig;

    public void applyAnalysisConfig(Object config) {
        this.analysisConfig = config;
        this.appliedConfig = config;
    }

    public void removeOutputSurface(Surface surface, boolean release) {
        this.outputSurfaces.remove(surface);
        if (release) {
            surface.release();
        }
    }
}
