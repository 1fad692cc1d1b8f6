package unnamed;

/** A worker task that runs one kind of analytics work on its target. */
public final class TaskWrapper implements Runnable {
    public final int kind;
    public final Object target;

    public TaskWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
                ((AnalyticsCore) target).processTriggers();
                return;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
