package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A GL view that renders video onto a texture. Each new texture gets a surface that is handed to
 * every listening player.
 */
public class PanoramaSurfaceView extends GLSurfaceView {
    /** Marks that the class has been initialised; read before a texture is swapped. */
    public static int initMarker;

    public final CopyOnWriteArrayList<PlayerComponentListener> surfaceListeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public PanoramaSurfaceView(Context context) {
        super(context);
    }
}
