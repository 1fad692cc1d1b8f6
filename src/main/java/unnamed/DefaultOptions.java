/*
 * Factory that returns a new DelegatingCallbacks built from 8 and false on every call.
 */
package unnamed;

public abstract class DefaultOptions {
        public static DelegatingCallbacks createDefault() {
            return new DelegatingCallbacks(8, false);
        }
}
