package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Values of the feature flags read from server configuration. A flag stays off until the
 * configuration turns it on.
 */
public final class FlagValues {
    public static final FlagValues INSTANCE = new FlagValues();
    public static final AtomicBoolean enabledFlag = new AtomicBoolean(false);

    /**
     * The current value of the feature flag.
     */
    public static Boolean current() {
        return enabledFlag.get();
    }
}
