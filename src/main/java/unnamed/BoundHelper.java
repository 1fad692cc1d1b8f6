package unnamed;

/**
 * A helper of a given kind bound to the object it works for (MainActivity keeps kind 13 as its dialog helper).
 */
public final class BoundHelper {
    public final int kind;
    public final Object target;

    public BoundHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
