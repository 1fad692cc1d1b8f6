package unnamed;

public abstract class SharedLock {

    /**
     * Every user of this object shares one process-wide monitor.
     */
    public static final Object LOCK = new Object();
}
