package unnamed;

/**
 * A pending permission request: the id (who) of the fragment that asked and its request code.
 */
public final class PermissionRequest {
    public final String who;
    public final int requestCode;

    public PermissionRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
