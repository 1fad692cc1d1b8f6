package unnamed;

/** Provides the surface of a texture view to the pending surface request. */
public final class TextureSurfaceProvider {
    public RenderRequest surfaceRequest;

    public TextureSurfaceProvider(RenderRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }
}
