package unnamed;

/** Told that an upload failed, with the error that stopped it. */
public interface FailureListener {
    void onUploadError(Throwable e);
}
