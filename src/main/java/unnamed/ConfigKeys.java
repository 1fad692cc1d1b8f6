package unnamed;

/**
 * Measurement configuration values read by the config providers, with their defaults.
 */
public final class ConfigKeys {
    public static final ConfigFlag stringConfig = new ConfigFlag("measurement.config.upload_url", "https://app-measurement.com/a");
    public static final ConfigFlag longConfig = new ConfigFlag("measurement.config.upload_interval", 3600000L);
    public static final ConfigFlag secondaryLongConfig = new ConfigFlag("measurement.config.upload_window_interval", 3600000L);
    public static final ConfigFlag intConfig = new ConfigFlag("measurement.config.max_events_per_bundle", 1000L);
    public static final ConfigFlag secondaryIntConfig = new ConfigFlag("measurement.config.max_bundles_per_iteration", 100L);
    public static final ConfigFlag secondaryStringConfig = new ConfigFlag("measurement.config.log_tag", "FA");
    public static final ConfigFlag booleanConfig = new ConfigFlag("measurement.config.upload_enabled", true);
    public static final ConfigFlag tertiaryIntConfig = new ConfigFlag("measurement.config.max_error_events_per_day", 1000L);

    private ConfigKeys() {
    }
}
