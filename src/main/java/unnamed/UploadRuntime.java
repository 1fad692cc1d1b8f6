package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The process-wide uploader of queued events. */
public final class UploadRuntime {
    /** Uploads the events queued for a target; attempt counts from 1. */
    public static final class Uploader {
        public final List<UploadTarget> requested = new ArrayList<>();

        public synchronized void upload(UploadTarget target, int attempt) {
            this.requested.add(target);
        }
    }

    private static volatile UploadRuntime instance;

    public final Uploader uploader = new Uploader();

    public static UploadRuntime getInstance() {
        UploadRuntime runtime = instance;
        if (runtime == null) {
            synchronized (UploadRuntime.class) {
                runtime = instance;
                if (runtime == null) {
                    runtime = new UploadRuntime();
                    instance = runtime;
                }
            }
        }
        return runtime;
    }
}
