package unnamed;

/**
 * The outcome of a client upload of a queued batch: 1 uploaded, 3 the server asked to back off,
 * any other value failed. signalRowId is the linked signal batch, 0 or less when there is none.
 */
public final class UploadResult {
    public final long rowId;
    public final long signalRowId;
    public final int status;

    public UploadResult(long rowId, int status, long signalRowId) {
        this.rowId = rowId;
        this.status = status;
        this.signalRowId = signalRowId;
    }
}
