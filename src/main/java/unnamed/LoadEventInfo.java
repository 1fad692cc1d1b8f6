package unnamed;

import android.net.Uri;

/** One media load: where from, how many bytes and how long it took. */
public final class LoadEventInfo {
    public final Uri uri;
    public final long bytesLoaded;
    public final long loadDurationMs;

    public LoadEventInfo(Uri uri, long bytesLoaded, long loadDurationMs) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
        this.loadDurationMs = loadDurationMs;
    }
}
