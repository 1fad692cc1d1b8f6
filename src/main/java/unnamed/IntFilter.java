/*
 * Single-method predicate over int values, usable as a lambda target.
 */
package unnamed;

public interface IntFilter {
    boolean accept(int i);
}
