package unnamed;

/**
 * Holds a shared NumberedEntry built with 0, created when this class initializes.
 */
public abstract class DefaultEntryHolder {
    public static final NumberedEntry DEFAULT = new NumberedEntry(0);

    static {
        // Reading the field makes sure its class is initialized together with this one.
        int value = RuntimeConstants.value;
    }
}
