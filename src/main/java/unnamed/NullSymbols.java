package unnamed;

/**
 * A marker that stands for "no value yet", so that a collected null can be told from nothing
 * collected.
 */
public final class NullSymbols {
    public static final Symbol INSTANCE = new Symbol("NULL");

    private NullSymbols() {
    }
}
