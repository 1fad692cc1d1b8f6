package unnamed;

import java.lang.reflect.Method;

/**
 * Holds shared reflection state: a resolved method, a flag and a lock object.
 */
public abstract class ReflectionCache {

    /**
     * Plain mutable statics shared by every caller; LOCK is the only synchronization object
     * provided.
     */
    public static Method method;

    public static final Object LOCK = new Object();

    public static boolean initialized;
}
