package unnamed;

/** An action of the given kind bound to the object it acts for. */
public final class TaggedAction {
    public final int kind;
    public final Object owner;

    public TaggedAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
