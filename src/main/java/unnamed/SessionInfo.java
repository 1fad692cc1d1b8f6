package unnamed;

/**
 * The stored state of one download session: its status, the app version it belongs to and the
 * package name.
 */
public final class SessionInfo {
    public final int status;
    public final long version;
    public final String packageName;

    public SessionInfo(int status, long version, String packageName) {
        this.status = status;
        this.version = version;
        this.packageName = packageName;
    }
}
