package unnamed;

public final class SharedProvider
        implements LazySupplier {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final LazyHolder lazy;

    public SharedProvider() {
        MeasurementFlags4 object = new MeasurementFlags4();
        // The MeasurementFlags4 instance is created in the constructor, and get() always returns
        // that same instance.
        this.lazy = new LazyHolder(object);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags4) this.lazy.value;
    }
}
