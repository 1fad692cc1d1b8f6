/*
 * Declares no members of its own; it only gives Listener3 a separate type.
 */
package unnamed;

public interface AuthStateListener extends Listener3 {
}
