/*
 * Singleton Provider that hands out a FeatureFlagStore held in a LazyHolder. The static
 * isFeatureEnabled reads the store's addFirstLaunchTimestampFlag field directly, not through the
 * holder.
 */
package unnamed;

public final class FeatureFlagProvider implements Provider {

    public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();

    public final LazyHolder holder = new LazyHolder(new FeatureFlagStore());

    @Override
    public final Object get() {
        return (FeatureFlagStore) holder.value;
    }

    public FeatureFlagProvider() {
    }

    public static boolean isFeatureEnabled() {
        boolean enabled = (Boolean) FeatureFlagStore.addFirstLaunchTimestampFlag.getValue();
        return enabled;
    }
}
