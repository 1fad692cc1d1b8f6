package unnamed;

/**
 * The single value a ResultCallback delivers.
 */
public final class CallbackResult {
    public final Object value;

    public CallbackResult(Object value) {
        this.value = value;
    }
}
