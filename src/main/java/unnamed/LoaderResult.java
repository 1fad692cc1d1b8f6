/*
 * Immutable holder pairing a LoaderKey, a c03 value and an int index, each set once.
 */
package unnamed;

public final class LoaderResult {
    public final LoaderKey primary;
    public final c03 secondary;
    public final int index;

    public LoaderResult(LoaderKey primary, c03 secondary, int index) {
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;
    }
}
