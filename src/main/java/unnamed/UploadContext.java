package unnamed;

/** A pending flush: the destination whose events are to be uploaded. */
public final class UploadContext {
    public final UploadTarget destination;

    public UploadContext(UploadTarget destination) {
        this.destination = destination;
    }
}
