/*
 * Single-method contract for supplying one value of any type on request.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
