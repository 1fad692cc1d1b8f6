package unnamed;

/**
 * A pending permission request: the id (who) of the fragment that asked.
 */
public final class PermissionRequest {
    public final String who;

    public PermissionRequest(String who) {
        this.who = who;
    }
}
