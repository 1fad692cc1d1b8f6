package unnamed;

/**
 * Counts the time spent on a screen; the periodic check flags its refresh controller once five
 * minutes have built up.
 */
public final class ProgressTracker {
    /** Holds the refresh controller the tracker reports to. */
    public static final class Holder {
        public Object target;

        public Holder(Object target) {
            this.target = target;
        }
    }

    public final Holder holder;
    public long elapsedMs;

    public ProgressTracker(Object refreshController) {
        this.holder = new Holder(refreshController);
    }

}
