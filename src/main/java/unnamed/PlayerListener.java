package unnamed;

/**
 * Callbacks a playback component reports media, progress, play state, readiness and errors to.
 */
public interface PlayerListener {
    void onMedia(Listener listener, MediaDetails mediaDetails);
    void onProgress(int progress, long durationMs);
    void onPlayingChanged(boolean playing);
    void onReady();
    void onError(AmfInput error) throws ParserException;
}
