package unnamed;

/**
 * Provides a component on request.
 */
public interface ComponentProvider {
    Object get();
}
