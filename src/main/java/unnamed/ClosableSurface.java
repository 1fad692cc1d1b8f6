package unnamed;

/**
 * A surface resource that is released by close().
 */
public interface ClosableSurface {
    void close();
}
