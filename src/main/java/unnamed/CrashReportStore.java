package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where crash reports are kept (the "instrument" folder of the cache) and how they are sent.
 */
public final class CrashReportStore {
    private CrashReportStore() {
    }

    /** The reports folder, created if missing; null without a context or when it cannot be made. */
    public static File getReportsDirectory() {
        Context context = BatchLock.getContext();
        if (context == null) {
            return null;
        }
        File directory = new File(context.getCacheDir(), "instrument");
        if (directory.exists() || directory.mkdirs()) {
            return directory;
        }
        return null;
    }

    /** Writes one report as a new file named with the given prefix and the time. */
    public static void save(String prefix, CrashReport report) {
        File directory = getReportsDirectory();
        if (directory == null) {
            return;
        }
        File file = new File(directory, prefix + report.timestamp + ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An unsaved report is lost; the crash itself goes on to the previous handler.
        }
    }

    /** Sends the saved error reports (at most the newest 1000) under "error_reports". */
    public static void sendErrorReports() {
        File directory = getReportsDirectory();
        File[] files = directory == null ? null : directory.listFiles(new ReportFileFilter(5));
        if (files == null || files.length == 0) {
            return;
        }
        java.util.ArrayList<CrashReport> reports = new java.util.ArrayList<>();
        for (File file : files) {
            CrashReport report = CrashReport.load(file);
            if (report.isValid()) {
                reports.add(report);
            }
        }
        java.util.List sorted = CollectionUtils.sortedWith(reports, new CrashReportComparator(0));
        JSONArray array = new JSONArray();
        for (int i = 0; i < sorted.size() && i < 1000; i++) {
            array.put(sorted.get(i).toString());
        }
        send("error_reports", array, new CrashUploadCallback(0, sorted));
    }

    /** Posts the reports under key to the app's instruments endpoint. */
    public static void send(String key, JSONArray reports, GraphRequest.Callback callback) {
        if (reports.length() == 0) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        GraphRequest request = GraphRequest.newPostRequest(null, BatchLock.getAppId() + "/instruments", params, callback);
        new GraphBatchTask(new GraphRequestBatch(Collections.singletonList(request))).executeOnExecutor(BatchLock.getExecutor());
    }
}
