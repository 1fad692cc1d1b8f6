package unnamed;

/** Uploads the events of one context right away (TaskRunner kind 8 runs it). */
public final class FlushTask {
    public final UploadContext context;

    public FlushTask(UploadContext context) {
        this.context = context;
    }
}
