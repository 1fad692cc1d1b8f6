package unnamed;

/**
 * Holds one value given at construction (Guava's Suppliers.ofInstance, as a field).
 */
public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
