package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

/** The view a camera preview is drawn in; it makes the surface when the preview asks. */
public class PreviewSurfaceView extends FrameLayout {
    public TextureView textureView;

    public PreviewSurfaceView(Context context) {
        super(context);
    }

    public PreviewUseCase.SurfaceProvider getSurfaceProvider() {
        return resolution -> {
            removeAllViews();
            textureView = new TextureView(getContext());
            addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        };
    }
}
