/*
 * Handles a result by tearing down a preview surface: it detaches the frame listener, releases the
 * SurfaceTexture and its Surface, lowers the shared pending-frame count and has the preview state
 * update.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class PreviewFrameReleaser extends ResultConsumer {
  public final PreviewState previewState;
  public final SurfaceTexture surfaceTexture;
  public final Surface surface;

  public PreviewFrameReleaser(
      PreviewState previewState, SurfaceTexture surfaceTexture, Surface surface) {
    this.previewState = previewState;
    this.surfaceTexture = surfaceTexture;
    this.surface = surface;
  }

  @Override
  public final void accept(Object obj) {
    ResultEvent result = (ResultEvent) obj;
    this.surfaceTexture.setOnFrameAvailableListener(null);
    this.surfaceTexture.release();
    this.surface.release();
    this.previewState.pendingFrames--;
    this.previewState.updateState();
  }
}
