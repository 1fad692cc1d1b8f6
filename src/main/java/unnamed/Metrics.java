/*
 * Plain mutable holder for a key, a weight and a count, with no logic of its own.
 */
package unnamed;

public final class Metrics {
    public int key;
    public float weight;
    public int count;

    public Metrics() {}
}
