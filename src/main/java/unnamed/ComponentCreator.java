package unnamed;

/**
 * Creates a component from the container of the components it depends on.
 */
public interface ComponentCreator {
    Object provideContext(ComponentSource container);
}
