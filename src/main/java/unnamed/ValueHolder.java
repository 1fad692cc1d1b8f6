/*
 * Mutable pair of a public int count and a float ratio, with no behavior.
 */
package unnamed;

public final class ValueHolder {
    public int count;
    public float ratio;
}
