package unnamed;

/**
 * An integer value, possibly null.
 */
public final class IntegerHolder {
    public final Integer value;

    public IntegerHolder(Integer value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntegerHolder && java.util.Objects.equals(value, ((IntegerHolder) o).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
