package unnamed;

/** A surface or resource that can be released. */
public interface Releasable {
    void release();
}
