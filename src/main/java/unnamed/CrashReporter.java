package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * Keeps fatal crash records in a reports folder until the uploader has sent them. Work runs on
 * the background worker held by reportingFacade.
 */
public final class CrashReporter {

    /** Where the reporter's background work is submitted. */
    public static final class Facade {
        public final Object settingsSource;

        public Facade(BackgroundWorker worker) {
            this.settingsSource = worker;
        }
    }

    /** The saved crash files of the sessions. */
    public static final class SessionStore {
        public final File directory;

        public SessionStore(File directory) {
            this.directory = directory;
        }

        /** Deletes the files of one session, or of all sessions when sessionId is null. */
        public void clear(String sessionId) {
            File[] files = directory.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (sessionId == null || file.getName().startsWith(sessionId)) {
                    file.delete();
                }
            }
        }
    }

    public final Facade reportingFacade;
    public final ReportUploader sessionController;
    public final ComponentHolder settingsHolder = new ComponentHolder();
    public final SessionStore sessionStore;

    public CrashReporter(File directory, BackgroundWorker worker, ReportUploader uploader) {
        this.reportingFacade = new Facade(worker);
        this.sessionController = uploader;
        this.sessionStore = new SessionStore(directory);
    }

    /** Makes sure the reports folder exists. */
    public void init() {
        if (!sessionStore.directory.exists() && !sessionStore.directory.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Could not create the reports folder " + sessionStore.directory, null);
        }
    }

    /** Writes one fatal crash record: time, thread and stack trace. */
    public void recordFatal(long timeMillis, Throwable throwable, Thread thread) {
        init();
        StringWriter stack = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stack));
        String record = "time=" + timeMillis + "\nthread=" + thread.getName() + "\n" + stack;
        File file = new File(sessionStore.directory, "fatal_" + timeMillis + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(record.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Could not write the crash record", e);
        }
    }
}
