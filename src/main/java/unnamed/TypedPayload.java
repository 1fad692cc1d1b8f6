package unnamed;

/** A payload tagged with its type code. */
public final class TypedPayload {
    public final int type;
    public final Object value;

    public TypedPayload(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
