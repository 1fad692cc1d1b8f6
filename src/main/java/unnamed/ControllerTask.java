package unnamed;

/**
 * Work handed to a background task on behalf of a crash controller.
 */
public final class ControllerTask {
    public final CrashController controller;

    public ControllerTask(CrashController controller) {
        this.controller = controller;
    }
}
