/*
 * Registers keys with the value 0.0; registering a key again resets it to zero.
 */
package unnamed;

import java.util.HashMap;

public final class KeyRegistry {
    public final HashMap values = new HashMap<String, Double>();

    public final synchronized void register(String key) {
        values.put(key, 0.0);
    }
}
