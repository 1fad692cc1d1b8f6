/*
 * Enumerates the two modes, LayDown and PullOut.
 */
package unnamed;

public enum PullMode {
    LayDown,
    PullOut
}
