package unnamed;

/**
 * Supplies a ProviderConfig; implementations decide how it is built.
 */
public interface ConfigProvider {
   /** Builds the shared config holder; callers ask it before reading config values. */
   SharedConfig INSTANCE = SharedConfig.INSTANCE;

   ProviderConfig getConfig();
}
