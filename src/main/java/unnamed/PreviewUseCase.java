package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.util.concurrent.Executor;

/** Preview use case: shows the camera frames on the surface its provider gives. */
public final class PreviewUseCase {
    public static final Executor DEFAULT_SURFACE_EXECUTOR = new Handler(Looper.getMainLooper())::post;

    public final PreviewSettings settings;
    public Executor surfaceExecutor;
    public SurfaceProvider surfaceProvider;

    public PreviewUseCase(PreviewSettings settings) {
        this.settings = settings;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /** Gives the preview a surface of the requested size, handed to onSurface once it is ready. */
    public interface SurfaceProvider {
        void onSurfaceRequested(Size resolution, java.util.function.Consumer<android.view.Surface> onSurface);
    }
}
