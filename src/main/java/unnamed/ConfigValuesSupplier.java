/*
 * Shared supplier returning the ConfigValues held by its LazyHolder, created together with the
 * supplier.
 */
package unnamed;

public final class ConfigValuesSupplier implements LazySupplier {

    public static final ConfigValuesSupplier INSTANCE = new ConfigValuesSupplier();

    public final LazyHolder provider =
            new LazyHolder(new ConfigValues());

    @Override
    public final ConfigValues get() {
        return (ConfigValues) provider.value;
    }
}
