package unnamed;

/**
 * Attached to the provider of its factories.
 */
public interface Attachable {
    void attach(FactoryProvider factoryProvider);
}
