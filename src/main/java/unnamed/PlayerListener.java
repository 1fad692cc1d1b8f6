/*
 * Callbacks a player reports through: media and track-id setup, progress with duration, play-state
 * changes, readiness and errors.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public interface PlayerListener {
    void onMedia(Listener listener, TrackIdAllocator idAllocator);
    void onProgress(int progress, long durationMs);
    void onPlayingChanged(boolean playing);
    void onReady();
    void onError(AmfInput error) throws ParserException;
}
