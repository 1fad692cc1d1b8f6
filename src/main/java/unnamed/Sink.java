package unnamed;

/** Takes requests for surfaces and answers each one. */
public interface Sink {
    void submit(RenderRequest request);
}
