package unnamed;

/**
 * Gives the component registered for a type.
 */
public interface ComponentSource {
    Object get(Class type);
}
