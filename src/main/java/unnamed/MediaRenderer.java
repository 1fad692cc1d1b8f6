package unnamed;

/** A renderer and the task its events are delivered through. */
public final class MediaRenderer {
    public final DownloadTask downloadTask;

    public MediaRenderer(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }
}
