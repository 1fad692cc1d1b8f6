package unnamed;

/**
 * Supplies a ProviderConfig; implementations decide how it is built.
 */
public interface ConfigProvider {
   ProviderConfig getConfig();
}
