package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * A camera stream's request for a surface of the given resolution. The provider answers with
 * provideSurface; the result listener is told on its executor once the surface is no longer used.
 */
public class RenderRequest {
    /** What the camera behind the request can do. */
    public interface Capabilities {
        boolean supportsYuv();
    }

    public final Size resolution;
    public final Capabilities cameraInfo;
    public Surface surface;
    public Executor resultExecutor;
    public Object resultListener;
    public boolean released;

    public RenderRequest(Size resolution, Capabilities cameraInfo) {
        this.resolution = resolution;
        this.cameraInfo = cameraInfo;
    }

    public synchronized void provideSurface(Surface surface, Executor executor, Object resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
    }

    /** Ends the use of the surface and tells a ValueConsumer listener about it. */
    public void release() {
        Object listener;
        Executor executor;
        synchronized (this) {
            if (this.released || this.surface == null) {
                return;
            }
            this.released = true;
            listener = this.resultListener;
            executor = this.resultExecutor;
        }
        if (listener instanceof ValueConsumer) {
            Surface used = this.surface;
            executor.execute(() -> ((ValueConsumer) listener).accept(used));
        }
    }
}
