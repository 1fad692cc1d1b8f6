package unnamed;

/** The request being rendered, its output, and what to run on release. */
public class RenderSession {
    public RenderRequest activeRequest;
    public Object activeOutput;
    public ReleaseCallback releaseCallback;
}
