package unnamed;

import java.util.NoSuchElementException;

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

    /** An empty list has no last element. */
    public static void reportEmpty() {
        throw new NoSuchElementException("List is empty.");
    }

    /** Crash reports are collected and sent only while the CrashReport feature is on. */
    public static boolean isReportingDisabled() {
        return !Features.isEnabled(Features.Feature.CrashReport);
    }
}
