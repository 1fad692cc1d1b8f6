package unnamed;

/** Where a model comes from. */
public enum ConfigSource {
    SOURCE_UNKNOWN,
    APP_ASSET,
    LOCAL,
    CLOUD
}
