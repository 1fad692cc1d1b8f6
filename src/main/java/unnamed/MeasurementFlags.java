package unnamed;

/**
 * Measurement feature flag: whether measurement collection is enabled.
 */
public final class MeasurementFlags {
    public static final ConfigFlag enabledFlag = new ConfigFlag("measurement.client.enabled", true);

    private MeasurementFlags() {
    }
}
