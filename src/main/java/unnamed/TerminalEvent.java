package unnamed;

/** The event that closes an event channel; cause is null on a normal close. */
public class TerminalEvent {
    public final Throwable cause;

    public TerminalEvent(Throwable cause) {
        this.cause = cause;
    }
}
