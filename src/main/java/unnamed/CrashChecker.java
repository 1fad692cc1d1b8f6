package unnamed;

/**
 * Tells whether a recorded session ended in a crash.
 */
public interface CrashChecker {
    boolean hasCrash(String sessionId);
}
