package unnamed;

/**
 * Supplies one value.
 */
public interface Callback6 {
    Object get();
}
