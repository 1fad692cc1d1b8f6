package unnamed;

/** One extraction session: its id and its state. */
public final class SessionEntry {
    public final int sessionId;
    public final SessionInfo info;

    public SessionEntry(int sessionId, SessionInfo info) {
        this.sessionId = sessionId;
        this.info = info;
    }
}
