package unnamed;

/** Names used in the debug strings of results and continuations. */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String simpleName(Object value) {
        return value.getClass().getSimpleName();
    }
}
