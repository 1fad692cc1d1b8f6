package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

/** The view a camera preview is drawn in; it makes the surface when the preview asks. */
public class PreviewSurfaceView extends FrameLayout {
    public TextureView textureView;

    public PreviewSurfaceView(Context context) {
        super(context);
    }

    public PreviewUseCase.SurfaceProvider getSurfaceProvider() {
        return (resolution, onSurface) -> {
            removeAllViews();
            textureView = new TextureView(getContext());
            // The texture exists once the view is first drawn; the preview gets its surface then.
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    onSurface.accept(new Surface(texture));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
            addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        };
    }
}
