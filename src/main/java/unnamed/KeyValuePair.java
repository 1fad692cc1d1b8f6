package unnamed;

/**
 * Two values kept together: a key (first) and its value (second).
 */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
