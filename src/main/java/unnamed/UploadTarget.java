package unnamed;

import com.google.android.datatransport.Priority;

/** Where queued events go: a backend, with the priority to upload at. */
public final class UploadTarget {
    public final String backendName;
    public final Priority priority;

    public UploadTarget(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public UploadTarget withPriority(Priority priority) {
        return new UploadTarget(this.backendName, priority);
    }
}
