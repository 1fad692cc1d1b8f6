package unnamed;

/** The lock a camera holds while a capture session is open; id names it in the registry. */
public final class SessionLock {
    public final String id;

    public SessionLock(String id) {
        this.id = id;
    }
}
