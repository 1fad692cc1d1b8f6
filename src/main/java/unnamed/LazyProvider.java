/*
 * Exposes through get one SessionStitchingFlags object, created with the shared INSTANCE and
 * wrapped in a LazyHolder. isEnabled reads that holder, then returns the static enabledFlag
 * unboxed to a boolean.
 */
package unnamed;

public final class LazyProvider implements LazySupplier {
    public static final LazyProvider INSTANCE = new LazyProvider();
    public final LazyHolder provider;

    public LazyProvider() {
        SessionStitchingFlags flags = new SessionStitchingFlags();
        this.provider = new LazyHolder(flags);
    }

    @Override
    public final Object get() {
        return (SessionStitchingFlags)this.provider.value;
    }

    public static final boolean isEnabled() {
        SessionStitchingFlags flags = (SessionStitchingFlags)INSTANCE.provider.value;
        return (Boolean) SessionStitchingFlags.enabledFlag.getValue();
    }
}
