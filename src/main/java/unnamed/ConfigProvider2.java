package unnamed;

public final class ConfigProvider2 implements LazySupplier {

    /**
     * get() returns the same held ConfigValues instance on every call.
     */
    public static final ConfigProvider2 INSTANCE = new ConfigProvider2();

    public final LazyHolder provider =
            new LazyHolder(new ConfigValues());

    @Override
    public final ConfigValues get() {
        return (ConfigValues) provider.value;
    }
}
