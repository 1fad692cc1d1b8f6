package unnamed;

/**
 * A one-argument function; apply is the same call under the name some callers use.
 */
public interface ConsumerAction {
    Object accept(Object value);

    default Object apply(Object value) {
        return accept(value);
    }
}
