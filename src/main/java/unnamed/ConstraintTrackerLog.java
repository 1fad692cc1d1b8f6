/*
 * Holds only the log tag that Strings.tagFor builds for the constraint tracker.
 */
package unnamed;

public abstract class ConstraintTrackerLog {

    public static final String TAG = Strings.tagFor("ConstraintTracker");
}
