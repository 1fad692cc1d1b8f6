package unnamed;

/** A resource that is released once it is no longer needed. */
public interface ReleasableResource {
    void release();
}
