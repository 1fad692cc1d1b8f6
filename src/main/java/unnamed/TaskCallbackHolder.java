package unnamed;

/** Keeps the task source that is completed once the task it was registered on succeeds. */
public final class TaskCallbackHolder {
    public final RouteEntry source;

    public TaskCallbackHolder(RouteEntry source) {
        this.source = source;
    }
}
