/*
 * Keeps one static ConcurrentHashMap shared by all callers across threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ObjectCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
