package unnamed;

/** A token whose value is read from its source when the task that carries it runs. */
public final class ValueSourceToken {
    public final LazySupplier source;

    public ValueSourceToken(LazySupplier source) {
        this.source = source;
    }
}
