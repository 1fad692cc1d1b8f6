package unnamed;

/**
 * Provides a dependency lazily: the wrapped provider is asked on the first get() only.
 */
public final class DefaultProvider implements ProviderFactory {
    private final ProviderFactory provider;
    private volatile Object value;

    public DefaultProvider(ProviderFactory provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = provider.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
