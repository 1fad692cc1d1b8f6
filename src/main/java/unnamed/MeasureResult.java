/*
 * Mutable holder for a weight, an index and a validity flag, with no behaviour.
 */
package unnamed;

public final class MeasureResult {

    public float weight;

    public int index;

    public boolean valid;
}
