/*
 * String key-value pair whose constructor just passes both values to BaseStringPair.
 */
package unnamed;

public final class NamedStringPair extends BaseStringPair {
    public NamedStringPair(String key, String value) {
        super(key, value);
    }
}
