package unnamed;

/**
 * Supplies one value.
 */
public interface InstanceSupplier {
    Object get();
}
