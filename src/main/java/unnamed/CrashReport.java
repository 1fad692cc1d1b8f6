package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One saved crash report file: its JSON holds the app version, reason, call stack and the time
 * (seconds) it happened. A report is valid when it has a call stack and a time.
 */
public final class CrashReport {
    public final File file;
    public final String appVersion;
    public final String reason;
    public final String callStack;
    public final Long timestamp;

    public CrashReport(File file, String appVersion, String reason, String callStack, Long timestamp) {
        this.file = file;
        this.appVersion = appVersion;
        this.reason = reason;
        this.callStack = callStack;
        this.timestamp = timestamp;
    }

    /** Reads a report file; an unreadable file gives an invalid report. */
    public static CrashReport load(File file) {
        try (InputStream in = new FileInputStream(file)) {
            JSONObject json = new JSONObject(CheckAndJsonUtils.readStreamToString(in));
            Long timestamp = json.has("timestamp") ? json.optLong("timestamp") : null;
            return new CrashReport(file, json.optString("app_version", null), json.optString("reason", null),
                    json.optString("callstack", null), timestamp);
        } catch (IOException | JSONException e) {
            return new CrashReport(file, null, null, null, null);
        }
    }

    public boolean isValid() {
        return callStack != null && timestamp != null;
    }

    /** Deletes the report file, once it has been sent. */
    public void clear() {
        if (file != null) {
            file.delete();
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("app_version", appVersion);
            json.put("reason", reason);
            json.put("callstack", callStack);
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
