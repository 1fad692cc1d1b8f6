package unnamed;

/**
 * The settings in force when a crash is handled: whether crash reports are collected at all.
 */
public interface CrashContext {
    boolean isCollectingReports();
}
