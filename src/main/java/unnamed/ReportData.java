package unnamed;

/** A crash report waiting in the send queue: its name (the report id) and the session it belongs to. */
public final class ReportData {
    public final String name;
    public final String sessionId;

    public ReportData(String name, String sessionId) {
        this.name = name;
        this.sessionId = sessionId;
    }
}
