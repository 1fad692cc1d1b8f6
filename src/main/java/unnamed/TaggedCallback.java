package unnamed;

/** A callback of the given kind bound to the object it reports to. */
public final class TaggedCallback {
    public final int kind;
    public final Object owner;

    public TaggedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
