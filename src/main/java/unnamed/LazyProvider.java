package unnamed;

public final class LazyProvider implements LazySupplier {
    public static final LazyProvider INSTANCE = new LazyProvider();
    public final LazyHolder provider;

    public LazyProvider() {
        MeasurementFlags2 flags = new MeasurementFlags2();
        this.provider = new LazyHolder(flags);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags2)this.provider.value;
    }

    /**
     * Reads the flag through the shared INSTANCE. The value is unboxed, so it must be a non-null
     * Boolean.
     */
    public static final boolean isEnabled() {
        MeasurementFlags2 flags = (MeasurementFlags2)INSTANCE.provider.value;
        return (Boolean) MeasurementFlags2.enabledFlag.getValue();
    }
}
