/*
 * Declares one no-argument, no-result clear method for implementers.
 */
package unnamed;

public interface Clearable {

    void clear();
}
