package unnamed;

/**
 * Finds out at start whether the previous run crashed: through the crash marker or the sessions.
 */
public final class CrashController {
    public final CrashMarker crashMarker;
    public final SessionSource sessionSource;
    public final CrashChecker crashChecker;

    public CrashController(CrashMarker crashMarker, SessionSource sessionSource, CrashChecker crashChecker) {
        this.crashMarker = crashMarker;
        this.sessionSource = sessionSource;
        this.crashChecker = crashChecker;
    }
}
