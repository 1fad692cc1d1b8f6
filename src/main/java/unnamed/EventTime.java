package unnamed;

/** When a playback event happened: wall-clock time and the playback position then. */
public final class EventTime {
    public final long realtimeMs;
    public final int windowIndex;
    public final long currentPositionMs;

    public EventTime(long realtimeMs, int windowIndex, long currentPositionMs) {
        this.realtimeMs = realtimeMs;
        this.windowIndex = windowIndex;
        this.currentPositionMs = currentPositionMs;
    }
}
