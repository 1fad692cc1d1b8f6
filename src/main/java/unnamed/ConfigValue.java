package unnamed;

/**
 * Holder of the measurement limit flags; built once by SharedConfig.
 */
public final class ConfigValue {
    public static final ConfigFlag limitFlag = new ConfigFlag("measurement.config.max_public_user_properties", 25L);
}
