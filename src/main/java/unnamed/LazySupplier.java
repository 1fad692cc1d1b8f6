package unnamed;

/**
 * Supplies a value when asked, computing it at most when needed.
 */
public interface LazySupplier {
    Object get();
}
