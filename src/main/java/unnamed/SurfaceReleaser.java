/*
 * Serves as one release callback for three cases selected by kind, each using the stored owner and
 * resource. Kind 0 releases a Surface and then its SurfaceTexture. Kind 1 and every other kind
 * close a ClosableSurface and drop it from the owner's outputSurfaces map. If a Surface was mapped
 * to it, that surface is then removed from the owner's SurfaceController after the initialization
 * and GL-thread checks.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser extends ResultConsumer {
    public final int kind;
    public final Object owner;
    public final Object resource;

    public SurfaceReleaser(Object owner, int kind, Object resource) {
        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object resource = this.resource;
        Object owner = this.owner;

        switch (kind) {
            case 0:
                Surface surface = (Surface) owner;
                SurfaceTexture surfaceTexture = (SurfaceTexture) resource;
                // The argument is only cast, so a value of another type throws ClassCastException.
                ResultEvent me = (ResultEvent) obj;
                surface.release();
                surfaceTexture.release();
                break;
            case 1:
                RendererState renderer = (RendererState) owner;
                ClosableSurface closableSurface = (ClosableSurface) resource;
                ReleaseEvent re = (ReleaseEvent) obj;
                closableSurface.close();
                // A null result means no output Surface was recorded for this closable, so the
                // controller is left alone.
                Surface removed = (Surface) renderer.outputSurfaces.remove(closableSurface);
                if (removed != null) {
                    SurfaceController previewRender = renderer.surfaceController;
                    GlSurfaceUtils.checkInitializedOrThrow(previewRender.initialized, true);
                    GlSurfaceUtils.checkGlThreadOrThrow(previewRender.glThread);
                    previewRender.removeOutputSurface(removed, true);
                }
                break;
            // Covers every kind other than 0 and 1, with a PreviewState as the owner.
            default:
                PreviewState state = (PreviewState) owner;
                ClosableSurface closable = (ClosableSurface) resource;
                ReleaseEvent releaseEvent = (ReleaseEvent) obj;
                closable.close();
                Surface removedSurface = (Surface) state.outputSurfaces.remove(closable);
                if (removedSurface != null) {
                    SurfaceController previewRender = state.surfaceController;
                    GlSurfaceUtils.checkInitializedOrThrow(previewRender.initialized, true);
                    GlSurfaceUtils.checkGlThreadOrThrow(previewRender.glThread);
                    previewRender.removeOutputSurface(removedSurface, true);
                }
                break;
        }
    }
}
