package unnamed;

/** Sent to player listeners when the video size changed. */
public final class DimensionsChangedEvent {
    public final VideoDimensions videoDimensions;

    public DimensionsChangedEvent(VideoDimensions videoDimensions) {
        this.videoDimensions = videoDimensions;
    }
}
