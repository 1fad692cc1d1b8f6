/*
 * Holds one process-wide SharedState, created when this class is first initialised.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final SharedState sharedInstance = new SharedState();
}
