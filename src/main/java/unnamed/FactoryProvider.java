package unnamed;

/**
 * Supplies the factory it holds.
 */
public interface FactoryProvider {
    Object get();
}
