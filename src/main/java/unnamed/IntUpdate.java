package unnamed;

/** A new int value for a state, with the kind of change it is. */
public final class IntUpdate {
    public final int value;
    public final int kind;

    public IntUpdate(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
