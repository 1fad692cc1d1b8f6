package unnamed;

/**
 * Collects playback metrics per session. Formats wait in the pending slots (video, audio, text)
 * until the next batch of player events is reported through onEvents.
 */
public class PlaybackMetricsListener extends Holder {
    public final PlaybackSessionManager sessionManager;
    public ActionCallback pendingVideoFormat;
    public ActionCallback pendingAudioFormat;
    public ActionCallback pendingTextFormat;
    public com.google.android.exoplayer2.Player lastPlayer;
    public PlayerEvents lastEvents;
    public int eventBatches;

    public PlaybackMetricsListener(PlaybackSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    /** A batch of events from the player; the pending formats are reported with it and cleared. */
    public void onEvents(com.google.android.exoplayer2.Player player, PlayerEvents events) {
        this.lastPlayer = player;
        this.lastEvents = events;
        this.eventBatches++;
        this.pendingVideoFormat = null;
        this.pendingAudioFormat = null;
        this.pendingTextFormat = null;
    }
}
