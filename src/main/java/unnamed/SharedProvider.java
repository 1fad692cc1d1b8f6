package unnamed;

public final class SharedProvider
        implements LazySupplier {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final LazyHolder lazy;

    public SharedProvider() {
        DefaultEventParameterFlags object = new DefaultEventParameterFlags();
        // The DefaultEventParameterFlags instance is created in the constructor, and get() always returns
        // that same instance.
        this.lazy = new LazyHolder(object);
    }

    @Override
    public final Object get() {
        return (DefaultEventParameterFlags) this.lazy.value;
    }
}
