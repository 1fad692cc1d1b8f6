package unnamed;

/**
 * After one report was posted: when the server accepted it, its file is deleted.
 */
public final class CrashSender implements GraphRequest.Callback {
    public final int kind;
    public final CrashReport report;

    public CrashSender(int kind, CrashReport report) {
        this.kind = kind;
        this.report = report;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (response.error == null && response.jsonObject != null && response.jsonObject.optBoolean("success")) {
            report.clear();
        }
    }
}
