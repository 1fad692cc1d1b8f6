package unnamed;

/**
 * The work run for an uncaught exception: it sends the crash reports through the controller.
 */
public final class CrashHandlerTask {
    public final CrashlyticsController controller;

    public CrashHandlerTask(CrashlyticsController controller) {
        this.controller = controller;
    }
}
