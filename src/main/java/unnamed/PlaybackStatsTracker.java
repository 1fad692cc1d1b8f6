package unnamed;

/** Collects playback statistics from analytics events. */
public final class PlaybackStatsTracker implements AnalyticsCallback {
    public PlaybackFailure pendingFailure;
    public int droppedCount;
    public int renderedCount;
    public int dataType;
}
