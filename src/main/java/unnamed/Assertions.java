package unnamed;

public abstract class Assertions {
    /**
     * Returns when the condition holds; otherwise it hands off to Checks.fail().
     */
    public static void checkState(boolean condition) {
        if(condition) {
            return;
        }

        Checks.fail();
    }

    /** Crash reports are collected and sent only while the CrashReport feature is on. */
    public static boolean isReportingDisabled() {
        return !Features.isEnabled(Features.Feature.CrashReport);
    }
}
