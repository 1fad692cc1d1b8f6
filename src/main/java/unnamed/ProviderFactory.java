package unnamed;

/**
 * Provides a value on each call.
 */
public interface ProviderFactory {
    Object get();
}
