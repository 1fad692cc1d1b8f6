/*
 * Holds one shared FeatureFlags instance in a LazyHolder and hands it out through get.
 */
package unnamed;

public final class FlagProvider implements Provider {

    public static final FlagProvider INSTANCE = new FlagProvider();

    public final LazyHolder holder;

    public FlagProvider() {
        LazyHolder holder;
        FeatureFlags flags = new FeatureFlags();

        holder = new LazyHolder(flags);
        this.holder = holder;
    }

    /**
     * Reads the static FLAG value, not the held instance; the Boolean cast throws on another type,
     * and unboxing throws on null.
     */
    public static boolean isEnabled() {
        FeatureFlags value = (FeatureFlags) INSTANCE.holder.value;
        return (Boolean) FeatureFlags.FLAG.getValue();
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.holder.value;
    }
}
