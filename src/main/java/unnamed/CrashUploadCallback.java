package unnamed;

import java.util.List;

/**
 * After the reports were posted: when the server accepted them, their files are deleted.
 */
public final class CrashUploadCallback implements GraphRequest.Callback {
    public final int kind;
    public final List reports;

    public CrashUploadCallback(int kind, List reports) {
        this.kind = kind;
        this.reports = reports;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (response.error != null || response.jsonObject == null || !response.jsonObject.optBoolean("success")) {
            return;
        }
        for (Object report : reports) {
            ((CrashReport) report).clear();
        }
    }
}
