package unnamed;

/** Tag of the future that waits for a capture session update. */
public final class SessionUpdateTask {
    private SessionUpdateTask() {
    }
}
