/*
 * Wraps a single value, which may be a FailedValue. Equality goes through DrawableLoader.areEqual,
 * and null hashes to 0.
 */
package unnamed;

public final class ValueOrFailure {

    public static final NullValue EMPTY = new NullValue();
    public final Object value;

    public ValueOrFailure(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueOrFailure) && DrawableLoader.areEqual(this.value, ((ValueOrFailure) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        // A FailedValue prints as its own string and anything else as Value(x), so 5 gives
        // Value(5) and null gives Value(null).
        return this.value instanceof FailedValue ? this.value.toString() : "Value(" + this.value + ')';
    }
}
