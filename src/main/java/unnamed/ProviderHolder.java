package unnamed;

/**
 * Holds a provider until it is needed.
 */
public final class ProviderHolder {
    public final Object value;

    public ProviderHolder(Object value) {
        this.value = value;
    }
}
