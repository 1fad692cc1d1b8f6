package unnamed;

/**
 * Supplies the one ConfigValue holder, built when this class is first used.
 */
public final class SharedConfig implements LazySupplier {
    public static final SharedConfig INSTANCE = new SharedConfig();
    public final LazyHolder lazy;

    public SharedConfig() {
        this.lazy = new LazyHolder(new ConfigValue());
    }

    @Override
    public final Object get() {
        return (ConfigValue) this.lazy.value;
    }
}
