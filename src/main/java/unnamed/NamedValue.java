/*
 * Abstract base that stores a label and returns it from toString.
 */
package unnamed;

public abstract class NamedValue implements Labeled {
    public final String label;

    public NamedValue(String str) {
        this.label = str;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
