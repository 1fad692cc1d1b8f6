package unnamed;

/**
 * A factory that builds through the provider it was given.
 */
public final class ProvidedFactory {
    public final FactoryProvider provider;

    public ProvidedFactory(FactoryProvider provider) {
        this.provider = provider;
    }
}
