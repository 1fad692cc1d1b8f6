package unnamed;

/**
 * A component other components depend on, looked up by this type.
 */
public interface DependencyProvider {
}
