/*
 * Stores an integer kind; every instance shares the one static LOCK object.
 */
package unnamed;

public class SharedLock {

    public static final Object LOCK = new Object();

    public final int kind;

    public SharedLock(int kind) {
        this.kind = kind;
    }
}
