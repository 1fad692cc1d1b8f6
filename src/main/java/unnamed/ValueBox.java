package unnamed;

/** A value of the given kind, set once it is known. */
public final class ValueBox {
    public final int kind;
    public Object value;

    public ValueBox(int kind) {
        this.kind = kind;
    }
}
