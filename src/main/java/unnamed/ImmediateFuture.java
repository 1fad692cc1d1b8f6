package unnamed;

/** A future that is already done: kind 0 holds a value, kind 1 a failure. */
public final class ImmediateFuture implements CaptureResult {
    public static final ImmediateFuture NULL_FUTURE = new ImmediateFuture(0, null);

    public final int kind;
    public final Object value;

    public ImmediateFuture(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
