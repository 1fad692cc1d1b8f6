package unnamed;

/**
 * A provided value wrapped for its consumer.
 */
public final class WrappedValue {
    public final SourceValue value;

    public WrappedValue(SourceValue value) {
        this.value = value;
    }
}
