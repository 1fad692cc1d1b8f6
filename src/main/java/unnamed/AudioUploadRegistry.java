package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The recorded audio file waiting for upload: the file, the callback that sends it once the
 * recording is accepted, and whether an upload is running. ChatCallbackConsumer kind 0 settles it.
 */
public final class AudioUploadRegistry {
    public final AtomicBoolean uploading = new AtomicBoolean(false);
    public TaskCallbackAdapter activeCallback;
    public File pendingFile;
}
