package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

// GLSurfaceView that renders output buffers with OpenGL ES 2.0.
public final class VideoSurfaceView extends GLSurfaceView implements c55 {
    public static final int c0;
    public final z45 renderer = new z45(this);

    static {
        c0 = 0;
    }

    public VideoSurfaceView(Context context) {
        super(context, null);
        setPreserveEGLContextOnPause(true);
        // Must come before setRenderer.
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        // Frames are drawn only after requestRender.
        setRenderMode(RENDER_MODE_WHEN_DIRTY);
    }

    @Deprecated
    public c55 getVideoDecoderOutputBufferRenderer() {
        return this;
    }

    public void setOutputBuffer(b55 outputBuffer) {
        z45 renderer = this.renderer;
        // Render is requested only when no buffer was pending; a newer buffer replaces an undrawn
        // one without another request, and the replaced one goes back to the decoder.
        b55 pendingBuffer = renderer.d0.getAndSet(outputBuffer);
        if (pendingBuffer == null) {
            renderer.X.requestRender();
            return;
        }
        pendingBuffer.release();
        at3.b();
    }
}
