package unnamed;

/**
 * Builds one component from the dependencies the loader hands out.
 */
public interface ComponentFactory {
    Object create(ComponentContainer modelLoader);
}
